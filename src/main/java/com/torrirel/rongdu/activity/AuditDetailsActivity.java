/*
 * Shows one shop's audit details and lets the reviewer approve the shop or send it back with an
 * opinion. The shop id arrives as the "shop_id" intent extra. initView posts it to SHOP_AUDIT, and
 * the reply's ShopVo fills the text fields, the line-charging grid and the photo; the photo URL is
 * also added to selectMedia for the full-screen preview. Approve posts state "1" and return posts
 * state "2" plus the typed opinion, both to SHOP_AUDIT_SHEN, and success on either closes the
 * screen. ButterKnife.bind fills the view fields, so it must run before initView starts the
 * request.
 */
package com.torrirel.rongdu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.AuditDetailsAdapter;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.AuditShenModel;
import com.torrirel.rongdu.model.ShenDetailsModel;
import com.torrirel.rongdu.utils.ImageUtils;
import com.torrirel.rongdu.utils.ShowPopuUtil;
import com.torrirel.rongdu.utils.XToast;
import com.torrirel.rongdu.view.MyGridView;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核界面
 */
public class AuditDetailsActivity extends BaseActivity {

    /**
     * Package-private rather than private so the generated AuditDetailsActivity_ViewBinding can
     * assign it; the same holds for every view field through tvTime.
     */
    TextView name;
    TextView phone;
    TextView gui;
    TextView bank;
    TextView bankNumber;
    TextView shopName;
    TextView shopTime;
    TextView shopRun;
    TextView shopIndustry;
    TextView shopAddress;
    TextView shopXiAddress;
    TextView baoStartMoney;
    TextView baoChargingMoney;
    TextView baoMaxMoney;
    MyGridView gridView;
    ImageView photoImg;
    Button btnPass;
    Button btnBack;
    TextView tvTime;
    /**
     * Kept from the intent so both audit posts send the same shop id that loaded the details.
     */
    private String shop_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_details);
        // Must run before initView, because the response handler writes into these bound view
        // fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        shop_id = getIntent().getStringExtra("shop_id");
        setPost(shop_id);
    }

    /**
     * The parameter shadows the field; both hold the same value here because initView passes the
     * field in.
     */
    private void setPost(String shop_id) {
        ShenDetailsModel.body body = new ShenDetailsModel.body();
        body.setShopId(shop_id);
        // The reply is parsed as ShenDetailsModel because that class is handed to HttpResponse,
        // which is why onResult can cast it.
        HttpUtil.doPost(Constants.Url.SHOP_AUDIT, body, new HttpResponse(this, ShenDetailsModel.class) {
            @Override
            public void onResult(Object response) {
                ShenDetailsModel model = (ShenDetailsModel) response;
                ShenDetailsModel.ShopVoBean shopVo = model.getShopVo();
                setData(shopVo);
            }
        });
    }

    private void setData(ShenDetailsModel.ShopVoBean shopVo) {
        // The title reuses the shop name, which also goes into shopName below.
        setTitleText(shopVo.getShopName() );
        name.setText(shopVo.getShopownerName());
        phone.setText(shopVo.getPhone());
        gui.setText(shopVo.getSalesmanName());
        bank.setText(shopVo.getUnionpayAddresunionpayAddress());
        bankNumber.setText(shopVo.getUnionpayId());
        shopName.setText(shopVo.getShopName());
        // Date and hours are joined with one space, e.g. "Mon-Fri" and "9:00-18:00" become
        // "Mon-Fri 9:00-18:00".
        shopTime.setText(shopVo.getBusinessDate()+" "+shopVo.getBusinessHours());
        shopRun.setText(shopVo.getProportion());
        shopIndustry.setText(shopVo.getIndustry());
        // Province, city and area are concatenated with no separator; the street-level address
        // goes to shopXiAddress on the next line.
        shopAddress.setText(shopVo.getProvinceStr()+shopVo.getCityStr()+shopVo.getAreaStr());
        shopXiAddress.setText(shopVo.getAddress());
        ShenDetailsModel.ShopVoBean.ChargingTempateBean chargingTempate = shopVo.getChargingTempate();
        baoStartMoney.setText(chargingTempate.getStartMoney());
        baoChargingMoney.setText(chargingTempate.getChargingMoney());
        baoMaxMoney.setText(chargingTempate.getCappingMoney());
        // Only the exact string "0" selects the first label; any other periodInterval, such as "1"
        // or "2", shows "1".
        if(chargingTempate.getPeriodInterval().equals("0")){
            tvTime.setText("半");
        }else{
            tvTime.setText("1");
        }
        //设置gridview
        List<ShenDetailsModel.ShopVoBean.LineChargingVoBean> lineChargingVo = shopVo.getLineChargingVo();
        // A new adapter is built on each load instead of updating an existing one.
        adapter = new AuditDetailsAdapter(this, lineChargingVo, R.layout.item_audit_details);
        gridView.setAdapter(adapter);
        //设置图片
        String imageUrl = shopVo.getImageUrl();
        ImageUtils.loadNormalImage(this,imageUrl,photoImg);
        // Wrapping the URL in a LocalMedia lets the picture library's preview show the same image
        // that was loaded into photoImg.
        LocalMedia localMedia=new LocalMedia();
        localMedia.setPath(imageUrl);
        selectMedia.add(localMedia);
    }

    private AuditDetailsAdapter adapter;

    /**
     * Reached through the binding class for the photo and both buttons; the view id picks the
     * action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.photo_img:
                // Index 0 opens the preview at the first entry of selectMedia, which is the shop
                // photo added in setData.
                PictureConfig.getPictureConfig().externalPicturePreview(this, 0, selectMedia);
                break;
            case R.id.btn_pass:
                setGoPost();
                break;
            case R.id.btn_back:
                showSetPassP();
                break;
        }
    }

    //退回输入弹出
    private void showSetPassP() {
        //创建弹出
        ShowPopuUtil showPopuUtil = new ShowPopuUtil(this);
        EasyPopup easyPopup = showPopuUtil.showPopup(R.layout.popup_audit, R.layout.activity_cash);
        View inflate = easyPopup.getContentView();
        // Final so the click listener below can read it.
        final EditText editQuestion = inflate.findViewById(R.id.edit_question);
        TextView btn_commit = inflate.findViewById(R.id.btn_commit);
        ImageView imgBtn = inflate.findViewById(R.id.img_btn);
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String opinion = editQuestion.getText().toString().trim();
                // The opinion is trimmed first, so whitespace-only input also counts as empty and
                // no request is sent.
                if (TextUtils.isEmpty(opinion)) {
                    XToast.showToast(AuditDetailsActivity.this, "请输入问题与意见");
                    return;
                }
                // The popup is passed along so it closes only after the server accepts the return.
                setBackPost(opinion, easyPopup);
            }
        });
        imgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing from the icon sends nothing, and the activity stays open.
                easyPopup.dismiss();
            }
        });
    }

    private void setGoPost() {
        AuditShenModel model = new AuditShenModel();
        model.setShopId(shop_id);
        // State "1" marks approval; setBackPost uses "2" on the same endpoint.
        model.setState("1");
        HttpUtil.doPost(Constants.Url.SHOP_AUDIT_SHEN, model, new HttpResponse(this) {
            @Override
            public void onResult(Object response) {
                XToast.showToast(AuditDetailsActivity.this, "审核成功");
                // The screen closes right after the toast.
                finish();
            }
        });
    }

    private void setBackPost(String opinion, EasyPopup popup) {
        AuditShenModel model = new AuditShenModel();
        model.setShopId(shop_id);
        model.setState("2");
        // Of the two audit requests, only the return carries an opinion.
        model.setOpinion(opinion);
        HttpUtil.doPost(Constants.Url.SHOP_AUDIT_SHEN, model, new HttpResponse(this) {
            @Override
            public void onResult(Object response) {
                popup.dismiss();
                XToast.showToast(AuditDetailsActivity.this, "退回成功");
                finish();
            }
        });
    }

    /**
     * Preview source list for photo_img; setData appends the loaded photo to it.
     */
    List<LocalMedia> selectMedia = new ArrayList<>();

}

/*
 * Runs the last step of adding a shop. It collects an industry, three charging amounts, a
 * half-hour or one-hour period, optional per-duration line charges from a grid and an optional
 * storefront photo. It merges these with the AddShopModel passed in the "model" intent extra and
 * posts the result. onCreate binds the views, wires listeners, then asks for the line-charge list
 * and the upload bucket info. A picked photo is uploaded on a worker thread, and its address is
 * then fetched asynchronously into shopImageUrl. Text watchers mirror the amount fields into
 * strings, which the commit check validates before setPost sends everything.
 */
package com.torrirel.rongdu.salesman_activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.LineAdapter;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.AddShopModel;
import com.torrirel.rongdu.model.GetImageUrlModel;
import com.torrirel.rongdu.model.HeaderModel;
import com.torrirel.rongdu.model.IndustryModel;
import com.torrirel.rongdu.model.LineChargingVo;
import com.torrirel.rongdu.model.LineModel;
import com.torrirel.rongdu.model.TModel;
import com.torrirel.rongdu.model.chargingTempate;
import com.torrirel.rongdu.model.loginMode;
import com.torrirel.rongdu.pictureUtils.Adapter;
import com.torrirel.rongdu.utils.CameraUtil;
import com.torrirel.rongdu.utils.IntentManager;
import com.torrirel.rongdu.utils.UploadUtil;
import com.torrirel.rongdu.utils.XToast;
import com.torrirel.rongdu.view.MyGridView;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddShopThreeActivity extends BaseActivity implements LineAdapter.onClickMyTextView {

    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.grid_view)
    MyGridView gridView;
    @BindView(R.id.liner_hangye)
    LinearLayout linerHangye;
    @BindView(R.id.edit_hangye)
    TextView editHangye;
    @BindView(R.id.edit_start_money)
    EditText editStartMoney;
    @BindView(R.id.edit_jifei_money)
    EditText editJifeiMoney;
    @BindView(R.id.edit_max_money)
    EditText editMaxMoney;
    @BindView(R.id.delete2)
    ImageView delete2;
    @BindView(R.id.shop_recycler)
    RecyclerView shopRecycler;
    @BindView(R.id.shop_img)
    ImageView shopImg;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.ra_half)
    RadioButton raHalf;
    @BindView(R.id.ra_one)
    RadioButton raOne;
    private LineAdapter adapter;
    private AddShopModel model;
    private CameraUtil cameraUtil;
    private TModel.BucketInfoBean bucketInfo;
    /**
     * Local path of the picked photo. When null or empty there is no photo, and a tap on shop_img
     * then opens the picker instead of the preview.
     */
    private String path;
    /**
     * Set asynchronously by getShopImageUrl once an upload finishes, and emptied by the delete2
     * branch. setPost attaches an image only when this is non-empty.
     */
    private String shopImageUrl;
    /**
     * Names from the latest industry response, in response order, so a picker position indexes
     * straight into this list.
     */
    private ArrayList<String> industryName = new ArrayList<>();
    private String industry;
    List<LocalMedia> selectMedia = new ArrayList<>();
    /**
     * Mirrors of the three amount fields, written by the text watchers. Each stays null until its
     * field is first edited, which the commit checks treat as empty.
     */
    private String start_money, jifei_money, max_money;
    /**
     * Built by myTextViewClick from grid taps: matching durations are removed before a new amount
     * is added. It is sent unchanged as the shop's line charges.
     */
    private List<LineChargingVo> lineChargingList = new ArrayList<>();
    /**
     * Charging period sent as periodInterval. "0" pairs with ra_half and "1" with ra_one, and the
     * default "0" agrees with raHalf being checked in initView.
     */
    private String isRadio = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_shop_three);
        ButterKnife.bind(this);
        initView();
        getLinePost();
        // The bucket info request and the line list request run side by side; uploadImage reads
        // bucketInfo, so a photo picked before post() answers fails to upload.
        post();
    }

    private void post() {
        loginMode logInfoModel = new loginMode();
        // Directory sent with the bucket-info request; the key built in uploadImage starts with
        // the dir the response returns.
        logInfoModel.setDirPath("image_android_upload/image_android_upload/");
        HttpUtil.doPost(Constants.Url.GET_BUCKET_INFO, logInfoModel, new HttpResponse(this, TModel.class) {

            @Override
            public void onResult(Object response) {
                // Kept for every later upload. uploadImage throws IOException while this is still
                // null.
                bucketInfo = ((TModel) response).getBucketInfo();
            }
        });
    }

    private void getLinePost() {
        HeaderModel headerModel = new HeaderModel();
        // Only the first page of line charges is requested, and the grid shows that page alone.
        headerModel.setPage("1");
        HttpUtil.doPost(Constants.Url.YE_LINE_CHARGING, headerModel, new HttpResponse(this, LineModel.class) {

            @Override
            public void onResult(Object response) {
                List<LineModel.LineChargingVoListBean> list = ((LineModel) response).getLineChargingVoList();
                // A new adapter is made per response. Registering this activity as listener routes
                // each grid entry to myTextViewClick.
                adapter = new LineAdapter(AddShopThreeActivity.this);
                adapter.addRes(list);
                gridView.setAdapter(adapter);
                adapter.setOnClickMyTextView(AddShopThreeActivity.this);

            }
        });

    }

    private void initView() {
        // Holds the fields entered on earlier screens. setPost reads many of them, so the extra
        // must be present before commit is tapped.
        model = (AddShopModel) getIntent().getSerializableExtra("model");
        commit.setText("提交");
        commit.setTextColor(getResources().getColor(R.color.c_2a91f0));
        commit.setTextSize(14);
        gridView.setNumColumns(2);
        cameraUtil = new CameraUtil(this, 1);
        cameraUtil.setGoBackList(new CameraUtil.GoBackList() {
            @Override
            public void goList(List<LocalMedia> list) {
                selectMedia = list;
                // Only the first selected item is used. Its path drives the preview, the upload
                // and the picker-or-preview choice in onViewClicked.
                path = selectMedia.get(0).getPath();
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                shopImg.setImageBitmap(bitmap);
                delete2.setVisibility(View.VISIBLE);
                // The upload is a blocking multipart POST, so it runs off the main thread; a
                // failure there takes the photo off again, as delete2 does, and tells the user.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            uploadImage(path);
                        } catch (IOException e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Reuses the delete2 click branch so a failed upload leaves
                                    // the same empty state as a manual delete.
                                    onViewClicked(delete2);
                                    XToast.showToast(AddShopThreeActivity.this, getString(R.string.new_work_error));
                                }
                            });
                        }
                    }
                }).start();
            }
        });

        editStartMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                start_money = s.toString();
            }
        });
        editJifeiMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                jifei_money = s.toString();
            }
        });
        editMaxMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                max_money = s.toString();
            }
        });
        // Checked before the listener is attached, so no change event fires here and isRadio keeps
        // its initial "0".
        raHalf.setChecked(true);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.ra_half:
                        isRadio = "0";
                        editStartMoney.setHint("开始半小时费用");
                        break;
                    case R.id.ra_one:
                        isRadio = "1";
                        editStartMoney.setHint("开始1小时费用");
                        break;

                }
            }
        });
    }

    /**
     * Key is dir + millisecond time + six random characters + ".jpg"; the same file name is then
     * passed to getShopImageUrl so the URL asked for matches the uploaded object.
     */
    private void uploadImage(String filePath) throws IOException {
        if (bucketInfo == null) throw new IOException("no upload credentials yet");
        // Milliseconds plus six random characters give the object name. Two uploads in the same
        // millisecond differ only by the random part.
        String appendix = String.valueOf(System.currentTimeMillis());
        Map<String, String> text = new HashMap<String, String>();
        String random = getRandom();
        String fileName = appendix + random;
        text.put("key", bucketInfo.getDir() + fileName + ".jpg");
        text.put("signature", bucketInfo.getSignature());
        text.put("OSSAccessKeyId", bucketInfo.getAccessid());
        text.put("policy", bucketInfo.getPolicy());
        text.put("success_action_status", "200");
        Map<String, File> files = new HashMap<String, File>();
        File file = new File(filePath);
        files.put("file", file);
        // Blocks until the POST ends. An IOException skips getShopImageUrl, so shopImageUrl stays
        // empty and the catch in initView clears the photo.
        UploadUtil.post(bucketInfo.getHost(), text, files);
        getShopImageUrl(fileName);

    }

    private void getShopImageUrl(String randomName) {
        GetImageUrlModel.body body = new GetImageUrlModel.body();
        // Rebuilds the same dir + name + ".jpg" key used as "key" in uploadImage, so the address
        // asked for points at the uploaded object.
        body.setObjectName(bucketInfo.getDir() + randomName + ".jpg");
        HttpUtil.doPost(Constants.Url.GET_OSS_IMG_URL, body, new HttpResponse(this, GetImageUrlModel.class) {
            @Override
            public void onResult(Object response) {
                GetImageUrlModel getImageUrlModel = (GetImageUrlModel) response;
                //objectOssUrl图片链接地址
                shopImageUrl = getImageUrlModel.getObjectOssUrl();


            }
        });
    }

    private String getRandom() {

        // Only indexes 0 to 35 of this array are ever reached, so the last 26 entries are never
        // chosen.
        char[] arr = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".toCharArray();
        String ran = "";
        for (int i = 0; i < 6; i++) {
            // only the first 36 characters (digits and upper case) are drawn from
            int index = (int) (36 * Math.random());
            char ch = arr[index];
            // A repeated character is rejected and i is stepped back, so the six slots are always
            // distinct. Drawing "A", "7", "A" keeps "A7" and draws the third slot again.
            if (ran.contains(String.valueOf(ch))) {
                i--;
            } else {
                ran += ch;
            }
        }

        return ran;
    }

    @OnClick({R.id.commit, R.id.liner_hangye, R.id.delete2, R.id.shop_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Checks run in a fixed order and stop at the first empty field, so the user sees one
            // message at a time; the photo is optional, but a picked one must be uploaded first.
            case R.id.commit:
                if (TextUtils.isEmpty(industry)) {
                    XToast.showToast(this, "请选择行业");
                    return;
                }
                if (TextUtils.isEmpty(start_money)) {
                    XToast.showToast(this, "请填写起始金额");
                    return;
                }
                if (TextUtils.isEmpty(jifei_money)) {
                    XToast.showToast(this, "请填写计费金额");
                    return;
                }
                if (TextUtils.isEmpty(isRadio)) {
                    XToast.showToast(this, "请选择计费时长");
                    return;
                }
                if (TextUtils.isEmpty(max_money)) {
                    XToast.showToast(this, "请填写封顶金额");
                    return;
                }
                // Blocks submission while a picked photo has no address yet, which covers an
                // upload still running or an address request still pending.
                if (!TextUtils.isEmpty(path) && TextUtils.isEmpty(shopImageUrl)) {
                    XToast.showToast(this, "请上传店铺门头照片");
                    return;
                }
                setPost();
                break;
            case R.id.delete2:
                // Clears path and the uploaded address, so a deleted photo's URL is not submitted.
                path = "";
                shopImageUrl = "";
                shopImg.setImageResource(R.drawable.camera_img);
                delete2.setVisibility(View.GONE);
                break;
            case R.id.liner_hangye:
                getIndustryPost();
                break;
            case R.id.shop_img:
                // With no photo the tap opens the single-image picker without cropping. Otherwise
                // it previews selectMedia starting at position 0.
                if (TextUtils.isEmpty(path)) {
                    cameraUtil.setAdapterData(new Adapter(AddShopThreeActivity.this));
                    cameraUtil.setLayout(shopRecycler);
                    cameraUtil.setEnableCrop(false);
                    cameraUtil.goPhoto(true);
                } else {
                    PictureConfig.getPictureConfig().externalPicturePreview(this, 0, selectMedia);
                }
                break;
        }
    }

    private void setPost() {
        // The period travels as isRadio's "0" or "1". The amounts are sent as the raw strings
        // typed, with no number parsing here.
        chargingTempate template = new chargingTempate();
        template.setStartMoney(start_money);
        template.setCappingMoney(max_money);
        template.setChargingMoney(jifei_money);
        template.setPeriodInterval(isRadio);
        AddShopModel addShopModel = new AddShopModel();
        addShopModel.setChargingTempate(template);
        addShopModel.setLineChargingList(lineChargingList);
        addShopModel.setIndustry(industry);
        if (!TextUtils.isEmpty(shopImageUrl)) {
            String[] imgUrl = shopImageUrl.split("/");
            String[] lastImgUrl = imgUrl[5].split("jpg");
            String lastUrl = imgUrl[3] + "/" + imgUrl[4] + "/" + lastImgUrl[0] + "jpg";
            addShopModel.setImageUrl(lastUrl);
        }

        addShopModel.setShopownerName(model.getShopownerName());
        addShopModel.setPhone(model.getPhone());
        // The landline is optional, so it is copied only when the earlier step filled it.
        if (!TextUtils.isEmpty(model.getTelephone())) {
            addShopModel.setTelephone(model.getTelephone());
        }
        addShopModel.setUnionpayAddresunionpayAddress(model.getUnionpayAddresunionpayAddress());
        addShopModel.setBranch(model.getBranch());
        addShopModel.setUnionpayId(model.getUnionpayId());
        addShopModel.setShopName(model.getShopName());
        addShopModel.setBusinessDate(model.getBusinessDate());
        addShopModel.setBusinessHours(model.getBusinessHours());
        addShopModel.setProvinceId(model.getProvinceId());
        addShopModel.setCityId(model.getCityId());
        addShopModel.setAreaId(model.getAreaId());
        addShopModel.setLatitude(model.getLatitude());
        addShopModel.setLongitude(model.getLongitude());
        addShopModel.setAddress(model.getAddress());
        addShopModel.setShareTemplateId(model.getShareTemplateId());
        // No response class is given, so only success matters: the user gets a toast and goes to
        // the salesman main screen, and this activity finishes.
        HttpUtil.doPost(Constants.Url.YE_ADD_SHOP, addShopModel, new HttpResponse(this) {
            @Override
            public void onResult(Object response) {
                XToast.showToast(AddShopThreeActivity.this, "添加成功");
                IntentManager.goSalesmanMainActivity(AddShopThreeActivity.this);
                finish();
            }
        });
    }

    private void getIndustryPost() {
        HeaderModel headerModel = new HeaderModel();

        // The industry list is fetched again on every tap of the row, and the picker is shown only
        // after it arrives.
        HttpUtil.doPost(Constants.Url.YE_ADD_SHOP_INDUSTRY, headerModel, new HttpResponse(this, IndustryModel.class) {

            @Override
            public void onResult(Object response) {
                List<IndustryModel.IndustryVoListBean> list = ((IndustryModel) response).getIndustryVoList();
                // Cleared first so each tap on the row shows the list once, without duplicates.
                industryName.clear();
                for (int i = 0; i < list.size(); i++) {
                    industryName.add(list.get(i).getName());
                }
                showP(industryName);

            }
        });

    }

    private void showP(ArrayList<String> list) {
        OptionsPickerView pickerView = new OptionsPickerView(this);
        pickerView.setTitle("选择行业");
        pickerView.setTitleColor(getResources().getColor(R.color.black));
        pickerView.setCancelTextColor(getResources().getColor(R.color.black));
        pickerView.setSubmitTextColor(getResources().getColor(R.color.black));
        pickerView.setHeadBackgroundColor(getResources().getColor(R.color.fff));
        pickerView.setPicker(list);
        pickerView.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                // options1 is a position in the list passed to setPicker, which is industryName
                // itself, so the same index gives the chosen name.
                industry = industryName.get(options1);
                editHangye.setText(industry);
            }
        });
        pickerView.show();
    }

    @Override
    public void myTextViewClick(String amnt, String duration) {
        // Drops entries whose duration equals the tapped one before anything is added. Each
        // entry's duration must be non-null for the equals call.
        for (int i = 0; i < lineChargingList.size(); i++) {
            LineChargingVo lineChargingVo = lineChargingList.get(i);
            if (lineChargingVo.getDuration().equals(duration)) {
                lineChargingList.remove(lineChargingVo);
            }
        }
        // An empty amount only removes: clearing a grid field deletes that duration's charge
        // without adding a replacement.
        if (!TextUtils.isEmpty(amnt)) {
            LineChargingVo chargingVo = new LineChargingVo();
            chargingVo.setAmnt(amnt);
            chargingVo.setDuration(duration);
            lineChargingList.add(chargingVo);

        }

    }
}

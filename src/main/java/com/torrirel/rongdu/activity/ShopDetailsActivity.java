package com.torrirel.rongdu.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.ShopAdapter;
import com.torrirel.rongdu.fragment.EquipmentFragment;
import com.torrirel.rongdu.fragment.InformationFragment;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.RecoveryModel;
import com.torrirel.rongdu.model.ShopDetailsModel;
import com.torrirel.rongdu.utils.XToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 商铺详情
 */
public class ShopDetailsActivity extends BaseActivity implements EquipmentFragment.CallBackValue {

    TextView commit;
    XTabLayout xTab;
    ViewPager viewPager;
    TextView title;
    //数据适配器
    private ShopAdapter adapter;
    //标题列表
    private List<String> titleList;
    //pager列表
    private List<Fragment> fragList;
    /**
     * Device numbers last reported by the equipment tab. This stays null until SendMessageValue is
     * first called, which onViewClicked checks before sending a recovery request.
     */
    private String deviceNos;
    /**
     * Selects the action the commit button runs: "1" deletes the shop and "2" recovers devices. It
     * starts at "1" to match page 0 and the "删除" label set in initView.
     */
    private String flag = "1";
    private String shopID, deviceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_details);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        shopID = getIntent().getStringExtra("shopID");
        String shopName = getIntent().getStringExtra("shopName");
        if (!TextUtils.isEmpty(shopName)) {
            setTitleText(shopName);
        }
        commit.setText("删除");
        commit.setTextColor(getResources().getColor(R.color.c_2a91f0));
        titleList = new ArrayList<>();
        fragList = new ArrayList<>();
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    commit.setText("删除");
                    flag = "1";
                } else if (position == 1) {
                    commit.setText("回收");
                    flag = "2";
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        adapter = new ShopAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        InformationFragment infoFragment = new InformationFragment();
        EquipmentFragment equipmentFragment = new EquipmentFragment();
        fragList.add(infoFragment);
        fragList.add(equipmentFragment);
        // The fragment order fixes the page positions that onPageSelected relies on: index 0 is
        // the info tab and index 1 the equipment tab. The titles below must follow the same order.
        adapter.setFragmentList(fragList);
        titleList.add("信息");
        titleList.add("设备");
        adapter.setTitles(titleList);
        xTab.setupWithViewPager(viewPager);
        Bundle infoBundle = new Bundle();
        infoBundle.putString("shopID", shopID);
        infoFragment.setArguments(infoBundle);
        Bundle equipmentBundle = new Bundle();
        equipmentBundle.putString("shopID", shopID);
        equipmentFragment.setArguments(equipmentBundle);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.commit) {
            if (flag.equals("1")) {
                deletePost();
            } else if (flag.equals("2")) {
                if (!TextUtils.isEmpty(deviceNos)) {
                    rePost();
                } else {
                    XToast.showToast(this, "请选择要回收的设备");
                }
            }
        }
    }

    private void rePost() {
        RecoveryModel model = new RecoveryModel();
        model.setDeviceType(deviceType);
        model.setDeviceNos(deviceNos);
        HttpUtil.doPost(Constants.Url.DAI_SHOP_DETAILS_PROFIT_RECOVERY, model, new HttpResponse(this) {
            @Override
            public void onResult(Object data) {
                XToast.showToast(ShopDetailsActivity.this, "设备回收成功");
                ShopDetailsActivity.this.finish();
            }
        });
    }

    private void deletePost() {
        ShopDetailsModel.body body = new ShopDetailsModel.body();
        body.setShopId(shopID);
        HttpUtil.doPost(Constants.Url.DAI_SHOP_DETAILS_DELETE, body, new HttpResponse(this) {
            @Override
            public void onResult(Object data) {
                XToast.showToast(ShopDetailsActivity.this, "商铺删除成功");
                ShopDetailsActivity.this.finish();
            }
        });
    }

    @Override
    public void SendMessageValue(String deviceNos, String deviceType) {
        this.deviceNos = deviceNos;
        this.deviceType = deviceType;
    }
}

package com.torrirel.rongdu.salesman_activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.ShopAdapter;
import com.torrirel.rongdu.fragment.InformationFragment;
import com.torrirel.rongdu.salesman_fragment.SalesmanEquipmentFragment;

import java.util.ArrayList;
import java.util.List;

public class SalesmanShopDetailsActivity extends BaseActivity {

    TextView title;
    TextView commit;
    XTabLayout xTab;
    ViewPager viewPager;
    private ShopAdapter adapter;
    private List<String> titleList;
    private List<Fragment> fragList;
    private String shopID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesman_shop_details);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        shopID = getIntent().getStringExtra("shopID");
        String shopName = getIntent().getStringExtra("shopName");
        if (!TextUtils.isEmpty(shopName)){
            setTitleText(shopName);
        }
        titleList = new ArrayList<>();
        fragList = new ArrayList<>();
        viewPager.setCurrentItem(0);
        adapter = new ShopAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        InformationFragment informationFragment = new InformationFragment();
        SalesmanEquipmentFragment equipmentFragment = new SalesmanEquipmentFragment();
        fragList.add(informationFragment);
        fragList.add(equipmentFragment);
        adapter.setFragmentList(fragList);
        titleList.add("信息");
        titleList.add("设备");
        adapter.setTitles(titleList);
        xTab.setupWithViewPager(viewPager);
        //传id
        Bundle infoBundle = new Bundle();
        // SalesmanEquipmentFragment reads this exact "shopID" key from its arguments in initView,
        // so both keys must stay the same. The value is null if the intent had no shopID extra.
        infoBundle.putString("shopID", shopID);
        informationFragment.setArguments(infoBundle);
        Bundle equipmentBundle = new Bundle();
        equipmentBundle.putString("shopID", shopID);
        equipmentFragment.setArguments(equipmentBundle);
    }

}

package com.torrirel.rongdu.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.ShopAdapter;
import com.torrirel.rongdu.fragment.ProfitFragment;
import com.torrirel.rongdu.fragment.SalesmanEquipmentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One salesman's income and devices, as two tabs.
 */
public class SalesmanDetailsActivity extends BaseActivity {

    XTabLayout xTab;
    ViewPager viewPager;
    private ShopAdapter adapter;
    private List<String> titleList;
    private List<Fragment> fragList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesman_details);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        String salesmanId = getIntent().getStringExtra("salesman_id");
        String trueName = getIntent().getStringExtra("name");
        String salesmanMoney = getIntent().getStringExtra("money");
        setTitleText(trueName);

        titleList = new ArrayList<>();
        fragList = new ArrayList<>();

        viewPager.setCurrentItem(0);
        adapter = new ShopAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        ProfitFragment profitFragment = new ProfitFragment();
        SalesmanEquipmentFragment equipmentFragment = new SalesmanEquipmentFragment();

        fragList.add(profitFragment);
        fragList.add(equipmentFragment);

        adapter.setFragmentList(fragList);

        titleList.add("收益");
        titleList.add("设备");

        adapter.setTitles(titleList);

        //切记要添加
        xTab.setupWithViewPager(viewPager);

        Bundle profitBundle = new Bundle();
        profitBundle.putString("salesman_id", salesmanId);
        profitBundle.putString("money", salesmanMoney);
        profitFragment.setArguments(profitBundle);

        Bundle equipmentBundle = new Bundle();
        equipmentBundle.putString("salesman_id", salesmanId);
        equipmentFragment.setArguments(equipmentBundle);
    }
}

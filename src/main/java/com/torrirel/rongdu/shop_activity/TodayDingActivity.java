package com.torrirel.rongdu.shop_activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.ShopAdapter;
import com.torrirel.rongdu.shop_fragment.ShopDianBaoFragment;
import com.torrirel.rongdu.shop_fragment.ShopDianXianFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日订单
 */
public class TodayDingActivity extends BaseActivity {

    @BindView(R.id.xTab)
    XTabLayout xTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private ShopAdapter adapter;
    private List<String> titleList;
    private List<Fragment> fragList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_ding);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("今日订单");
        titleList = new ArrayList<>();
        fragList = new ArrayList<>();
        viewPager.setCurrentItem(0);
        adapter = new ShopAdapter(getSupportFragmentManager());

        viewPager.setAdapter(adapter);

        ShopDianBaoFragment baoFragment = new ShopDianBaoFragment();
        ShopDianXianFragment xianFragment = new ShopDianXianFragment();

        // Index 0 is ShopDianBaoFragment with "充电宝" and index 1 is ShopDianXianFragment with
        // "充电线"; the two lists must stay in step.
        fragList.add(baoFragment);
        fragList.add(xianFragment);
        adapter.setFragmentList(fragList);
        titleList.add("充电宝");
        titleList.add("充电线");
        adapter.setTitles(titleList);
        xTab.setupWithViewPager(viewPager);
    }

}

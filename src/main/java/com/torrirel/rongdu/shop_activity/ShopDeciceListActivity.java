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
import com.torrirel.rongdu.shop_fragment.ShopJiGuiFragment;
import com.torrirel.rongdu.shop_fragment.ShopXianChongFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备列表
 */
public class ShopDeciceListActivity extends BaseActivity {

    /**
     * Package-private rather than private so the binding class can assign it.
     */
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
        setContentView(R.layout.activity_shop_decice_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("设备列表");
        titleList = new ArrayList<>();
        fragList = new ArrayList<>();
        viewPager.setCurrentItem(0);
        adapter = new ShopAdapter(getSupportFragmentManager());

        viewPager.setAdapter(adapter);

        ShopJiGuiFragment jiGuiFragment = new ShopJiGuiFragment();
        ShopXianChongFragment xianChongFragment = new ShopXianChongFragment();

        // List order is page order, so the fragment at index 0 pairs with the title at index 0;
        // keep both lists in the same order.
        fragList.add(jiGuiFragment);
        fragList.add(xianChongFragment);
        adapter.setFragmentList(fragList);
        titleList.add("机柜");
        titleList.add("线充");
        adapter.setTitles(titleList);
        xTab.setupWithViewPager(viewPager);
    }
}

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
import com.torrirel.rongdu.shop_fragment.ShopDianAllFragment;
import com.torrirel.rongdu.shop_fragment.ShopDianNoFragment;
import com.torrirel.rongdu.shop_fragment.ShopDianYesFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class ShopDingListActivity extends BaseActivity {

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
        setContentView(R.layout.activity_shop_ding_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("订单列表");
        titleList = new ArrayList<>();
        fragList = new ArrayList<>();
        viewPager.setCurrentItem(0);
        adapter = new ShopAdapter(getSupportFragmentManager());

        viewPager.setAdapter(adapter);

        ShopDianAllFragment allFragment = new ShopDianAllFragment();
        ShopDianYesFragment yesFragment = new ShopDianYesFragment();
        ShopDianNoFragment noFragment = new ShopDianNoFragment();

        // Page index matches title index: 0 is ShopDianAllFragment / "全部订单", 1 is
        // ShopDianYesFragment / "已完成", 2 is ShopDianNoFragment / "未完成". Adding or reordering a tab
        // means changing both lists alike.
        fragList.add(allFragment);
        fragList.add(yesFragment);
        fragList.add(noFragment);
        adapter.setFragmentList(fragList);
        titleList.add("全部订单");
        titleList.add("已完成");
        titleList.add("未完成");
        adapter.setTitles(titleList);
        xTab.setupWithViewPager(viewPager);
    }
}

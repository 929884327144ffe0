/*
 * Sets up the shop review screen as a ViewPager of two fragments, to-review first and reviewed
 * second, with a tab strip above it. ShopAdapter receives the fragment list and a title list
 * paired with it by index, and the tab strip is tied to the pager last.
 */
package com.torrirel.rongdu.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.ShopAdapter;
import com.torrirel.rongdu.fragment.AuditedFragment;
import com.torrirel.rongdu.fragment.ToBeAuditFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺审核: shops to review and shops reviewed, as two tabs.
 */
public class AuditActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit);
        initView();
    }

    private void initView() {
        setTitleText("店铺审核");
        XTabLayout xTab = findViewById(R.id.xTab);
        ViewPager viewPager = findViewById(R.id.viewPager);
        // The adapter gets the support FragmentManager, so the pages live under this activity.
        ShopAdapter adapter = new ShopAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        List<Fragment> fragList = new ArrayList<>();
        fragList.add(new ToBeAuditFragment());
        fragList.add(new AuditedFragment());
        adapter.setFragmentList(fragList);
        // Paired with fragList by index.
        List<String> titleList = new ArrayList<>();
        titleList.add("待审核");
        titleList.add("已审核");
        adapter.setTitles(titleList);
        // Linked only after both lists are set, so the tabs are built from the filled adapter.
        xTab.setupWithViewPager(viewPager);
    }
}

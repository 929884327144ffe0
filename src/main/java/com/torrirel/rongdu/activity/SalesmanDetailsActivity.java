/*
 * Displays one salesman's details as two swipeable tabs, income and devices, using the id, name
 * and money passed in the launching intent. onCreate sets the layout and binds the tab bar and
 * pager. initView then builds the fragments, gives them to the pager adapter with matching titles,
 * links the tab bar to the pager and hands each fragment its arguments.
 */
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
        // All three extras are read as strings; a missing one arrives as null and is passed on
        // unchanged.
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

        // Fragment order fixes tab order: index 0 is the profit fragment and index 1 the equipment
        // fragment. Titles are added in the same order, so each tab gets the right label.
        adapter.setFragmentList(fragList);

        titleList.add("收益");
        titleList.add("设备");

        adapter.setTitles(titleList);

        //切记要添加
        xTab.setupWithViewPager(viewPager);

        // The profit fragment receives both the salesman id and the money value, while the
        // equipment fragment receives only the id.
        Bundle profitBundle = new Bundle();
        profitBundle.putString("salesman_id", salesmanId);
        profitBundle.putString("money", salesmanMoney);
        profitFragment.setArguments(profitBundle);

        Bundle equipmentBundle = new Bundle();
        equipmentBundle.putString("salesman_id", salesmanId);
        equipmentFragment.setArguments(equipmentBundle);
    }
}

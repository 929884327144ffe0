/*
 * Shows the equipment screen: a tab bar over a view pager with four equipment-list pages, plus a
 * header action that opens the equipment list screen. After binding, initView fills the pager
 * adapter with the four fragments and their titles in matching order, then links the tab layout to
 * the pager. Clicks on the commit view arrive through onViewClicked.
 */
package com.torrirel.rongdu.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.ShopAdapter;
import com.torrirel.rongdu.utils.IntentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备页面
 */
public class ThreeFragment extends BaseFragment
{
    Unbinder unbinder;
    ImageView backIv;
    TextView commit;
    XTabLayout xTab;
    ViewPager viewPager;
    private List<String> titleList;
    private List<Fragment> fragList;
    private ShopAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_three, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        initView(view);

    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Nulls the bound views; nothing in this class uses them after the view is destroyed.
        unbinder.unbind();
    }


    private void initView(View view)
    {
        setTitle(view, "设备");
        // The back icon is hidden, and the commit view is restyled as the header action.
        backIv.setVisibility(View.GONE);
        commit.setText("铺货");
        commit.setTextSize(16);
        commit.setTextColor(getResources().getColor(R.color.c_2a91f0));

        titleList = new ArrayList<>();
        fragList = new ArrayList<>();
        viewPager.setCurrentItem(0);
        adapter = new ShopAdapter(getFragmentManager());
        viewPager.setAdapter(adapter);
        YesShopFragment yesShopFragment = new YesShopFragment();
        NoShopFragment noShopFragment = new NoShopFragment();
        XianYesShopFragment xianYesShopFragment = new XianYesShopFragment();
        XianNoShopFragment xianNoShopFragment = new XianNoShopFragment();

        // Fragments and titles are added in the same order, so index i of each list belongs to the
        // same tab. Adding a page means adding to both lists at the same position.
        fragList.add(yesShopFragment);
        fragList.add(noShopFragment);
        fragList.add(xianYesShopFragment);
        fragList.add(xianNoShopFragment);
        adapter.setFragmentList(fragList);
        titleList.add("机柜已铺");
        titleList.add("机柜未铺");
        titleList.add("线充已铺");
        titleList.add("线充未铺");
        adapter.setTitles(titleList);
        // Runs last, so the tab layout reads an adapter that already has its pages and titles.
        xTab.setupWithViewPager(viewPager);

    }

    public void onViewClicked(View view)
    {
        // The binding wires only the commit view to this method.
        if (view.getId() == R.id.commit)
        {
            IntentManager.goEquipmentListActivity(getActivity());
        }
    }

}

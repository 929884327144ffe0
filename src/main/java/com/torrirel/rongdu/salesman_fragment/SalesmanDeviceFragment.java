package com.torrirel.rongdu.salesman_fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.ShopAdapter;
import com.torrirel.rongdu.fragment.BaseFragment;
import com.torrirel.rongdu.fragment.NoShopFragment;
import com.torrirel.rongdu.fragment.XianNoShopFragment;
import com.torrirel.rongdu.fragment.XianYesShopFragment;
import com.torrirel.rongdu.fragment.YesShopFragment;

import java.util.ArrayList;
import java.util.List;

public class SalesmanDeviceFragment extends BaseFragment {


    Unbinder unbinder;
    ImageView backIv;
    XTabLayout xTab;
    ViewPager viewPager;
    private ShopAdapter adapter;
    private List<String> titleList;
    private List<Fragment> fragList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_three, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        setTitle(view, "设备");
        // This screen is a top-level page, so the shared title bar's back icon is hidden.
        backIv.setVisibility(View.GONE);
        titleList = new ArrayList<>();
        fragList = new ArrayList<>();
        viewPager.setCurrentItem(0);
        adapter = new ShopAdapter(getFragmentManager());
        viewPager.setAdapter(adapter);
        YesShopFragment yesShopFragment = new YesShopFragment();
        NoShopFragment noShopFragment = new NoShopFragment();
        XianYesShopFragment xianYesShopFragment = new XianYesShopFragment();
        XianNoShopFragment xianNoShopFragment = new XianNoShopFragment();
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
        xTab.setupWithViewPager(viewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}

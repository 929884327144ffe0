/*
 * Titled as a profit-sharing template screen, it shows two pager tabs and has a header action that
 * opens the screen for adding a new template. initView fills one ShopAdapter with the two
 * fragments and then their titles, and links the tab layout last. onViewClicked handles only the
 * header action.
 */
package com.torrirel.rongdu.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.ShopAdapter;
import com.torrirel.rongdu.fragment.FenDaiFragment;
import com.torrirel.rongdu.fragment.FenShopFragment;
import com.torrirel.rongdu.utils.IntentManager;

import java.util.ArrayList;
import java.util.List;

public class FenRunActivity extends BaseActivity {


    TextView commit;
    XTabLayout xTab;
    ViewPager viewPager;
    private ShopAdapter adapter;
    private List<String> titleList;
    private List<Fragment> fragList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fen_run);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("分润模板");
        // The shared commit view is reused here as the header's create action, with its own text,
        // size and colour.
        commit.setText("创建");
        commit.setTextSize(16);
        commit.setTextColor(getResources().getColor(R.color.c_2a91f0));
        titleList = new ArrayList<>();
        fragList = new ArrayList<>();
        viewPager.setCurrentItem(0);
        adapter = new ShopAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        FenDaiFragment fenDaiFragment =new FenDaiFragment();
        FenShopFragment fenShopFragment=new FenShopFragment();
        fragList.add(fenDaiFragment);
        fragList.add(fenShopFragment);
        // Pages go in the same order as the titles below: index 0 pairs FenDaiFragment with the
        // first title, and index 1 pairs FenShopFragment with the second.
        adapter.setFragmentList(fragList);

        titleList.add("代理商");
        titleList.add("店铺");
        adapter.setTitles(titleList);
        // Linked only after the adapter holds both pages and both titles.
        xTab.setupWithViewPager(viewPager);

    }

    /**
     * Only the commit id is handled; any other id falls through the switch with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                IntentManager.goAddFenRunActivity(this);
                break;
        }
    }
}

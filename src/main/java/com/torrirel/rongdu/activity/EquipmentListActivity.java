/*
 * Shows two pager tabs, one for cabinets and one for line chargers. It lets the user confirm a set
 * of chosen device numbers and pass them to the shop-choosing screen. SendMessageValue replaces
 * the stored device numbers each time it is called. onPageSelected keeps flag in step with the
 * visible tab. onViewClicked sends both values on only when at least one number is held.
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
import com.torrirel.rongdu.fragment.CabinetFragment;
import com.torrirel.rongdu.fragment.LineChargingFragment;
import com.torrirel.rongdu.utils.IntentManager;
import com.torrirel.rongdu.utils.XToast;

import java.util.ArrayList;
import java.util.List;

public class EquipmentListActivity extends BaseActivity implements CabinetFragment.CallBackValue , LineChargingFragment.CallBackValueLine , ViewPager.OnPageChangeListener{


    TextView commit;
    XTabLayout xTab;
    ViewPager viewPager;
    private ShopAdapter adapter;
    private List<String> titleList;
    private List<Fragment> fragList;
    /**
     * This tab marker is sent along with the device numbers: "1" for page 0 and "2" for page 1. It
     * starts at "1" to match the page the pager opens on.
     */
    private String flag="1";
    /**
     * Stays null until SendMessageValue is first called; the commit click treats null and empty
     * the same way.
     */
    private String[] deviceNos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("设备列表");
        commit.setText("确定");
        commit.setTextSize(16);
        commit.setTextColor(getResources().getColor(R.color.c_2a91f0));
        titleList = new ArrayList<>();
        fragList = new ArrayList<>();
        viewPager.setCurrentItem(0);
        adapter = new ShopAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);

        CabinetFragment cabinetFragment =new CabinetFragment();
        LineChargingFragment lineChargingFragment=new LineChargingFragment();
        fragList.add(cabinetFragment);
        fragList.add(lineChargingFragment);
        // Fragment order must match the title order below and the position checks in
        // onPageSelected: index 0 is the cabinet page (flag "1") and index 1 the line-charging
        // page (flag "2").
        adapter.setFragmentList(fragList);

        titleList.add("机柜");
        titleList.add("线充");
        adapter.setTitles(titleList);
        // Linked only after the adapter holds both pages and both titles.
        xTab.setupWithViewPager(viewPager);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                // Only a non-empty selection moves on. For example, if the callback delivered an
                // empty list, the array has length 0 and the toast is shown instead.
                if(deviceNos!=null&&deviceNos.length>0){
                    IntentManager.goChooseShopActivity(this,deviceNos,flag);
                }else{
                    XToast.showToast(this,"请选择您要分配的机柜或线充");
                }

                break;
        }
    }

    @Override
    public void SendMessageValue(List<String> deviceNos) {
        // Copies into a fresh array sized to the list, so each call replaces the earlier selection
        // rather than adding to it. A list of 3 numbers gives a 3-element array.
        this.deviceNos=new String[deviceNos.size()];
        for(int i = 0;i<deviceNos.size();i++){
            this.deviceNos[i]=deviceNos.get(i);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions other than 0 and 1 leave flag unchanged.
        if(position==0){
            flag="1";

        }else if(position==1){
            flag="2";
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

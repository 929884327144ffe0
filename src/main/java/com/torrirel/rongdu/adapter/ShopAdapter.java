/*
 * Supplies a ViewPager with fragment pages and tab titles held in two lists that are filled from
 * outside. setFragmentList replaces the pages and refreshes; setTitles stores the caller's title
 * list itself. clearAdapter empties both lists and refreshes. getPageTitle reads titles by
 * position, so titles must be set before tabs ask for them.
 */
package com.torrirel.rongdu.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ShopAdapter extends FragmentStatePagerAdapter {
    /**
     * Starts non-null, so setFragmentList always copies into it rather than replacing the
     * reference.
     */
    List<Fragment> fragmentList = new ArrayList<>();//ViewPager的数据源
    List<String> titleList;
    public ShopAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Copies the given fragments into the internal list, so later changes to the caller's list do
     * not affect the pager.
     */
    public void setFragmentList(List<Fragment> fragmentList){
        if (this.fragmentList!=null){
            this.fragmentList.clear();
            this.fragmentList.addAll(fragmentList);
        }
        notifyDataSetChanged();
    }
    /**
     * Keeps the caller's list by reference, so clearAdapter also empties the list the caller
     * passed in.
     */
    public  void setTitles(List<String> titles){
        this.titleList=titles;
    }
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }
    /**
     * Left empty, so pages scrolled away are neither removed nor have their state saved, and each
     * visited fragment stays attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {

    }

    @Override
    public int getCount() {
        return fragmentList != null ? fragmentList.size() : 0;
    }
    /**
     * 显示tab需要赋值
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // titleList must be set and hold at least getCount entries, or this throws.
        return titleList.get(position);
    }
    public  void  clearAdapter(){
        if (fragmentList!=null){
            fragmentList.clear();
        }
        if (titleList!=null){
            titleList.clear();
        }
        notifyDataSetChanged();
    }
}

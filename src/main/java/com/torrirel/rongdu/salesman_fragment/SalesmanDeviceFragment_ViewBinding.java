/*
 * Finds the device fragment's back icon, tab strip and pager by id in the inflated view and stores
 * them in its fields. unbind sets those fields to null and clears target, so a second call throws
 * IllegalStateException.
 */
package com.torrirel.rongdu.salesman_fragment;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.torrirel.rongdu.R;

public class SalesmanDeviceFragment_ViewBinding implements Unbinder {
    private SalesmanDeviceFragment target;

    @UiThread
    public SalesmanDeviceFragment_ViewBinding(SalesmanDeviceFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is absent from the layout or the
        // view has another type, so the layout must contain all three ids.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.xTab = Utils.findRequiredViewAsType(source, R.id.xTab, "field 'xTab'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SalesmanDeviceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.xTab = null;
        target.viewPager = null;
    }
}

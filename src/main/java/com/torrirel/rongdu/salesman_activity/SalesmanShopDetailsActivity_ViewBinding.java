/*
 * Finds the activity's four views by id and stores them in its package-visible fields, and unbind
 * sets those fields back to null. The one-argument constructor binds against the window's decor
 * view, so it must be called after setContentView.
 */
package com.torrirel.rongdu.salesman_activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.torrirel.rongdu.R;

public class SalesmanShopDetailsActivity_ViewBinding implements Unbinder {
    private SalesmanShopDetailsActivity target;

    @UiThread
    public SalesmanShopDetailsActivity_ViewBinding(SalesmanShopDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesmanShopDetailsActivity_ViewBinding(SalesmanShopDetailsActivity target, View source) {
        this.target = target;

       // ButterKnife's findRequiredViewAsType fails with an exception if the id is absent from the
       // layout or the view has another type.
       target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'",TextView.class);
        target.xTab = Utils.findRequiredViewAsType(source, R.id.xTab, "field 'xTab'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.title =  Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        SalesmanShopDetailsActivity target = this.target;
        // Clearing target makes unbind one-shot, so a second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commit = null;
        target.xTab = null;
        target.viewPager = null;
        target.title = null;
    }
}

/*
 * Finds the tab bar and view pager of SalesmanDetailsActivity and stores them in its fields so
 * initView can use them; unbind sets them back to null.
 */
package com.torrirel.rongdu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.torrirel.rongdu.R;

public class SalesmanDetailsActivity_ViewBinding implements Unbinder {
  private SalesmanDetailsActivity target;

  @UiThread
  public SalesmanDetailsActivity_ViewBinding(SalesmanDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesmanDetailsActivity_ViewBinding(SalesmanDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so a layout
    // mismatch shows up at bind time rather than as a null later.
    target.xTab = Utils.findRequiredViewAsType(source, R.id.xTab, "field 'xTab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesmanDetailsActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTab = null;
    target.viewPager = null;
  }
}

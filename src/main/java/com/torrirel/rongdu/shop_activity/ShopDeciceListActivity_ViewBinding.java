/*
 * Generated ButterKnife binder for ShopDeciceListActivity: the constructor finds xTab and
 * viewPager in a root view and writes them into the activity, and unbind clears those fields.
 */
package com.torrirel.rongdu.shop_activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.torrirel.rongdu.R;

public class ShopDeciceListActivity_ViewBinding implements Unbinder {
  private ShopDeciceListActivity target;

  @UiThread
  public ShopDeciceListActivity_ViewBinding(ShopDeciceListActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDeciceListActivity_ViewBinding(ShopDeciceListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an XTabLayout, and the
    // string names the field in that error.
    target.xTab = Utils.findRequiredViewAsType(source, R.id.xTab, "field 'xTab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShopDeciceListActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTab = null;
    target.viewPager = null;
  }
}

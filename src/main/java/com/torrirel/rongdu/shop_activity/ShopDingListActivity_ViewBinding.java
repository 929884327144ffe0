/*
 * Generated ButterKnife binder for ShopDingListActivity: the constructor resolves xTab and
 * viewPager from a root view into the activity's fields, and unbind nulls them and detaches from
 * the activity.
 */
package com.torrirel.rongdu.shop_activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.torrirel.rongdu.R;

public class ShopDingListActivity_ViewBinding implements Unbinder {
  private ShopDingListActivity target;

  @UiThread
  public ShopDingListActivity_ViewBinding(ShopDingListActivity target) {
    // The activity's decor view serves as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDingListActivity_ViewBinding(ShopDingListActivity target, View source) {
    this.target = target;

    // Throws if R.id.xTab is missing from the layout or is not an XTabLayout, and the quoted text
    // names the field in that error.
    target.xTab = Utils.findRequiredViewAsType(source, R.id.xTab, "field 'xTab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShopDingListActivity target = this.target;
    // Only one unbind is allowed per binder instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTab = null;
    target.viewPager = null;
  }
}

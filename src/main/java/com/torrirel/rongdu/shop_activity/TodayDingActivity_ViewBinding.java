/*
 * Generated ButterKnife binder for TodayDingActivity: the constructor looks up xTab and viewPager
 * under a root view and assigns them to the activity, and unbind releases them.
 */
package com.torrirel.rongdu.shop_activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.torrirel.rongdu.R;

public class TodayDingActivity_ViewBinding implements Unbinder {
  private TodayDingActivity target;

  @UiThread
  public TodayDingActivity_ViewBinding(TodayDingActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayDingActivity_ViewBinding(TodayDingActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws, and the error message names the field.
    target.xTab = Utils.findRequiredViewAsType(source, R.id.xTab, "field 'xTab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TodayDingActivity target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTab = null;
    target.viewPager = null;
  }
}

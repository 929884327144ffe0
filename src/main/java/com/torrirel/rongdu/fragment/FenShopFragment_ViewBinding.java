/*
 * Looks up FenShopFragment's pullList by id in the inflated layout, failing if it is missing or of
 * the wrong type. unbind nulls that field again.
 */
package com.torrirel.rongdu.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

public class FenShopFragment_ViewBinding implements Unbinder {
  private FenShopFragment target;

  @UiThread
  public FenShopFragment_ViewBinding(FenShopFragment target, View source) {
    this.target = target;

    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenShopFragment target = this.target;
    // The first unbind clears target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullList = null;
  }
}

/*
 * Binds the pull-to-refresh list from the fragment's inflated layout into
 * ShopDianYesFragment.pullList, and clears it again on unbind. The lookup throws if the layout has
 * no view with that id.
 */
package com.torrirel.rongdu.shop_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

public class ShopDianYesFragment_ViewBinding implements Unbinder {
  private ShopDianYesFragment target;

  @UiThread
  public ShopDianYesFragment_ViewBinding(ShopDianYesFragment target, View source) {
    this.target = target;

    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDianYesFragment target = this.target;
    // A second unbind call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullList = null;
  }
}

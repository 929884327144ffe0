/*
 * Binds the shop fragment's single pull-to-refresh list, which is required and must be of type
 * PullToRefreshListView. unbind clears it and throws on a second call.
 */
package com.torrirel.rongdu.salesman_fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

public class SalesmanShopFragment_ViewBinding implements Unbinder {
  private SalesmanShopFragment target;

  public SalesmanShopFragment_ViewBinding(SalesmanShopFragment target, View source) {
    this.target = target;

    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    SalesmanShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullList = null;
  }
}

/*
 * Binds and clears XianNoShopFragment's pullList. The constructor looks up R.id.pull_list as a
 * PullToRefreshListView, and unbind nulls both that field and its own target reference.
 */
package com.torrirel.rongdu.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

public class XianNoShopFragment_ViewBinding implements Unbinder {
  private XianNoShopFragment target;

  public XianNoShopFragment_ViewBinding(XianNoShopFragment target, View source) {
    this.target = target;

    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    XianNoShopFragment target = this.target;
    // target doubles as the bound flag, so unbind works once and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullList = null;
  }
}

/*
 * ButterKnife binder that finds the pull_list view in the inflated layout and assigns it to the
 * fragment's pullList field; unbind later clears both that field and the binder's own target
 * reference.
 */
package com.torrirel.rongdu.shop_fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

public class ShopDianAllFragment_ViewBinding implements Unbinder {
  private ShopDianAllFragment target;

  public ShopDianAllFragment_ViewBinding(ShopDianAllFragment target, View source) {
    this.target = target;

    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    ShopDianAllFragment target = this.target;
    // Because target is nulled below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullList = null;
  }
}

/*
 * Looks up the pull_list view in the given layout and stores it in the fragment's pullList. unbind
 * nulls that field along with the binder's target, so only the first unbind succeeds.
 */
package com.torrirel.rongdu.shop_fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

public class ShopDianNoFragment_ViewBinding implements Unbinder {
  private ShopDianNoFragment target;

  public ShopDianNoFragment_ViewBinding(ShopDianNoFragment target, View source) {
    this.target = target;

    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    ShopDianNoFragment target = this.target;
    // A second call lands here with target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullList = null;
  }
}

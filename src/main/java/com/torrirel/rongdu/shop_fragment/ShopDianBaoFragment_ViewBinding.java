/*
 * Binds this fragment's pullList to the pull_list view of the given layout. unbind sets the field
 * back to null and drops the stored target, which makes the binder usable for one unbind only.
 */
package com.torrirel.rongdu.shop_fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

public class ShopDianBaoFragment_ViewBinding implements Unbinder {
  private ShopDianBaoFragment target;

  public ShopDianBaoFragment_ViewBinding(ShopDianBaoFragment target, View source) {
    this.target = target;

    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    ShopDianBaoFragment target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullList = null;
  }
}

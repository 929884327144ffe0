/*
 * Fills the fragment's pullList from the pull_list view of the inflated layout. On unbind it nulls
 * that field and forgets the target, so calling unbind a second time fails instead of clearing
 * again.
 */
package com.torrirel.rongdu.shop_fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

public class ShopDianXianFragment_ViewBinding implements Unbinder {
  private ShopDianXianFragment target;

  public ShopDianXianFragment_ViewBinding(ShopDianXianFragment target, View source) {
    this.target = target;

    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    ShopDianXianFragment target = this.target;
    // With target already cleared by an earlier unbind, this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullList = null;
  }
}

/*
 * Sets FenDaiFragment's pullList from the inflated layout by id, failing if the view is absent or
 * of another type. unbind clears that field again.
 */
package com.torrirel.rongdu.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

public class FenDaiFragment_ViewBinding implements Unbinder {
  private FenDaiFragment target;

  @UiThread
  public FenDaiFragment_ViewBinding(FenDaiFragment target, View source) {
    this.target = target;

    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenDaiFragment target = this.target;
    // target was cleared by the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullList = null;
  }
}

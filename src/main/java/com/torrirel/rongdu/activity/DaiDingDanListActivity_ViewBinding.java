/*
 * Binds the pull-to-refresh list into DaiDingDanListActivity and clears it on unbind. With no
 * click handlers there are no listeners to detach, and a second unbind throws.
 */
package com.torrirel.rongdu.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

public class DaiDingDanListActivity_ViewBinding implements Unbinder {
  private DaiDingDanListActivity target;

  public DaiDingDanListActivity_ViewBinding(DaiDingDanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DaiDingDanListActivity_ViewBinding(DaiDingDanListActivity target, View source) {
    this.target = target;

    // Throws if the layout has no pull_list or if that view is not a PullToRefreshListView.
    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    DaiDingDanListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullList = null;
  }
}

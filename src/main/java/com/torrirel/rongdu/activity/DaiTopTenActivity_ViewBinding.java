/*
 * Looks up the column chart and the pull-to-refresh list by id in a source view and stores them on
 * a DaiTopTenActivity. unbind clears both fields again.
 */
package com.torrirel.rongdu.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

import lecho.lib.hellocharts.view.ColumnChartView;

public class DaiTopTenActivity_ViewBinding implements Unbinder {
  private DaiTopTenActivity target;

  public DaiTopTenActivity_ViewBinding(DaiTopTenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DaiTopTenActivity_ViewBinding(DaiTopTenActivity target, View source) {
    this.target = target;

    target.column = Utils.findRequiredViewAsType(source, R.id.colu, "field 'column'", ColumnChartView.class);
    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    DaiTopTenActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.column = null;
    target.pullList = null;
  }
}

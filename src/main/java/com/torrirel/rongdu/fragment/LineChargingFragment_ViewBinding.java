/*
 * Binds LineChargingFragment's pull-to-refresh grid to its layout id and clears that field on
 * unbind. Looking up the view throws if the id is missing, and a second unbind call throws too.
 */
package com.torrirel.rongdu.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.pulltolistview.PullToRefreshGridView;

public class LineChargingFragment_ViewBinding implements Unbinder {
  private LineChargingFragment target;

  public LineChargingFragment_ViewBinding(LineChargingFragment target, View source) {
    this.target = target;

    // The field pullList is bound to the layout id pull_grid.
    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_grid, "field 'pullList'", PullToRefreshGridView.class);
  }

  @Override
  public void unbind() {
    LineChargingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullList = null;
  }
}

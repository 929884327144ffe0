/*
 * Connects a ProfitTopTenActivity to its layout by finding the money text view and the
 * pull-to-refresh list and storing them in the activity's fields; unbind clears them again.
 */
package com.torrirel.rongdu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

public class ProfitTopTenActivity_ViewBinding implements Unbinder {
  private ProfitTopTenActivity target;

  @UiThread
  public ProfitTopTenActivity_ViewBinding(ProfitTopTenActivity target) {
    // With no explicit root, the search starts at the activity window's decor view, so the layout
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitTopTenActivity_ViewBinding(ProfitTopTenActivity target, View source) {
    this.target = target;

    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitTopTenActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.pullList = null;
  }
}

/*
 * Connects CashListActivity to its layout: money, balanceBtn and pullList are required lookups by
 * id, and only balanceBtn gets a debounced click listener that forwards to onViewClicked. unbind
 * nulls the three fields and detaches that listener.
 */
package com.torrirel.rongdu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

public class CashListActivity_ViewBinding implements Unbinder {
  private CashListActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other two views have no listener to
   * detach.
   */
  private View balanceBtnView;

  public CashListActivity_ViewBinding(CashListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashListActivity_ViewBinding(final CashListActivity target, View source) {
    this.target = target;

    View view;
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.balance_btn, "field 'balanceBtn' and method 'onViewClicked'");
    target.balanceBtn = Utils.castView(view, R.id.balance_btn, "field 'balanceBtn'", TextView.class);
    balanceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Must bind before the activity's initView runs, because initView configures pullList at once.
    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    CashListActivity target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.balanceBtn = null;
    target.pullList = null;

    balanceBtnView.setOnClickListener(null);
    balanceBtnView = null;
  }
}

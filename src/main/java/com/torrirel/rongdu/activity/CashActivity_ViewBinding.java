/*
 * Connects CashActivity to its layout: each field is looked up by id in the window's decor view,
 * or in a root view passed in, and clicks on the commit view and the cash button go to the
 * activity's onViewClicked. Required lookups fail at bind time if an id is missing or the view is
 * not a TextView. unbind clears the activity's fields and detaches both listeners.
 */
package com.torrirel.rongdu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;

/**
 * 提现
 */

public class CashActivity_ViewBinding implements Unbinder {
  private CashActivity target;

  /**
   * Only views that have a listener are kept here, so that unbind can detach them; money and bank
   * need no handle.
   */
  private View commitView;
  private View cashBtnView;

  public CashActivity_ViewBinding(CashActivity target) {
    // The one-argument form searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CashActivity_ViewBinding(final CashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    // The debouncing listener merges quick repeated taps into one call, so a double tap does not
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cash_btn, "field 'cashBtn' and method 'onViewClicked'");
    target.cashBtn = Utils.castView(view, R.id.cash_btn, "field 'cashBtn'", TextView.class);
    cashBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashActivity target = this.target;
    // A second unbind fails loudly instead of clearing already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commit = null;
    target.money = null;
    target.bank = null;
    target.cashBtn = null;

    // The listeners hold the activity, so detaching them stops the views from keeping it alive
    // after unbind.
    commitView.setOnClickListener(null);
    commitView = null;
    cashBtnView.setOnClickListener(null);
    cashBtnView = null;
  }
}

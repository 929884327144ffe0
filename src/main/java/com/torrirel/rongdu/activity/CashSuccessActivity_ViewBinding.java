/*
 * Connects CashSuccessActivity to its layout: backIv, bank, money and cashBtn are required lookups
 * by id, and only cashBtn gets a debounced click listener that forwards to onViewClicked. unbind
 * nulls the four fields and detaches that listener.
 */
package com.torrirel.rongdu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;

/**
 * 提现成功
 */

public class CashSuccessActivity_ViewBinding implements Unbinder {
  private CashSuccessActivity target;

  /**
   * Only cashBtn has a listener, so it is the only view kept for unbind to detach.
   */
  private View cashBtnView;

  public CashSuccessActivity_ViewBinding(CashSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashSuccessActivity_ViewBinding(final CashSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The back icon must exist in this layout; if the id is missing, binding fails before the
    // activity's initView can hide it.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cash_btn, "field 'cashBtn' and method 'onViewClicked'");
    target.cashBtn = Utils.castView(view, R.id.cash_btn, "field 'cashBtn'", TextView.class);
    cashBtnView = view;
    // The debouncing listener stops a quick double tap from calling finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashSuccessActivity target = this.target;
    // Guards against a second unbind; the target is cleared before the fields so a repeat call
    // fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.bank = null;
    target.money = null;
    target.cashBtn = null;

    cashBtnView.setOnClickListener(null);
    cashBtnView = null;
  }
}

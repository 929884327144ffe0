/*
 * Binds DaiDingDanActivity's date button, two total text views, details button and line chart by
 * id. Debounced clicks on the date and details buttons go to its onViewClicked, which tells them
 * apart by view id. The two clickable views are kept so unbind can remove their listeners after
 * nulling the activity's five fields.
 */
package com.torrirel.rongdu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;

import lecho.lib.hellocharts.view.LineChartView;

public class DaiDingDanActivity_ViewBinding implements Unbinder {
  private DaiDingDanActivity target;

  private View dateBtnView;

  private View detailsBtnView;

  public DaiDingDanActivity_ViewBinding(DaiDingDanActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DaiDingDanActivity_ViewBinding(final DaiDingDanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.date_btn, "field 'dateBtn' and method 'onViewClicked'");
    target.dateBtn = Utils.castView(view, R.id.date_btn, "field 'dateBtn'", TextView.class);
    dateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in one step; a missing or mistyped view
    // throws with this field name.
    target.moneyTotle = Utils.findRequiredViewAsType(source, R.id.money_totle, "field 'moneyTotle'", TextView.class);
    target.dingTotle = Utils.findRequiredViewAsType(source, R.id.ding_totle, "field 'dingTotle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.details_btn, "field 'detailsBtn' and method 'onViewClicked'");
    target.detailsBtn = Utils.castView(view, R.id.details_btn, "field 'detailsBtn'", TextView.class);
    detailsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChartView.class);
  }

  @Override
  public void unbind() {
    DaiDingDanActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of touching fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateBtn = null;
    target.moneyTotle = null;
    target.dingTotle = null;
    target.detailsBtn = null;
    target.lineChart = null;

    dateBtnView.setOnClickListener(null);
    dateBtnView = null;
    detailsBtnView.setOnClickListener(null);
    detailsBtnView = null;
  }
}

/*
 * Connects SubordinateDetailsActivity's profile labels, range labels and line chart to its layout
 * by id. Only the shou_7 and shou_30 labels get click listeners, both forwarding to onViewClicked.
 * Their views are kept so unbind can detach them. unbind nulls every bound field and fails if
 * called again.
 */
package com.torrirel.rongdu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;

import lecho.lib.hellocharts.view.LineChartView;

public class SubordinateDetailsActivity_ViewBinding implements Unbinder {
  private SubordinateDetailsActivity target;

  /**
   * Holds the shou_7 view so unbind can remove its click listener.
   */
  private View view7f080211;

  /**
   * Holds the shou_30 view so unbind can remove its click listener.
   */
  private View view7f080210;

  @UiThread
  public SubordinateDetailsActivity_ViewBinding(SubordinateDetailsActivity target) {
    // Searches from the window's decor view, which only holds these ids after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubordinateDetailsActivity_ViewBinding(final SubordinateDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.xingzhi = Utils.findRequiredViewAsType(source, R.id.xingzhi, "field 'xingzhi'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.addressDetails = Utils.findRequiredViewAsType(source, R.id.address_details, "field 'addressDetails'", TextView.class);
    target.fenrun = Utils.findRequiredViewAsType(source, R.id.fenrun, "field 'fenrun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shou_7, "field 'shou7' and method 'onViewClicked'");
    target.shou7 = Utils.castView(view, R.id.shou_7, "field 'shou7'", TextView.class);
    view7f080211 = view;
    // Clicks are debounced and then passed to onViewClicked, which picks the 7-day or 30-day range
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shou_30, "field 'shou30' and method 'onViewClicked'");
    target.shou30 = Utils.castView(view, R.id.shou_30, "field 'shou30'", TextView.class);
    view7f080210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The chart is the view both profit requests draw into.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubordinateDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching released views.
    this.target = null;

    target.title = null;
    target.xingzhi = null;
    target.phone = null;
    target.address = null;
    target.addressDetails = null;
    target.fenrun = null;
    target.shou7 = null;
    target.shou30 = null;
    target.lineChart = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity.
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
    view7f080210.setOnClickListener(null);
    view7f080210 = null;
  }
}

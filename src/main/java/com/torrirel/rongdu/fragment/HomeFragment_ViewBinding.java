/*
 * Binds a HomeFragment's view fields to views in an inflated layout and routes taps on ten of
 * those views to the fragment's single onViewClicked handler. The constructor looks each view up
 * by id, casts it to the field's type and stores it on the target. For each clickable view it also
 * keeps its own reference and attaches a listener. unbind must come after the constructor and only
 * once: it clears the fragment's fields, then uses the kept references to detach the listeners.
 */
package com.torrirel.rongdu.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;

import lecho.lib.hellocharts.view.LineChartView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HomeFragment target;

  /**
   * Clickable views are kept here, apart from the fragment's fields, because unbind nulls those
   * fields before it removes the listeners.
   */
  private View moneyBtnBound;
  private View reDingBound;
  private View reTiBound;
  private View reYeBound;
  private View reDaiBound;
  private View daiBtnBound;
  private View shouBtnBound;
  private View shou7Bound;
  private View shou30Bound;
  private View reTanBound;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Views that only display data get a typed lookup; ButterKnife throws if the id is missing
    // from the layout or the view has the wrong type.
    target.moneyBalance = Utils.findRequiredViewAsType(source, R.id.money_balance, "field 'moneyBalance'", TextView.class);
    // A clickable view is looked up once, then cast for the field and reused for the listener; the
    // description string appears in the error message if the id is absent.
    View view = Utils.findRequiredView(source, R.id.money_btn, "field 'moneyBtn' and method 'onViewClicked'");
    target.moneyBtn = Utils.castView(view, R.id.money_btn, "field 'moneyBtn'", TextView.class);
    moneyBtnBound = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, so one handler method serves every bound view.
        target.onViewClicked(clicked);
      }
    });
    target.moneyLast = Utils.findRequiredViewAsType(source, R.id.money_last, "field 'moneyLast'", TextView.class);
    target.moneyTotle = Utils.findRequiredViewAsType(source, R.id.money_totle, "field 'moneyTotle'", TextView.class);
    // The remaining clickable views repeat the same pattern: look up, cast, remember, attach a
    // listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.re_ding, "field 'reDing' and method 'onViewClicked'");
    target.reDing = Utils.castView(view, R.id.re_ding, "field 'reDing'", RelativeLayout.class);
    reDingBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_ti, "field 'reTi' and method 'onViewClicked'");
    target.reTi = Utils.castView(view, R.id.re_ti, "field 'reTi'", RelativeLayout.class);
    reTiBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_ye, "field 'reYe' and method 'onViewClicked'");
    target.reYe = Utils.castView(view, R.id.re_ye, "field 'reYe'", RelativeLayout.class);
    reYeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_dai, "field 'reDai' and method 'onViewClicked'");
    target.reDai = Utils.castView(view, R.id.re_dai, "field 'reDai'", RelativeLayout.class);
    reDaiBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dai_btn, "field 'daiBtn' and method 'onViewClicked'");
    target.daiBtn = Utils.castView(view, R.id.dai_btn, "field 'daiBtn'", ImageView.class);
    daiBtnBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.daiMoneyOne = Utils.findRequiredViewAsType(source, R.id.dai_money_one, "field 'daiMoneyOne'", TextView.class);
    target.daiNameOne = Utils.findRequiredViewAsType(source, R.id.dai_name_one, "field 'daiNameOne'", TextView.class);
    target.daiMoneyTwo = Utils.findRequiredViewAsType(source, R.id.dai_money_two, "field 'daiMoneyTwo'", TextView.class);
    target.daiNameTwo = Utils.findRequiredViewAsType(source, R.id.dai_name_two, "field 'daiNameTwo'", TextView.class);
    target.daiMoneyThree = Utils.findRequiredViewAsType(source, R.id.dai_money_three, "field 'daiMoneyThree'", TextView.class);
    target.daiNameThree = Utils.findRequiredViewAsType(source, R.id.dai_name_three, "field 'daiNameThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shou_btn, "field 'shouBtn' and method 'onViewClicked'");
    target.shouBtn = Utils.castView(view, R.id.shou_btn, "field 'shouBtn'", ImageView.class);
    shouBtnBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shou_7, "field 'shou7' and method 'onViewClicked'");
    target.shou7 = Utils.castView(view, R.id.shou_7, "field 'shou7'", TextView.class);
    shou7Bound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shou_30, "field 'shou30' and method 'onViewClicked'");
    target.shou30 = Utils.castView(view, R.id.shou_30, "field 'shou30'", TextView.class);
    shou30Bound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The chart and the swipe-refresh layout below are bound as fields only, with no click
    // handling.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChartView.class);
    view = Utils.findRequiredView(source, R.id.re_tan, "field 'reTan' and method 'onViewClicked'");
    target.reTan = Utils.castView(view, R.id.re_tan, "field 'reTan'", RelativeLayout.class);
    reTanBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped first, so a later unbind call sees null even if the
    // clearing below throws.
    this.target = null;

    // Nulling every field stops the fragment from keeping the destroyed view tree alive.
    target.moneyBalance = null;
    target.moneyBtn = null;
    target.moneyLast = null;
    target.moneyTotle = null;
    target.reDing = null;
    target.reTi = null;
    target.reYe = null;
    target.reDai = null;
    target.daiBtn = null;
    target.daiMoneyOne = null;
    target.daiNameOne = null;
    target.daiMoneyTwo = null;
    target.daiNameTwo = null;
    target.daiMoneyThree = null;
    target.daiNameThree = null;
    target.shouBtn = null;
    target.shou7 = null;
    target.shou30 = null;
    target.lineChart = null;
    target.reTan = null;
    target.sw = null;

    // Each listener is removed through the saved reference, because the fragment's matching field
    // is already null at this point.
    moneyBtnBound.setOnClickListener(null);
    moneyBtnBound = null;
    reDingBound.setOnClickListener(null);
    reDingBound = null;
    reTiBound.setOnClickListener(null);
    reTiBound = null;
    reYeBound.setOnClickListener(null);
    reYeBound = null;
    reDaiBound.setOnClickListener(null);
    reDaiBound = null;
    daiBtnBound.setOnClickListener(null);
    daiBtnBound = null;
    shouBtnBound.setOnClickListener(null);
    shouBtnBound = null;
    shou7Bound.setOnClickListener(null);
    shou7Bound = null;
    shou30Bound.setOnClickListener(null);
    shou30Bound = null;
    reTanBound.setOnClickListener(null);
    reTanBound = null;
  }
}

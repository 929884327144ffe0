/*
 * Connects the home fragment to its inflated layout. The constructor looks up each required view
 * by id, casts it, and stores it on the fragment. On five of those views it also attaches
 * debounced click listeners that forward to the fragment. unbind reverses this by nulling the
 * fragment's fields and detaching every listener it set, and it may run only once per binding.
 */
package com.torrirel.rongdu.salesman_fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.moos.library.CircleProgressView;

public class SalesmanHomeFragment_ViewBinding implements Unbinder {
  private SalesmanHomeFragment target;

  /**
   * Clickable views are also kept here, so unbind can still reach them to detach listeners after
   * it has nulled the fragment's own fields.
   */
  private View shouyiBtnView;
  private View renwuBtnView;
  private View addShopBtnView;
  private View deviceBtnView;
  private View reWenhaoView;
  private View viewSource;

  public SalesmanHomeFragment_ViewBinding(final SalesmanHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted text names the field in that error.
    target.progressViewCircle = Utils.findRequiredViewAsType(source, R.id.progressView_circle, "field 'progressViewCircle'", CircleProgressView.class);
    target.todayMoney = Utils.findRequiredViewAsType(source, R.id.today_money, "field 'todayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shouyi_btn, "field 'shouyiBtn' and method 'onViewClicked'");
    target.shouyiBtn = Utils.castView(view, R.id.shouyi_btn, "field 'shouyiBtn'", TextView.class);
    shouyiBtnView = view;
    // The debouncing listener drops further clicks that arrive before the first one has been
    // handled, so a quick double tap is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five buttons forward to the same onViewClicked(View), so the passed view is the only
        // thing that tells them apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.renwu_btn, "field 'renwuBtn' and method 'onViewClicked'");
    target.renwuBtn = Utils.castView(view, R.id.renwu_btn, "field 'renwuBtn'", TextView.class);
    renwuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moneyLast = Utils.findRequiredViewAsType(source, R.id.money_last, "field 'moneyLast'", TextView.class);
    target.moneyTotle = Utils.findRequiredViewAsType(source, R.id.money_totle, "field 'moneyTotle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_shop_btn, "field 'addShopBtn' and method 'onViewClicked'");
    target.addShopBtn = Utils.castView(view, R.id.add_shop_btn, "field 'addShopBtn'", ImageView.class);
    addShopBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_btn, "field 'deviceBtn' and method 'onViewClicked'");
    target.deviceBtn = Utils.castView(view, R.id.device_btn, "field 'deviceBtn'", ImageView.class);
    deviceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_wenhao, "field 'reWenhao' and method 'onViewClicked'");
    target.reWenhao = Utils.castView(view, R.id.re_wenhao, "field 'reWenhao'", RelativeLayout.class);
    reWenhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", SwipeRefreshLayout.class);
    // The root view also gets a listener, but unlike the buttons it calls the no-argument
    // onViewClicked overload.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SalesmanHomeFragment target = this.target;
    // A second call fails fast here rather than trying to clear fields and listeners that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the check above catches every later call.
    this.target = null;

    target.progressViewCircle = null;
    target.todayMoney = null;
    target.shouyiBtn = null;
    target.renwuBtn = null;
    target.moneyLast = null;
    target.moneyTotle = null;
    target.addShopBtn = null;
    target.deviceBtn = null;
    target.reWenhao = null;
    target.sw = null;

    // Each listener is removed through the view held in this binding, and that reference is then
    // dropped too.
    shouyiBtnView.setOnClickListener(null);
    shouyiBtnView = null;
    renwuBtnView.setOnClickListener(null);
    renwuBtnView = null;
    addShopBtnView.setOnClickListener(null);
    addShopBtnView = null;
    deviceBtnView.setOnClickListener(null);
    deviceBtnView = null;
    reWenhaoView.setOnClickListener(null);
    reWenhaoView = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}

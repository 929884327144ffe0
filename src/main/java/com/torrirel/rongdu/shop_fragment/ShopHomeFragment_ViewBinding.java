/*
 * Wires the shop home screen's views from the inflated layout into the ShopHomeFragment fields and
 * routes their clicks back to the fragment. The constructor looks up each required view by id and
 * casts it to the declared widget type. For clickable views it also keeps the raw View in a
 * private field, so that unbind can detach the listener later. Ten views get debounced click
 * listeners: seven forward to onViewClicked with the clicked view, and the week, month and time
 * views call week, month and time. unbind must run exactly once, after which the fragment's fields
 * and this object's references are all null.
 */
package com.torrirel.rongdu.shop_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;

public class ShopHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private ShopHomeFragment target;

  /**
   * Raw views that received a click listener, held only so unbind can clear each listener. The
   * seven onViewClicked views pass the clicked View to that single shared handler.
   */
  private View tixianBtnView;
  private View todayDingView;
  private View listDingView;
  private View shebeiBtnView;
  private View jiebangView;
  private View linerOneView;
  private View linerTwoView;
  private View linerWeekView;
  private View linerMonthView;
  private View tvTimeView;

  /**
   * Must run on the UI thread, with source being the root of the fragment's inflated layout. Any
   * id missing from the layout, or a view of the wrong widget type, makes the lookup throw, so the
   * layout and the fragment's fields must stay in step.
   */
  @UiThread
  public ShopHomeFragment_ViewBinding(final ShopHomeFragment target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // For a clickable view, the untyped lookup is done first so that the same View can be cast for
    // the field, kept for unbind and given a listener. The description names both the field and
    // the method so the error message can point at either.
    view = Utils.findRequiredView(source, R.id.tixian_btn, "field 'tixianBtn' and method 'onViewClicked'");
    target.tixianBtn = Utils.castView(view, R.id.tixian_btn, "field 'tixianBtn'", TextView.class);
    tixianBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives before a previous click has finished
    // being handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.totleMoney = Utils.findRequiredViewAsType(source, R.id.totle_money, "field 'totleMoney'", TextView.class);
    target.yesterdayMoney = Utils.findRequiredViewAsType(source, R.id.yesterday_money, "field 'yesterdayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.today_ding, "field 'todayDing' and method 'onViewClicked'");
    target.todayDing = Utils.castView(view, R.id.today_ding, "field 'todayDing'", LinearLayout.class);
    todayDingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.list_ding, "field 'listDing' and method 'onViewClicked'");
    target.listDing = Utils.castView(view, R.id.list_ding, "field 'listDing'", LinearLayout.class);
    listDingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.monthMoney = Utils.findRequiredViewAsType(source, R.id.month_money, "field 'monthMoney'", TextView.class);
    target.weekMoney = Utils.findRequiredViewAsType(source, R.id.week_money, "field 'weekMoney'", TextView.class);
    target.monthDing = Utils.findRequiredViewAsType(source, R.id.month_ding, "field 'monthDing'", TextView.class);
    target.weekDing = Utils.findRequiredViewAsType(source, R.id.week_ding, "field 'weekDing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shebei_btn, "field 'shebeiBtn' and method 'onViewClicked'");
    target.shebeiBtn = Utils.castView(view, R.id.shebei_btn, "field 'shebeiBtn'", ImageView.class);
    shebeiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jizuoTotle = Utils.findRequiredViewAsType(source, R.id.jizuo_totle, "field 'jizuoTotle'", TextView.class);
    target.xianTotle = Utils.findRequiredViewAsType(source, R.id.xian_totle, "field 'xianTotle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiebang, "field 'jiebang' and method 'onViewClicked'");
    target.jiebang = Utils.castView(view, R.id.jiebang, "field 'jiebang'", TextView.class);
    jiebangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.nameOne = Utils.findRequiredViewAsType(source, R.id.name_one, "field 'nameOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.liner_one, "field 'linerOne' and method 'onViewClicked'");
    target.linerOne = Utils.castView(view, R.id.liner_one, "field 'linerOne'", LinearLayout.class);
    linerOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
    target.nameTwo = Utils.findRequiredViewAsType(source, R.id.name_two, "field 'nameTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.liner_two, "field 'linerTwo' and method 'onViewClicked'");
    target.linerTwo = Utils.castView(view, R.id.liner_two, "field 'linerTwo'", LinearLayout.class);
    linerTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The SwipeRefreshLayout and the text views that follow are bound as plain fields, with no
    // click handling.
    target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", SwipeRefreshLayout.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    // The week row calls week() with no argument, so that handler does not receive the clicked
    // view. The month row and the time text follow the same pattern with month() and time().
    view = Utils.findRequiredView(source, R.id.liner_week, "field 'linerWeek' and method 'week'");
    target.linerWeek = Utils.castView(view, R.id.liner_week, "field 'linerWeek'", LinearLayout.class);
    linerWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.week();
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.liner_month, "field 'linerMonth' and method 'month'");
    target.linerMonth = Utils.castView(view, R.id.liner_month, "field 'linerMonth'", LinearLayout.class);
    linerMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.month();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'time'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.time();
      }
    });
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  /**
   * Clears in a fixed order. It nulls the target reference first, so a repeated call throws. It
   * then clears every bound field on the fragment, and finally each listener and kept View.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.title = null;
    target.tixianBtn = null;
    target.money = null;
    target.totleMoney = null;
    target.yesterdayMoney = null;
    target.todayDing = null;
    target.listDing = null;
    target.monthMoney = null;
    target.weekMoney = null;
    target.monthDing = null;
    target.weekDing = null;
    target.shebeiBtn = null;
    target.jizuoTotle = null;
    target.xianTotle = null;
    target.jiebang = null;
    target.imgOne = null;
    target.nameOne = null;
    target.linerOne = null;
    target.imgTwo = null;
    target.nameTwo = null;
    target.linerTwo = null;
    target.sw = null;
    target.commit = null;
    target.tv = null;
    target.tvWeek = null;
    target.linerWeek = null;
    target.tvMonth = null;
    target.linerMonth = null;
    target.tvTime = null;
    target.tvOrder = null;
    target.tvMoney = null;

    // Listeners are removed from the views rather than only nulling the references, because each
    // anonymous listener captures the fragment and would keep it reachable from the view for as
    // long as the view exists.
    tixianBtnView.setOnClickListener(null);
    tixianBtnView = null;
    todayDingView.setOnClickListener(null);
    todayDingView = null;
    listDingView.setOnClickListener(null);
    listDingView = null;
    shebeiBtnView.setOnClickListener(null);
    shebeiBtnView = null;
    jiebangView.setOnClickListener(null);
    jiebangView = null;
    linerOneView.setOnClickListener(null);
    linerOneView = null;
    linerTwoView.setOnClickListener(null);
    linerTwoView = null;
    linerWeekView.setOnClickListener(null);
    linerWeekView = null;
    linerMonthView.setOnClickListener(null);
    linerMonthView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}

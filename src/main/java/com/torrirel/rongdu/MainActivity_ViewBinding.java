/*
 * Connects MainActivity's fields to views in its layout and sends clicks on the four tab layouts
 * to onViewClicked. ButterKnife.bind in MainActivity creates it with the activity. The constructor
 * looks up each view, writes it into the activity's package-private fields and attaches the click
 * listeners. unbind reverses this by nulling each field and removing each listener, and it can run
 * only once.
 */
package com.torrirel.rongdu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These four fields each keep one tab layout that received a click listener, so unbind can
   * remove it.
   */
  private View view2131230962;

  private View view2131230791;

  private View view2131230813;

  private View view2131231065;

  /**
   * Binds against the window's decor view, so views anywhere in the activity's content can be
   * found.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a wrong view type throws, with the quoted field
   * description in the message.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_layout, "field 'homeLayout' and method 'onViewClicked'");
    target.homeLayout = Utils.castView(view, R.id.home_layout, "field 'homeLayout'", RelativeLayout.class);
    view2131230962 = view;
    // The debouncing listener drops a click that arrives right after another, then passes the
    // clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.brush = Utils.findRequiredViewAsType(source, R.id.brush, "field 'brush'", TextView.class);
    view = Utils.findRequiredView(source, R.id.brush_layout, "field 'brushLayout' and method 'onViewClicked'");
    target.brushLayout = Utils.castView(view, R.id.brush_layout, "field 'brushLayout'", RelativeLayout.class);
    view2131230791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.channel = Utils.findRequiredViewAsType(source, R.id.channel, "field 'channel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.channel_layout, "field 'channelLayout' and method 'onViewClicked'");
    target.channelLayout = Utils.castView(view, R.id.channel_layout, "field 'channelLayout'", RelativeLayout.class);
    view2131230813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mine = Utils.findRequiredViewAsType(source, R.id.mine, "field 'mine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_layout, "field 'mineLayout' and method 'onViewClicked'");
    target.mineLayout = Utils.castView(view, R.id.mine_layout, "field 'mineLayout'", RelativeLayout.class);
    view2131231065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", LinearLayout.class);
    target.homeIv = Utils.findRequiredViewAsType(source, R.id.home_iv, "field 'homeIv'", ImageView.class);
    target.shebeiIv = Utils.findRequiredViewAsType(source, R.id.shebei_iv, "field 'shebeiIv'", ImageView.class);
    target.shopIv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'shopIv'", ImageView.class);
    target.mineIv = Utils.findRequiredViewAsType(source, R.id.mine_iv, "field 'mineIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.bottomLine = null;
    target.home = null;
    target.homeLayout = null;
    target.brush = null;
    target.brushLayout = null;
    target.channel = null;
    target.channelLayout = null;
    target.mine = null;
    target.mineLayout = null;
    target.rg = null;
    target.homeIv = null;
    target.shebeiIv = null;
    target.shopIv = null;
    target.mineIv = null;

    // Listeners are removed from the kept views so those views no longer reach the activity.
    view2131230962.setOnClickListener(null);
    view2131230962 = null;
    view2131230791.setOnClickListener(null);
    view2131230791 = null;
    view2131230813.setOnClickListener(null);
    view2131230813 = null;
    view2131231065.setOnClickListener(null);
    view2131231065 = null;
  }
}

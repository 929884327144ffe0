/*
 * Wires SalesmanMainActivity's view fields by id under a root view, and routes taps on the four
 * tab layouts to onViewClicked through debounced listeners. The one-argument constructor uses the
 * window's decor view as the root. unbind nulls every field and detaches the listeners. It can
 * succeed only once and throws IllegalStateException on any later call.
 */
package com.torrirel.rongdu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SalesmanMainActivity_ViewBinding implements Unbinder {
  private SalesmanMainActivity target;

  /**
   * Kept so unbind can remove the click listeners after the activity's own fields have been
   * nulled.
   */
  private View homeLayoutView;
  private View brushLayoutView;
  private View channelLayoutView;
  private View mineLayoutView;

  @UiThread
  public SalesmanMainActivity_ViewBinding(SalesmanMainActivity target) {
    // The decor view is the window's root, so every id in the content layout is found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesmanMainActivity_ViewBinding(final SalesmanMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, using the quoted
    // description to name the field. The AsType variant also checks the view's class.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", TextView.class);
    // The layout is looked up once as a plain View. castView then checks that it is a
    // RelativeLayout, and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.home_layout, "field 'homeLayout' and method 'onViewClicked'");
    target.homeLayout = Utils.castView(view, R.id.home_layout, "field 'homeLayout'", RelativeLayout.class);
    homeLayoutView = view;
    // The debouncing listener ignores a second tap that arrives before the main thread re-enables
    // clicks, so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.brush = Utils.findRequiredViewAsType(source, R.id.brush, "field 'brush'", TextView.class);
    // The brush, channel and mine tabs repeat the home pattern: field, cast, kept reference, and a
    // listener passing the tapped view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.brush_layout, "field 'brushLayout' and method 'onViewClicked'");
    target.brushLayout = Utils.castView(view, R.id.brush_layout, "field 'brushLayout'", RelativeLayout.class);
    brushLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.channel = Utils.findRequiredViewAsType(source, R.id.channel, "field 'channel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.channel_layout, "field 'channelLayout' and method 'onViewClicked'");
    target.channelLayout = Utils.castView(view, R.id.channel_layout, "field 'channelLayout'", RelativeLayout.class);
    channelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mine = Utils.findRequiredViewAsType(source, R.id.mine, "field 'mine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_layout, "field 'mineLayout' and method 'onViewClicked'");
    target.mineLayout = Utils.castView(view, R.id.mine_layout, "field 'mineLayout'", RelativeLayout.class);
    mineLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bar container and the four icons are bound without listeners; onViewClicked changes the
    // icons directly.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", LinearLayout.class);
    target.homeIv = Utils.findRequiredViewAsType(source, R.id.home_iv, "field 'homeIv'", ImageView.class);
    target.shebeiIv = Utils.findRequiredViewAsType(source, R.id.shebei_iv, "field 'shebeiIv'", ImageView.class);
    target.shopIv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'shopIv'", ImageView.class);
    target.mineIv = Utils.findRequiredViewAsType(source, R.id.mine_iv, "field 'mineIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesmanMainActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the method cannot clear the bindings twice.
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

    // Detaching each listener releases its reference to the activity held by the anonymous class.
    homeLayoutView.setOnClickListener(null);
    homeLayoutView = null;
    brushLayoutView.setOnClickListener(null);
    brushLayoutView = null;
    channelLayoutView.setOnClickListener(null);
    channelLayoutView = null;
    mineLayoutView.setOnClickListener(null);
    mineLayoutView = null;
  }
}

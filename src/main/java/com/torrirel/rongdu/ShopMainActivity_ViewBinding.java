/*
 * Binds ShopMainActivity's annotated fields to views. The constructor looks up each id in a source
 * view (by default the window's decor view), casts the view to the field's type and stores it in
 * the activity. It also routes clicks on both tab layouts to onViewClicked. unbind reverses this
 * by clearing the fields and removing the two click listeners.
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

public class ShopMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call be detected.
   */
  private ShopMainActivity target;

  /**
   * Kept so that unbind can remove the click listeners it set.
   */
  private View homeLayoutView;
  private View mineLayoutView;

  @UiThread
  public ShopMainActivity_ViewBinding(ShopMainActivity target) {
    // Searches the whole window, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMainActivity_ViewBinding(final ShopMainActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is missing or the
    // view has the wrong type.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_layout, "field 'homeLayout' and method 'onViewClicked'");
    target.homeLayout = Utils.castView(view, R.id.home_layout, "field 'homeLayout'", RelativeLayout.class);
    homeLayoutView = view;
    // The debouncing listener filters out rapid repeated clicks before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mine = Utils.findRequiredViewAsType(source, R.id.mine, "field 'mine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_layout, "field 'mineLayout' and method 'onViewClicked'");
    target.mineLayout = Utils.castView(view, R.id.mine_layout, "field 'mineLayout'", RelativeLayout.class);
    mineLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", LinearLayout.class);
    target.homeIv = Utils.findRequiredViewAsType(source, R.id.home_iv, "field 'homeIv'", ImageView.class);
    target.mineIv = Utils.findRequiredViewAsType(source, R.id.mine_iv, "field 'mineIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMainActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.bottomLine = null;
    target.home = null;
    target.homeLayout = null;
    target.mine = null;
    target.mineLayout = null;
    target.rg = null;
    target.homeIv = null;
    target.mineIv = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    homeLayoutView.setOnClickListener(null);
    homeLayoutView = null;
    mineLayoutView.setOnClickListener(null);
    mineLayoutView = null;
  }
}

/*
 * Binds the profile screen's name text and four row layouts from the inflated layout into
 * ShopMineFragment. A click on any of the four rows goes to the fragment's onViewClicked with the
 * clicked View. Each row is also kept here as a raw View, so that unbind can remove its listener.
 */
package com.torrirel.rongdu.shop_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;

public class ShopMineFragment_ViewBinding implements Unbinder {
  private ShopMineFragment target;

  private View minePersonView;
  private View mineKefuView;
  private View mineSetView;
  private View mineAboutView;

  /**
   * Runs on the UI thread. A missing id, or a view that is not the declared TextView or
   * RelativeLayout, makes the lookup throw.
   */
  @UiThread
  public ShopMineFragment_ViewBinding(final ShopMineFragment target, View source) {
    this.target = target;

    target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
    View view;
    // The four rows repeat one pattern: find the view, cast it for the field, keep it, then attach
    // a debounced listener, so a quick double tap reaches onViewClicked only once.
    view = Utils.findRequiredView(source, R.id.mine_re_person, "field 'mineRePerson' and method 'onViewClicked'");
    target.mineRePerson = Utils.castView(view, R.id.mine_re_person, "field 'mineRePerson'", RelativeLayout.class);
    minePersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_re_kefu, "field 'mineReKefu' and method 'onViewClicked'");
    target.mineReKefu = Utils.castView(view, R.id.mine_re_kefu, "field 'mineReKefu'", RelativeLayout.class);
    mineKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_re_set, "field 'mineReSet' and method 'onViewClicked'");
    target.mineReSet = Utils.castView(view, R.id.mine_re_set, "field 'mineReSet'", RelativeLayout.class);
    mineSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_re_about, "field 'mineReAbout' and method 'onViewClicked'");
    target.mineReAbout = Utils.castView(view, R.id.mine_re_about, "field 'mineReAbout'", RelativeLayout.class);
    mineAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls target first so a second call throws, then clears the fragment's fields. Last, it
   * detaches each listener, since every listener holds the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineName = null;
    target.mineRePerson = null;
    target.mineReKefu = null;
    target.mineReSet = null;
    target.mineReAbout = null;

    minePersonView.setOnClickListener(null);
    minePersonView = null;
    mineKefuView.setOnClickListener(null);
    mineKefuView = null;
    mineSetView.setOnClickListener(null);
    mineSetView = null;
    mineAboutView.setOnClickListener(null);
    mineAboutView = null;
  }
}

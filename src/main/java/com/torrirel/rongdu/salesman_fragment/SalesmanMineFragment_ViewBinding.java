/*
 * Binds the "mine" fragment's layout. It finds one text view and four required RelativeLayout rows
 * by id and stores them on the fragment. Each row gets a debounced listener that routes its clicks
 * to the fragment's shared onViewClicked(View). unbind clears those fields and listeners and
 * throws if it is called twice.
 */
package com.torrirel.rongdu.salesman_fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;

public class SalesmanMineFragment_ViewBinding implements Unbinder {
  private SalesmanMineFragment target;

  /**
   * These four references exist only so that unbind can remove the click listeners from the same
   * views it registered them on.
   */
  private View rePersonView;
  private View reKefuView;
  private View reSetView;
  private View reAboutView;

  public SalesmanMineFragment_ViewBinding(final SalesmanMineFragment target, View source) {
    this.target = target;

    View view;
    target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
    // The view is found once and then cast separately, because the untyped reference is needed
    // both for the field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.mine_re_person, "field 'mineRePerson' and method 'onViewClicked'");
    target.mineRePerson = Utils.castView(view, R.id.mine_re_person, "field 'mineRePerson'", RelativeLayout.class);
    rePersonView = view;
    // All four rows share one handler method, so onViewClicked has to use the clicked view to
    // decide what to open.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_re_kefu, "field 'mineReKefu' and method 'onViewClicked'");
    target.mineReKefu = Utils.castView(view, R.id.mine_re_kefu, "field 'mineReKefu'", RelativeLayout.class);
    reKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_re_set, "field 'mineReSet' and method 'onViewClicked'");
    target.mineReSet = Utils.castView(view, R.id.mine_re_set, "field 'mineReSet'", RelativeLayout.class);
    reSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_re_about, "field 'mineReAbout' and method 'onViewClicked'");
    target.mineReAbout = Utils.castView(view, R.id.mine_re_about, "field 'mineReAbout'", RelativeLayout.class);
    reAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SalesmanMineFragment target = this.target;
    // Once target is null, any repeated unbind is rejected with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineName = null;
    target.mineRePerson = null;
    target.mineReKefu = null;
    target.mineReSet = null;
    target.mineReAbout = null;

    // Unlike the home binding, no listener is placed on the root view, so only these four views
    // need detaching.
    rePersonView.setOnClickListener(null);
    rePersonView = null;
    reKefuView.setOnClickListener(null);
    reKefuView = null;
    reSetView.setOnClickListener(null);
    reSetView = null;
    reAboutView.setOnClickListener(null);
    reAboutView = null;
  }
}

/*
 * Binds SubordinateAgentActivity's back button, add button and pull-to-refresh list from its
 * layout. Clicks on both buttons go to the same onViewClicked, which tells them apart by id.
 * unbind reverses this, clearing the activity's fields and removing both listeners.
 */
package com.torrirel.rongdu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

public class SubordinateAgentActivity_ViewBinding implements Unbinder {
  private SubordinateAgentActivity target;

  /**
   * Kept for unbind, which must detach the back button's click listener.
   */
  private View view7f080031;

  /**
   * Kept for unbind, which must detach the add button's click listener.
   */
  private View view7f080020;

  @UiThread
  public SubordinateAgentActivity_ViewBinding(SubordinateAgentActivity target) {
    // Uses the window's decor view as the search root, so setContentView must come before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubordinateAgentActivity_ViewBinding(final SubordinateAgentActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.back_salesman, "field 'backSalesman' and method 'onViewClicked'");
    target.backSalesman = Utils.castView(view, R.id.back_salesman, "field 'backSalesman'", ImageView.class);
    view7f080031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", ImageView.class);
    view7f080020 = view;
    // Rapid repeat taps are debounced before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubordinateAgentActivity target = this.target;
    // Throws if unbind runs twice, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backSalesman = null;
    target.add = null;
    target.pullList = null;

    view7f080031.setOnClickListener(null);
    view7f080031 = null;
    view7f080020.setOnClickListener(null);
    view7f080020 = null;
  }
}

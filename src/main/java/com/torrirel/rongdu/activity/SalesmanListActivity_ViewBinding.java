/*
 * Binds SalesmanListActivity's back icon, add icon and pull-to-refresh list, and sends taps on
 * both icons to the activity's single onViewClicked, which tells them apart by view id. unbind
 * clears the fields and detaches both listeners.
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

public class SalesmanListActivity_ViewBinding implements Unbinder {
  private SalesmanListActivity target;

  /**
   * These two fields keep the clickable views so unbind can remove their listeners; the first
   * holds the back icon and the second the add icon.
   */
  private View view2131230769;

  private View view2131230752;

  @UiThread
  public SalesmanListActivity_ViewBinding(SalesmanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesmanListActivity_ViewBinding(final SalesmanListActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and it appears in the error
    // thrown if the view is missing.
    view = Utils.findRequiredView(source, R.id.back_salesman, "field 'backSalesman' and method 'onViewClicked'");
    target.backSalesman = Utils.castView(view, R.id.back_salesman, "field 'backSalesman'", ImageView.class);
    view2131230769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", ImageView.class);
    view2131230752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list gets no listener here; its refresh callbacks are set up in the activity's initView.
    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesmanListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backSalesman = null;
    target.add = null;
    target.pullList = null;

    // Listeners are removed through the stored views after the target is nulled, so neither icon
    // keeps the activity reachable.
    view2131230769.setOnClickListener(null);
    view2131230769 = null;
    view2131230752.setOnClickListener(null);
    view2131230752 = null;
  }
}

/*
 * Wires an EquipmentFragment to its inflated layout. The constructor looks up the pull-to-refresh
 * list and two text buttons by id and stores them in the fragment's fields. It also sends clicks
 * on both buttons to the same onViewClicked method. unbind reverses all of this, clearing the
 * fields and detaching both listeners, and may run only once per binding.
 */
package com.torrirel.rongdu.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

public class EquipmentFragment_ViewBinding implements Unbinder {
  private EquipmentFragment target;

  /**
   * Held here so that unbind can still detach the listener after the fragment's own fields have
   * been nulled.
   */
  private View tvBtnOneView;

  private View tvBtnTwoView;

  @UiThread
  public EquipmentFragment_ViewBinding(final EquipmentFragment target, View source) {
    this.target = target;

    View view;
    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_one, "field 'tvBtnOne' and method 'onViewClicked'");
    target.tvBtnOne = Utils.castView(view, R.id.tv_btn_one, "field 'tvBtnOne'", TextView.class);
    tvBtnOneView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a rapid
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_two, "field 'tvBtnTwo' and method 'onViewClicked'");
    target.tvBtnTwo = Utils.castView(view, R.id.tv_btn_two, "field 'tvBtnTwo'", TextView.class);
    tvBtnTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentFragment target = this.target;
    // Clearing target first makes any second call fail here instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullList = null;
    target.tvBtnOne = null;
    target.tvBtnTwo = null;

    tvBtnOneView.setOnClickListener(null);
    tvBtnOneView = null;
    tvBtnTwoView.setOnClickListener(null);
    tvBtnTwoView = null;
  }
}

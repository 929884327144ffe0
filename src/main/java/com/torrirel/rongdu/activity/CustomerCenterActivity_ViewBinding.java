/*
 * Binds the pull list and the phone text view into CustomerCenterActivity. Debounced clicks on the
 * phone view go to onViewClicked, which starts the call-permission request. unbind nulls both
 * fields, detaches the listener and marks the binding cleared.
 */
package com.torrirel.rongdu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

public class CustomerCenterActivity_ViewBinding implements Unbinder {
  private CustomerCenterActivity target;

  private View customerPhoneView;

  public CustomerCenterActivity_ViewBinding(CustomerCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerCenterActivity_ViewBinding(final CustomerCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field from this description.
    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.customer_phone, "field 'customerPhone' and method 'onViewClicked'");
    target.customerPhone = Utils.castView(view, R.id.customer_phone, "field 'customerPhone'", TextView.class);
    customerPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullList = null;
    target.customerPhone = null;

    // The listener is removed through the saved view, because the activity's field was nulled just
    // above.
    customerPhoneView.setOnClickListener(null);
    customerPhoneView = null;
  }
}

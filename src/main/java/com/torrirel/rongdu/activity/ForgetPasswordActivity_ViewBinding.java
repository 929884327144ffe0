/*
 * Binds ForgetPasswordActivity's four input fields and two buttons from a source view. Both
 * buttons send clicks to the one onViewClicked method, which tells them apart by view id. unbind
 * clears every field and removes both click listeners.
 */
package com.torrirel.rongdu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can detach its listener after the
   * activity's field is nulled.
   */
  private View view2131230964;

  private View view2131231364;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from the source view or has the wrong view
    // type.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editPassOne = Utils.findRequiredViewAsType(source, R.id.edit_pass_one, "field 'editPassOne'", EditText.class);
    target.editPassTwo = Utils.findRequiredViewAsType(source, R.id.edit_pass_two, "field 'editPassTwo'", EditText.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.huoqu_btn, "field 'huoquBtn' and method 'onViewClicked'");
    target.huoquBtn = Utils.castView(view, R.id.huoqu_btn, "field 'huoquBtn'", TextView.class);
    view2131230964 = view;
    // Debounced so that rapid repeat taps are not all passed to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused, so the first button must already be stored in
    // view2131230964 before this lookup.
    view = Utils.findRequiredView(source, R.id.update_btn, "field 'updateBtn' and method 'onViewClicked'");
    target.updateBtn = Utils.castView(view, R.id.update_btn, "field 'updateBtn'", TextView.class);
    view2131231364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.editPassOne = null;
    target.editPassTwo = null;
    target.editNumber = null;
    target.huoquBtn = null;
    target.updateBtn = null;

    // Both listeners are removed through the kept views, since the activity's button fields were
    // nulled above.
    view2131230964.setOnClickListener(null);
    view2131230964 = null;
    view2131231364.setOnClickListener(null);
    view2131231364 = null;
  }
}

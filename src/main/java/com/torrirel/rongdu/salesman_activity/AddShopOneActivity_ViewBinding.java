/*
 * Connects AddShopOneActivity's view fields to views in the layout and sends clicks on the commit
 * and bank-row views to onViewClicked. The one-argument constructor searches the activity window's
 * decor view, and each required lookup fails if an id is missing or has the wrong type. unbind
 * undoes all of this exactly once: it nulls the fields and detaches the listeners, and it throws
 * if called again.
 */
package com.torrirel.rongdu.salesman_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;

public class AddShopOneActivity_ViewBinding implements Unbinder {
  private AddShopOneActivity target;

  /**
   * Kept apart from target.commit so that unbind can still detach the listener after the target's
   * fields have been nulled.
   */
  private View commitView;

  private View linerBankView;

  public AddShopOneActivity_ViewBinding(AddShopOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddShopOneActivity_ViewBinding(final AddShopOneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap on commit opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhoneOne = Utils.findRequiredViewAsType(source, R.id.edit_phone_one, "field 'editPhoneOne'", EditText.class);
    target.editPhoneTwo = Utils.findRequiredViewAsType(source, R.id.edit_phone_two, "field 'editPhoneTwo'", EditText.class);
    target.editBank = Utils.findRequiredViewAsType(source, R.id.edit_bank, "field 'editBank'", TextView.class);
    target.editBankNumber = Utils.findRequiredViewAsType(source, R.id.edit_bank_number, "field 'editBankNumber'", EditText.class);
    target.editBankTwo = Utils.findRequiredViewAsType(source, R.id.edit_bank_two, "field 'editBankTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.liner_bank, "field 'linerBank' and method 'onViewClicked'");
    target.linerBank = Utils.castView(view, R.id.liner_bank, "field 'linerBank'", LinearLayout.class);
    linerBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddShopOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind call trips the check above
    // instead of touching stale views.
    this.target = null;

    target.commit = null;
    target.editName = null;
    target.editPhoneOne = null;
    target.editPhoneTwo = null;
    target.editBank = null;
    target.editBankNumber = null;
    target.editBankTwo = null;
    target.linerBank = null;

    // Removing the listeners drops their references to the activity through target.
    commitView.setOnClickListener(null);
    commitView = null;
    linerBankView.setOnClickListener(null);
    linerBankView = null;
  }
}

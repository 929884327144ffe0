/*
 * Connects the activity's layout views to its fields and sends clicks from three of them to one
 * handler. The second constructor finds each required view by id under `source` and casts it to
 * the field's type. For the commit button, the address row and the bank row, it also keeps the
 * view and attaches a debouncing listener that calls `target.onViewClicked`. `unbind` reverses all
 * of this once: it clears the fields and removes the listeners.
 */
package com.torrirel.rongdu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;

public class AddDaiPersonTwoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only until `unbind`; a null value marks the bindings as cleared.
   */
  private AddDaiPersonTwoActivity target;

  /**
   * These three views are kept only so `unbind` can remove their listeners.
   */
  private View commitClickView;
  private View addressLinerClickView;
  private View linerBankClickView;

  public AddDaiPersonTwoActivity_ViewBinding(AddDaiPersonTwoActivity target) {
    // The window's decor view serves as the lookup root, so the content view must already be set,
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AddDaiPersonTwoActivity_ViewBinding(final AddDaiPersonTwoActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws if the id is absent, and this description string appears in that
    // error.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitClickView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap on commit cannot fire the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share this handler, so it must tell them apart by the clicked view.
        target.onViewClicked(p0);
      }
    });
    target.editBank = Utils.findRequiredViewAsType(source, R.id.edit_bank, "field 'editBank'", TextView.class);
    target.editBankNumber = Utils.findRequiredViewAsType(source, R.id.edit_bank_number, "field 'editBankNumber'", EditText.class);
    target.editLianNumber = Utils.findRequiredViewAsType(source, R.id.edit_lian_number, "field 'editLianNumber'", EditText.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", TextView.class);
    target.editAddressDetails = Utils.findRequiredViewAsType(source, R.id.edit_address_details, "field 'editAddressDetails'", EditText.class);
    target.editBankTwo = Utils.findRequiredViewAsType(source, R.id.edit_bank_two, "field 'editBankTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_liner, "field 'addressLiner' and method 'onViewClicked'");
    target.addressLiner = Utils.castView(view, R.id.address_liner, "field 'addressLiner'", LinearLayout.class);
    addressLinerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_bank, "field 'liner_bank' and method 'onViewClicked'");
    target.liner_bank = Utils.castView(view, R.id.liner_bank, "field 'liner_bank'", LinearLayout.class);
    linerBankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editIdCardNumber = Utils.findRequiredViewAsType(source, R.id.edit_id_card_number, "field 'editIdCardNumber'", EditText.class);
  }

  @Override
  public void unbind() {
    AddDaiPersonTwoActivity target = this.target;
    // A second `unbind` throws here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commit = null;
    target.editBank = null;
    target.editBankNumber = null;
    target.editLianNumber = null;
    target.editAddress = null;
    target.editAddressDetails = null;
    target.editBankTwo = null;
    target.addressLiner = null;
    target.liner_bank = null;
    target.editIdCardNumber = null;

    // Each anonymous listener captures `target`, so removing it stops the views from keeping the
    // activity alive.
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    addressLinerClickView.setOnClickListener(null);
    addressLinerClickView = null;
    linerBankClickView.setOnClickListener(null);
    linerBankClickView = null;
  }
}

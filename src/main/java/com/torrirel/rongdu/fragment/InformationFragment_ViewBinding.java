/*
 * Binds the ten text views of InformationFragment to their ids in the inflated layout and clears
 * them again on unbind. Every view is required: a missing id or wrong type makes the constructor
 * throw. unbind may be called only once.
 */
package com.torrirel.rongdu.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;

public class InformationFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call detects this and throws.
   */
  private InformationFragment target;

  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    this.target = target;

    // Each field is a typed lookup by its own layout id, with no click handling.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", TextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankNumber = Utils.findRequiredViewAsType(source, R.id.bank_number, "field 'bankNumber'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.fenrun = Utils.findRequiredViewAsType(source, R.id.fenrun, "field 'fenrun'", TextView.class);
    target.totle = Utils.findRequiredViewAsType(source, R.id.totle, "field 'totle'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  public void unbind() {
    InformationFragment target = this.target;
    // Refuses a repeated unbind instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the destroyed layout so the fragment does not keep it alive.
    target.name = null;
    target.phone = null;
    target.personName = null;
    target.bankName = null;
    target.bankNumber = null;
    target.shopName = null;
    target.time = null;
    target.fenrun = null;
    target.totle = null;
    target.address = null;
  }
}

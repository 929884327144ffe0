/*
 * Binds the second enterprise-form page's views. The constructor looks up each id in the given
 * root, stores it in the activity's fields and gives the commit and bank rows a debouncing
 * listener that calls onViewClicked. The two clickable views are kept here so unbind can detach
 * their listeners after nulling the activity's fields.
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

public class AddDaiQYTwoActivity_ViewBinding implements Unbinder {
  private AddDaiQYTwoActivity target;

  private View viewCommit;

  private View viewLinerBank;

  public AddDaiQYTwoActivity_ViewBinding(AddDaiQYTwoActivity target) {
    // Activity form: searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddDaiQYTwoActivity_ViewBinding(final AddDaiQYTwoActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException with this description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editWx = Utils.findRequiredViewAsType(source, R.id.edit_wx, "field 'editWx'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    // Bound as a TextView, not an EditText, because the bank name is filled only from the picker.
    target.editBankName = Utils.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'editBankName'", TextView.class);
    target.editBankNumber = Utils.findRequiredViewAsType(source, R.id.edit_bank_number, "field 'editBankNumber'", EditText.class);
    target.editLhNumber = Utils.findRequiredViewAsType(source, R.id.edit_lh_number, "field 'editLhNumber'", EditText.class);
    target.editFenBankName = Utils.findRequiredViewAsType(source, R.id.edit_fen_bank_name, "field 'editFenBankName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.liner_bank, "field 'linerBank' and method 'onViewClicked'");
    target.linerBank = Utils.castView(view, R.id.liner_bank, "field 'linerBank'", LinearLayout.class);
    viewLinerBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddDaiQYTwoActivity target = this.target;
    // A second unbind fails here, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commit = null;
    target.editWx = null;
    target.editEmail = null;
    target.editBankName = null;
    target.editBankNumber = null;
    target.editLhNumber = null;
    target.editFenBankName = null;
    target.linerBank = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewLinerBank.setOnClickListener(null);
    viewLinerBank = null;
  }
}

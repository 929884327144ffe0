/*
 * Binds AddDaiActivity's layout views into the activity's fields and sends clicks on four of them
 * to its onViewClicked method, then undoes all of this in unbind. The constructor looks up each id
 * under a root view and casts the result to the field's widget type. For clickable views it also
 * keeps the view in a private field, so unbind can detach the listener later. unbind may run only
 * once, and afterwards every bound field of the activity is null.
 */
package com.torrirel.rongdu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;

/**
 * Holds the activity until unbind, plus one reference per clickable view; the plain views need no
 * reference here because only listeners have to be removed later.
 */
public class AddDaiActivity_ViewBinding implements Unbinder {
  private AddDaiActivity target;

  private View backSalesmanClickView;

  private View personClickView;

  private View enterpriseClickView;

  private View nextClickView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set when this
   * runs, or the required lookups below throw.
   */
  public AddDaiActivity_ViewBinding(AddDaiActivity instance) {
    this(instance, instance.getWindow().getDecorView());
  }

  public AddDaiActivity_ViewBinding(final AddDaiActivity target, View source) {
    this.target = target;

    View view;
    // The same view object fills the field and receives the listener; the quoted text is only the
    // error message used when the id is missing or has the wrong widget type.
    view = Utils.findRequiredView(source, R.id.back_salesman, "field 'backSalesman' and method 'onViewClicked'");
    target.backSalesman = Utils.castView(view, R.id.back_salesman, "field 'backSalesman'", ImageView.class);
    backSalesmanClickView = view;
    // All four listeners forward to the one onViewClicked, which must tell the views apart by id;
    // the Butter Knife debouncing base class suppresses a rapid repeat click across bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person, "field 'person' and method 'onViewClicked'");
    target.person = Utils.castView(view, R.id.person, "field 'person'", RadioButton.class);
    personClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enterprise, "field 'enterprise' and method 'onViewClicked'");
    target.enterprise = Utils.castView(view, R.id.enterprise, "field 'enterprise'", RadioButton.class);
    enterpriseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here on get no listener, so unbind only nulls their fields; the first group
    // ends with personScroll and the second, the qy fields, ends with qyScroll.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editPhoneTwo = Utils.findRequiredViewAsType(source, R.id.edit_phone_two, "field 'editPhoneTwo'", EditText.class);
    target.editWx = Utils.findRequiredViewAsType(source, R.id.edit_wx, "field 'editWx'", EditText.class);
    target.editZfb = Utils.findRequiredViewAsType(source, R.id.edit_zfb, "field 'editZfb'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.personScroll = Utils.findRequiredViewAsType(source, R.id.person_scroll, "field 'personScroll'", ScrollView.class);
    target.editQyName = Utils.findRequiredViewAsType(source, R.id.edit_qy_name, "field 'editQyName'", EditText.class);
    target.editQyCode = Utils.findRequiredViewAsType(source, R.id.edit_qy_code, "field 'editQyCode'", EditText.class);
    target.editQyFarenName = Utils.findRequiredViewAsType(source, R.id.edit_qy_faren_name, "field 'editQyFarenName'", EditText.class);
    target.editQyPhone = Utils.findRequiredViewAsType(source, R.id.edit_qy_phone, "field 'editQyPhone'", EditText.class);
    target.editQyPhoneTwo = Utils.findRequiredViewAsType(source, R.id.edit_qy_phone_two, "field 'editQyPhoneTwo'", EditText.class);
    target.editQyIdCard = Utils.findRequiredViewAsType(source, R.id.edit_qy_id_card, "field 'editQyIdCard'", EditText.class);
    target.qyScroll = Utils.findRequiredViewAsType(source, R.id.qy_scroll, "field 'qyScroll'", ScrollView.class);
  }

  @Override
  public void unbind() {
    AddDaiActivity target = this.target;
    // Clearing target first means a second call finds it null and throws, so unbinding is strictly
    // one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backSalesman = null;
    target.person = null;
    target.enterprise = null;
    target.next = null;
    target.editName = null;
    target.editPhone = null;
    target.editPhoneTwo = null;
    target.editWx = null;
    target.editZfb = null;
    target.editEmail = null;
    target.personScroll = null;
    target.editQyName = null;
    target.editQyCode = null;
    target.editQyFarenName = null;
    target.editQyPhone = null;
    target.editQyPhoneTwo = null;
    target.editQyIdCard = null;
    target.qyScroll = null;

    // Removing the listeners releases the anonymous classes that capture the activity, so the
    // views stop keeping it reachable.
    backSalesmanClickView.setOnClickListener(null);
    backSalesmanClickView = null;
    personClickView.setOnClickListener(null);
    personClickView = null;
    enterpriseClickView.setOnClickListener(null);
    enterpriseClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}

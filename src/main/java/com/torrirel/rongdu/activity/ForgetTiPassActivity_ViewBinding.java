/*
 * Connects ForgetTiPassActivity's view fields to its layout's views and sends clicks on the code
 * button and the submit button to target.onViewClicked, each through a DebouncingOnClickListener.
 * The constructor fills the fields. unbind clears the fields and both click listeners, and can run
 * only once, because a second call throws. The one-argument constructor searches the window's
 * decor view, so setContentView must already have run.
 */
package com.torrirel.rongdu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;

/**
 * Binds the code button, the code box, the two new password boxes and the submit button; both
 * buttons share onViewClicked, which switches on the view id.
 */
public class ForgetTiPassActivity_ViewBinding implements Unbinder {
  private ForgetTiPassActivity target;

  /**
   * Kept only so unbind can remove the listener set on the code button.
   */
  private View getNumberView;

  private View revisePassView;

  public ForgetTiPassActivity_ViewBinding(ForgetTiPassActivity target) {
    // The decor view holds the whole window, so each id is looked up in the layout given to
    // setContentView; findRequiredView throws if an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetTiPassActivity_ViewBinding(final ForgetTiPassActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.get_number_btn, "field 'getNumberBtn' and method 'onViewClicked'");
    target.getNumberBtn = Utils.castView(view, R.id.get_number_btn, "field 'getNumberBtn'", TextView.class);
    getNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // editCode is bound to the view with id set_pass_old1.
    target.editCode = Utils.findRequiredViewAsType(source, R.id.set_pass_old1, "field 'editCode'", EditText.class);
    target.setPassNew1 = Utils.findRequiredViewAsType(source, R.id.set_pass_new1, "field 'setPassNew1'", EditText.class);
    target.setPassNew2 = Utils.findRequiredViewAsType(source, R.id.set_pass_new2, "field 'setPassNew2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.revise_pass_btn, "field 'revisePassBtn' and method 'onViewClicked'");
    target.revisePassBtn = Utils.castView(view, R.id.revise_pass_btn, "field 'revisePassBtn'", TextView.class);
    revisePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetTiPassActivity target = this.target;
    // The first unbind nulled target, so a repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getNumberBtn = null;
    target.editCode = null;
    target.setPassNew1 = null;
    target.setPassNew2 = null;
    target.revisePassBtn = null;

    // Removing the listeners stops these views from holding anonymous listeners that reference the
    // activity.
    getNumberView.setOnClickListener(null);
    getNumberView = null;
    revisePassView.setOnClickListener(null);
    revisePassView = null;
  }
}

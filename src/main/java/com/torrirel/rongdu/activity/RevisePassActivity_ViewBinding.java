/*
 * Fills RevisePassActivity's four password inputs and its revise button from the layout, and
 * routes button clicks to the activity's onViewClicked; unbind reverses both steps.
 */
package com.torrirel.rongdu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;

public class RevisePassActivity_ViewBinding implements Unbinder {
  private RevisePassActivity target;

  /**
   * Holds the button view so unbind can still detach its click listener after the activity's own
   * field has been cleared.
   */
  private View view2131231180;

  @UiThread
  public RevisePassActivity_ViewBinding(RevisePassActivity target) {
    // The search starts at the window's decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RevisePassActivity_ViewBinding(final RevisePassActivity target, View source) {
    this.target = target;

    View view;
    target.setPassOld1 = Utils.findRequiredViewAsType(source, R.id.set_pass_old1, "field 'setPassOld1'", EditText.class);
    target.setPassOld2 = Utils.findRequiredViewAsType(source, R.id.set_pass_old2, "field 'setPassOld2'", EditText.class);
    target.setPassNew1 = Utils.findRequiredViewAsType(source, R.id.set_pass_new1, "field 'setPassNew1'", EditText.class);
    target.setPassNew2 = Utils.findRequiredViewAsType(source, R.id.set_pass_new2, "field 'setPassNew2'", EditText.class);
    // The button is first found as a plain View and then cast, because the same view is stored in
    // the activity field and also kept here to carry the listener.
    view = Utils.findRequiredView(source, R.id.revise_pass_btn, "field 'revisePassBtn' and method 'onViewClicked'");
    target.revisePassBtn = Utils.castView(view, R.id.revise_pass_btn, "field 'revisePassBtn'", TextView.class);
    view2131231180 = view;
    // The debouncing listener suppresses rapid repeat taps, then forwards the tapped view to
    // onViewClicked, whose id selects the action.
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
    RevisePassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setPassOld1 = null;
    target.setPassOld2 = null;
    target.setPassNew1 = null;
    target.setPassNew2 = null;
    target.revisePassBtn = null;

    // Removing the listener drops its captured reference to the activity, so the button no longer
    // calls into a finished screen.
    view2131231180.setOnClickListener(null);
    view2131231180 = null;
  }
}

/*
 * Binds AddFenRunActivity's views by id from a root view and clears them again on unbind. The
 * constructor resolves each view, casts it to the field's type, and attaches debouncing click
 * listeners that forward to target.onViewClicked. It keeps the three clickable views so that
 * unbind, after nulling every bound field, can detach their listeners. unbind may run only once:
 * it clears target first and throws on a second call.
 */
package com.torrirel.rongdu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;

/**
 * Binds AddFenRunActivity's views and sends clicks on the save button and the two party buttons to
 * its onViewClicked.
 */
public class AddFenRunActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here means the bindings are already gone.
   */
  private AddFenRunActivity target;

  /**
   * Held only so unbind can remove the listener from this same view after the target's field has
   * been cleared.
   */
  private View commitClickView;

  private View tvBtnOneClickView;

  private View tvBtnTwoClickView;

  public AddFenRunActivity_ViewBinding(AddFenRunActivity target) {
    // With no root given, views are searched under the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AddFenRunActivity_ViewBinding(final AddFenRunActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description names the
    // field and the method in the message.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's frame has
    // passed, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The AsType lookups also check the view's class and throw when it is not the expected type.
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.seekbarStart = Utils.findRequiredViewAsType(source, R.id.seekbar_start, "field 'seekbarStart'", TextView.class);
    target.seekbarEnd = Utils.findRequiredViewAsType(source, R.id.seekbar_end, "field 'seekbarEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_one, "field 'tvBtnOne' and method 'onViewClicked'");
    target.tvBtnOne = Utils.castView(view, R.id.tv_btn_one, "field 'tvBtnOne'", TextView.class);
    tvBtnOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_two, "field 'tvBtnTwo' and method 'onViewClicked'");
    target.tvBtnTwo = Utils.castView(view, R.id.tv_btn_two, "field 'tvBtnTwo'", TextView.class);
    tvBtnTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bili = Utils.findRequiredViewAsType(source, R.id.bili, "field 'bili'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.daiName = Utils.findRequiredViewAsType(source, R.id.dai_name, "field 'daiName'", TextView.class);
    target.editBei = Utils.findRequiredViewAsType(source, R.id.edit_bei, "field 'editBei'", EditText.class);
  }

  @Override
  public void unbind() {
    AddFenRunActivity target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commit = null;
    target.seekbar = null;
    target.seekbarStart = null;
    target.seekbarEnd = null;
    target.tvBtnOne = null;
    target.tvBtnTwo = null;
    target.bili = null;
    target.editName = null;
    target.daiName = null;
    target.editBei = null;

    // Removing the listeners stops the views from holding on to target through the anonymous
    // listener classes.
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    tvBtnOneClickView.setOnClickListener(null);
    tvBtnOneClickView = null;
    tvBtnTwoClickView.setOnClickListener(null);
    tvBtnTwoClickView = null;
  }
}

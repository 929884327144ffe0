/*
 * Binds ScanQRcodeActivity's image button into its field and forwards clicks on both the image
 * button and the commit view to onViewClicked; unbind reverses this.
 */
package com.torrirel.rongdu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;

public class ScanQRcodeActivity_ViewBinding implements Unbinder {
  private ScanQRcodeActivity target;

  /**
   * These fields keep the two clickable views, image button first and then commit, so unbind can
   * remove their listeners.
   */
  private View view2131230984;

  private View view2131230828;

  @UiThread
  public ScanQRcodeActivity_ViewBinding(ScanQRcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanQRcodeActivity_ViewBinding(final ScanQRcodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_btn, "field 'imgBtn' and method 'onViewClicked'");
    target.imgBtn = Utils.castView(view, R.id.img_btn, "field 'imgBtn'", ImageView.class);
    view2131230984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit view is looked up only to attach the click listener, so the activity has no field
    // for it and unbind nulls only imgBtn.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    view2131230828 = view;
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
    ScanQRcodeActivity target = this.target;
    // Calling unbind twice throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtn = null;

    // Removing both listeners stops the views from holding on to the activity after unbind.
    view2131230984.setOnClickListener(null);
    view2131230984 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
  }
}

/*
 * Connects ChooseIdentityActivity to its layout: the three row layouts are required lookups with
 * debounced click listeners that all call the same onViewClicked, and the three images are plain
 * required lookups. unbind nulls all six fields and detaches the three listeners.
 */
package com.torrirel.rongdu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;

public class ChooseIdentityActivity_ViewBinding implements Unbinder {
  private ChooseIdentityActivity target;

  /**
   * One handle per clickable row, so unbind can detach each listener; the images have no listener
   * and need no handle.
   */
  private View chooseRe1View;
  private View chooseRe2View;
  private View chooseRe3View;

  public ChooseIdentityActivity_ViewBinding(ChooseIdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseIdentityActivity_ViewBinding(final ChooseIdentityActivity target, View source) {
    this.target = target;

    View view;
    // Each row is found, cast to RelativeLayout, stored and given a listener in that order. A
    // wrong view type fails here, at bind time.
    view = Utils.findRequiredView(source, R.id.choose_re_1, "field 'chooseRe1' and method 'onViewClicked'");
    target.chooseRe1 = Utils.castView(view, R.id.choose_re_1, "field 'chooseRe1'", RelativeLayout.class);
    chooseRe1View = view;
    // All three listeners call the same onViewClicked; the activity tells the rows apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_re_2, "field 'chooseRe2' and method 'onViewClicked'");
    target.chooseRe2 = Utils.castView(view, R.id.choose_re_2, "field 'chooseRe2'", RelativeLayout.class);
    chooseRe2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_re_3, "field 'chooseRe3' and method 'onViewClicked'");
    target.chooseRe3 = Utils.castView(view, R.id.choose_re_3, "field 'chooseRe3'", RelativeLayout.class);
    chooseRe3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The images are only read and changed by the activity, so they are bound without listeners.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseIdentityActivity target = this.target;
    // A repeat unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseRe1 = null;
    target.chooseRe2 = null;
    target.chooseRe3 = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;

    // Detaching the listeners drops their reference to the activity, so the views no longer keep
    // it alive.
    chooseRe1View.setOnClickListener(null);
    chooseRe1View = null;
    chooseRe2View.setOnClickListener(null);
    chooseRe2View = null;
    chooseRe3View.setOnClickListener(null);
    chooseRe3View = null;
  }
}

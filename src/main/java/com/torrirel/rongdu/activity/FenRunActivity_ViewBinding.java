/*
 * Binds FenRunActivity's create text, tab layout and pager from a source view, and routes create
 * clicks to onViewClicked. unbind clears the fields and detaches the listener.
 */
package com.torrirel.rongdu.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.torrirel.rongdu.R;

public class FenRunActivity_ViewBinding implements Unbinder {
  private FenRunActivity target;

  /**
   * Keeps the commit view so unbind can still remove its click listener after target.commit is
   * nulled.
   */
  private View view2131230828;

  public FenRunActivity_ViewBinding(FenRunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FenRunActivity_ViewBinding(final FenRunActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131230828 = view;
    // The debouncing listener passes the tapped view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xTab = Utils.findRequiredViewAsType(source, R.id.xTab, "field 'xTab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FenRunActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commit = null;
    target.xTab = null;
    target.viewPager = null;

    // Detached through the kept view because the activity's field was nulled just above.
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
  }
}

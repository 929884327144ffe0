/*
 * Connects a ChooseShopActivity to its layout. The constructor looks up the commit button, the
 * edit field and the pull list by id and stores them in the activity's fields. Clicks on commit
 * and edit are routed to the activity's onViewClicked. The two clickable views are kept so unbind
 * can detach their listeners, and unbind clears every reference the constructor set.
 */
package com.torrirel.rongdu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

public class ChooseShopActivity_ViewBinding implements Unbinder {
  private ChooseShopActivity target;

  private View commitView;

  private View editView;

  public ChooseShopActivity_ViewBinding(ChooseShopActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseShopActivity_ViewBinding(final ChooseShopActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    // The debouncing listener drops rapid repeat clicks; both views share one handler, which must
    // tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onViewClicked'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", EditText.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    ChooseShopActivity target = this.target;
    // A second unbind throws, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commit = null;
    target.edit = null;
    target.pullList = null;

    commitView.setOnClickListener(null);
    commitView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}

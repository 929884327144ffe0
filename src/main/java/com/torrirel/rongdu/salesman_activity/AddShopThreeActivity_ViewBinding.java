/*
 * Binds the views of AddShopThreeActivity in the ButterKnife way. The constructor finds each view
 * by id under a root view, casts it to its field's type and stores it in the activity. It gives
 * the four clickable views (commit, liner_hangye, delete2, shop_img) click listeners that all
 * forward to onViewClicked. unbind reverses this by nulling the fields and removing those
 * listeners, and it can run only once.
 */
package com.torrirel.rongdu.salesman_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.view.MyGridView;

public class AddShopThreeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses the null to detect a second call.
   */
  private AddShopThreeActivity target;

  /**
   * The four clickable views are also held here, because unbind needs them to remove their
   * listeners after the activity's fields are cleared.
   */
  private View commitView;

  private View linerHangyeView;

  private View delete2View;

  private View shopImgView;

  @UiThread
  public AddShopThreeActivity_ViewBinding(AddShopThreeActivity target) {
    // The window's decor view is the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddShopThreeActivity_ViewBinding(final AddShopThreeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    // The debouncing listener drops a click that arrives before an earlier one has finished being
    // handled, so a fast double tap on commit posts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.liner_hangye, "field 'linerHangye' and method 'onViewClicked'");
    target.linerHangye = Utils.castView(view, R.id.liner_hangye, "field 'linerHangye'", LinearLayout.class);
    linerHangyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editHangye = Utils.findRequiredViewAsType(source, R.id.edit_hangye, "field 'editHangye'", TextView.class);
    target.editStartMoney = Utils.findRequiredViewAsType(source, R.id.edit_start_money, "field 'editStartMoney'", EditText.class);
    target.editJifeiMoney = Utils.findRequiredViewAsType(source, R.id.edit_jifei_money, "field 'editJifeiMoney'", EditText.class);
    target.editMaxMoney = Utils.findRequiredViewAsType(source, R.id.edit_max_money, "field 'editMaxMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete2, "field 'delete2' and method 'onViewClicked'");
    target.delete2 = Utils.castView(view, R.id.delete2, "field 'delete2'", ImageView.class);
    delete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shopRecycler = Utils.findRequiredViewAsType(source, R.id.shop_recycler, "field 'shopRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shop_img, "field 'shopImg' and method 'onViewClicked'");
    target.shopImg = Utils.castView(view, R.id.shop_img, "field 'shopImg'", ImageView.class);
    shopImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.raHalf = Utils.findRequiredViewAsType(source, R.id.ra_half, "field 'raHalf'", RadioButton.class);
    target.raOne = Utils.findRequiredViewAsType(source, R.id.ra_one, "field 'raOne'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddShopThreeActivity target = this.target;
    // A second unbind throws instead of failing on the listener removals below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commit = null;
    target.gridView = null;
    target.linerHangye = null;
    target.editHangye = null;
    target.editStartMoney = null;
    target.editJifeiMoney = null;
    target.editMaxMoney = null;
    target.delete2 = null;
    target.shopRecycler = null;
    target.shopImg = null;
    target.rg = null;
    target.raHalf = null;
    target.raOne = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes that capture target.
    commitView.setOnClickListener(null);
    commitView = null;
    linerHangyeView.setOnClickListener(null);
    linerHangyeView = null;
    delete2View.setOnClickListener(null);
    delete2View = null;
    shopImgView.setOnClickListener(null);
    shopImgView = null;
  }
}

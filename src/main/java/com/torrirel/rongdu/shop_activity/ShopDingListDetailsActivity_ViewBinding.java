/*
 * Generated ButterKnife binder for ShopDingListDetailsActivity: the constructor finds the eleven
 * text views of the order detail layout under a root view and stores each in the matching activity
 * field, and unbind drops the activity reference and sets every one of those fields back to null.
 */
package com.torrirel.rongdu.shop_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;

public class ShopDingListDetailsActivity_ViewBinding implements Unbinder {
  private ShopDingListDetailsActivity target;

  @UiThread
  public ShopDingListDetailsActivity_ViewBinding(ShopDingListDetailsActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDingListDetailsActivity_ViewBinding(ShopDingListDetailsActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view that is not a TextView throws, and the
    // quoted field name appears in the message. One bad id therefore stops the whole binding
    // before setData runs.
    target.danNumber = Utils.findRequiredViewAsType(source, R.id.dan_number, "field 'danNumber'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.timeTwo = Utils.findRequiredViewAsType(source, R.id.time_two, "field 'timeTwo'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.addressTwo = Utils.findRequiredViewAsType(source, R.id.address_two, "field 'addressTwo'", TextView.class);
    target.jifei = Utils.findRequiredViewAsType(source, R.id.jifei, "field 'jifei'", TextView.class);
    target.timeTotle = Utils.findRequiredViewAsType(source, R.id.time_totle, "field 'timeTotle'", TextView.class);
    target.moneyTotle = Utils.findRequiredViewAsType(source, R.id.money_totle, "field 'moneyTotle'", TextView.class);
    target.guize = Utils.findRequiredViewAsType(source, R.id.guize, "field 'guize'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopDingListDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above and throw instead of
    // nulling fields twice.
    this.target = null;

    // Each field set in the constructor is cleared here; adding a bound view means adding it in
    // both places.
    target.danNumber = null;
    target.money = null;
    target.time = null;
    target.address = null;
    target.timeTwo = null;
    target.type = null;
    target.addressTwo = null;
    target.jifei = null;
    target.timeTotle = null;
    target.moneyTotle = null;
    target.guize = null;
  }
}

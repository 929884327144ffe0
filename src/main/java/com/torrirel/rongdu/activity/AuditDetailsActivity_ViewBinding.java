/*
 * Connects AuditDetailsActivity's layout to its view fields and routes taps on the photo, approve
 * and return views to onViewClicked, in the form ButterKnife.bind expects. The constructor looks
 * up each id under the source view and stores it in the activity's field. For the three clickable
 * views it also keeps the view in a private field. unbind reverses this: it clears the target,
 * nulls every field and removes the three click listeners, so it can run only once per binding.
 */
package com.torrirel.rongdu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.view.MyGridView;

public class AuditDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks a binding that has already been
     * unbound.
     */
    private AuditDetailsActivity target;

    /**
     * Holds the photo view so unbind can detach its listener; the next two fields do the same for
     * the approve and return buttons.
     */
    private View view2131231136;
    private View view2131230800;
    private View view2131230796;

    /**
     * Uses the window's decor view as the search root, so each id is looked up across the whole
     * activity window.
     */
    public AuditDetailsActivity_ViewBinding(AuditDetailsActivity mObject) {
        this(mObject, mObject.getWindow().getDecorView());
    }

    public AuditDetailsActivity_ViewBinding(final AuditDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field when the id is missing or
        // of the wrong type, so a layout change that drops one of these ids fails at bind time.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.gui = Utils.findRequiredViewAsType(source, R.id.gui, "field 'gui'", TextView.class);
        target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
        target.bankNumber = Utils.findRequiredViewAsType(source, R.id.bank_number, "field 'bankNumber'", TextView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.shopTime = Utils.findRequiredViewAsType(source, R.id.shop_time, "field 'shopTime'", TextView.class);
        target.shopRun = Utils.findRequiredViewAsType(source, R.id.shop_run, "field 'shopRun'", TextView.class);
        target.shopIndustry = Utils.findRequiredViewAsType(source, R.id.shop_industry, "field 'shopIndustry'", TextView.class);
        target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shopAddress'", TextView.class);
        target.shopXiAddress = Utils.findRequiredViewAsType(source, R.id.shop_xi_address, "field 'shopXiAddress'", TextView.class);
        target.baoStartMoney = Utils.findRequiredViewAsType(source, R.id.bao_start_money, "field 'baoStartMoney'", TextView.class);
        target.baoChargingMoney = Utils.findRequiredViewAsType(source, R.id.bao_charging_money, "field 'baoChargingMoney'", TextView.class);
        target.baoMaxMoney = Utils.findRequiredViewAsType(source, R.id.bao_max_money, "field 'baoMaxMoney'", TextView.class);
        // The grid is found under the id pull_grid, which does not match the field name.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.pull_grid, "field 'gridView'", MyGridView.class);
        // Clickable views are first found as a plain View and then cast, so the same reference can
        // be kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.photo_img, "field 'photoImg' and method 'onViewClicked'");
        target.photoImg = Utils.castView(view, R.id.photo_img, "field 'photoImg'", ImageView.class);
        view2131231136 = view;
        // DebouncingOnClickListener drops repeat taps that arrive before it re-enables itself,
        // which limits rapid double taps on the audit buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onViewClicked'");
        target.btnPass = Utils.castView(view, R.id.btn_pass, "field 'btnPass'", Button.class);
        view2131230800 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
        view2131230796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvTime binds to tv_jifei_time, the label that setData picks from periodInterval.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_jifei_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        AuditDetailsActivity target = this.target;
        // A second unbind fails here instead of dereferencing fields that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first marks the binding as used even if a later step throws.
        this.target = null;

        target.name = null;
        target.phone = null;
        target.gui = null;
        target.bank = null;
        target.bankNumber = null;
        target.shopName = null;
        target.shopTime = null;
        target.shopRun = null;
        target.shopIndustry = null;
        target.shopAddress = null;
        target.shopXiAddress = null;
        target.baoStartMoney = null;
        target.baoChargingMoney = null;
        target.baoMaxMoney = null;
        target.gridView = null;
        target.photoImg = null;
        target.btnPass = null;
        target.btnBack = null;
        target.tvTime = null;

        // Detaching the listeners drops the anonymous listeners' references to the activity.
        view2131231136.setOnClickListener(null);
        view2131231136 = null;
        view2131230800.setOnClickListener(null);
        view2131230800 = null;
        view2131230796.setOnClickListener(null);
        view2131230796 = null;
    }
}

/*
 * Binds the views of a SalesmanEquipmentFragment layout into that fragment's fields and routes
 * clicks on five of them to its onViewClicked method. The constructor looks up each view under the
 * given source view and casts it to the field's type. For each clickable view it also keeps the
 * view in a private field, so that unbind can later detach the listener. unbind must be called
 * once, after the fragment is done with its views: it drops the fragment reference, nulls every
 * bound field and removes each click listener.
 */
package com.torrirel.rongdu.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

import lecho.lib.hellocharts.view.PieChartView;

public class SalesmanEquipmentFragment_ViewBinding implements Unbinder
{
    /**
     * The fragment whose fields are filled in. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private SalesmanEquipmentFragment target;

    /**
     * Clickable views are kept here only so unbind can clear their listeners; the bound fields on
     * the target are nulled separately.
     */
    private View view2131230852;

    private View view2131230853;

    private View view2131230854;

    private View view2131231247;

    private View view2131231250;

    @UiThread
    public SalesmanEquipmentFragment_ViewBinding(final SalesmanEquipmentFragment target, View source)
    {
        this.target = target;

        View view;
        target.jiguiNum = Utils.findRequiredViewAsType(source, R.id.jigui_num, "field 'jiguiNum'", TextView.class);
        target.baoNum = Utils.findRequiredViewAsType(source, R.id.bao_num, "field 'baoNum'", TextView.class);
        target.xianchongNum = Utils.findRequiredViewAsType(source, R.id.xianchong_num, "field 'xianchongNum'", TextView.class);
        // findRequiredView throws with the given description if the layout lacks this id, so a
        // renamed or removed view fails at bind time rather than showing up later as a null field.
        view = Utils.findRequiredView(source, R.id.deal_all, "field 'dealAll' and method 'onViewClicked'");
        target.dealAll = Utils.castView(view, R.id.deal_all, "field 'dealAll'", RadioButton.class);
        view2131230852 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a rapid double tap reaches onViewClicked once. All five clickable views
        // share that one handler, which must tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.deal_income, "field 'dealIncome' and method 'onViewClicked'");
        target.dealIncome = Utils.castView(view, R.id.deal_income, "field 'dealIncome'", RadioButton.class);
        view2131230853 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.deal_pay, "field 'dealPay' and method 'onViewClicked'");
        target.dealPay = Utils.castView(view, R.id.deal_pay, "field 'dealPay'", RadioButton.class);
        view2131230854 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shou, "field 'shou' and method 'onViewClicked'");
        target.shou = Utils.castView(view, R.id.shou, "field 'shou'", ImageView.class);
        view2131231247 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shou_bottom, "field 'shou_bottom' and method 'onViewClicked'");
        target.shou_bottom = Utils.castView(view, R.id.shou_bottom, "field 'shou_bottom'", ImageView.class);
        view2131231250 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // The list and chart get no listener here, so unbind only nulls their fields.
        target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
        target.piechart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'piechart'", PieChartView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        SalesmanEquipmentFragment target = this.target;
        // Guards against a second unbind: the target is cleared on the next line, so a repeat call
        // fails instead of touching nulled state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.jiguiNum = null;
        target.baoNum = null;
        target.xianchongNum = null;
        target.dealAll = null;
        target.dealIncome = null;
        target.dealPay = null;
        target.shou = null;
        target.shou_bottom = null;
        target.pullList = null;
        target.piechart = null;

        // Listeners are removed from the views themselves because each anonymous listener captures
        // the target fragment and would keep it reachable for as long as the view lives.
        view2131230852.setOnClickListener(null);
        view2131230852 = null;
        view2131230853.setOnClickListener(null);
        view2131230853 = null;
        view2131230854.setOnClickListener(null);
        view2131230854 = null;
        view2131231247.setOnClickListener(null);
        view2131231247 = null;
        view2131231250.setOnClickListener(null);
        view2131231250 = null;
    }
}

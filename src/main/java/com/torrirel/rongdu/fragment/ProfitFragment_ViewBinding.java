/*
 * Binds ProfitFragment's text views, tab indicators, seek bar and line chart from the inflated
 * layout, and routes taps on the two tab layouts, liner_one and liner_two, to the fragment's
 * onViewClicked. Every lookup is required, so a missing id or a view of the wrong type throws
 * while binding. The two clickable views are kept so that unbind can remove their listeners after
 * clearing the fragment's fields.
 */
package com.torrirel.rongdu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;

import lecho.lib.hellocharts.view.LineChartView;

public class ProfitFragment_ViewBinding implements Unbinder {
    private ProfitFragment target;

    /**
     * Kept only so that unbind can detach the click listeners set on the two tab layouts.
     */
    private View view7f09030a;
    private View view7f090307;

    public ProfitFragment_ViewBinding(final ProfitFragment target, View source) {
        this.target = target;

        View view;
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        // viewTwo and viewOne are bound as plain Views because the fragment only toggles their
        // visibility.
        target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
        view = Utils.findRequiredView(source, R.id.liner_two, "field 'linerTwo' and method 'onViewClicked'");
        target.linerTwo = Utils.castView(view, R.id.liner_two, "field 'linerTwo'", LinearLayout.class);
        view7f09030a = view;
        // Both tabs share onViewClicked, which tells them apart by the id of p0. The debouncing
        // listener ignores a second click that arrives before the first one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
        view = Utils.findRequiredView(source, R.id.liner_one, "field 'linerOne' and method 'onViewClicked'");
        target.linerOne = Utils.castView(view, R.id.liner_one, "field 'linerOne'", LinearLayout.class);
        view7f090307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.numOne = Utils.findRequiredViewAsType(source, R.id.num_one, "field 'numOne'", TextView.class);
        target.numTwo = Utils.findRequiredViewAsType(source, R.id.num_two, "field 'numTwo'", TextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.textTotle = Utils.findRequiredViewAsType(source, R.id.text_totle, "field 'textTotle'", TextView.class);
        target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChartView.class);
    }

    @Override
    public void unbind() {
        ProfitFragment target = this.target;
        // A second unbind call throws before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.money = null;
        target.viewTwo = null;
        target.linerTwo = null;
        target.viewOne = null;
        target.linerOne = null;
        target.numOne = null;
        target.numTwo = null;
        target.text = null;
        target.textTotle = null;
        target.seekbar = null;
        target.lineChart = null;

        // Removing the listeners drops the references that the anonymous listeners hold from the
        // views back to the fragment.
        view7f09030a.setOnClickListener(null);
        view7f09030a = null;
        view7f090307.setOnClickListener(null);
        view7f090307 = null;
    }
}

/*
 * Wires a MineFragment to its inflated layout: it finds the name text view and five clickable rows
 * by id, stores them in the fragment's fields and makes each row call the fragment's single
 * onViewClicked. The rows are also kept here so that unbind, which may run only once, can clear
 * the fragment's fields and detach every listener.
 */
package com.torrirel.rongdu.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;

public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;

    /**
     * Each of these holds one clickable row only so that unbind can remove its listener.
     */
    private View view7f09009b;
    private View view7f0900a5;
    private View view7f090096;
    private View view7f09008f;
    private View view7f090092;

    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // A missing id throws IllegalStateException naming the field, so a layout without any of
        // these views fails at bind time rather than later.
        target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
        // The row is fetched as a plain View because the same reference is cast into the fragment
        // field and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.mine_re_person, "field 'mineRePerson' and method 'onViewClicked'");
        target.mineRePerson = Utils.castView(view, R.id.mine_re_person, "field 'mineRePerson'", RelativeLayout.class);
        view7f09009b = view;
        // The debouncing listener ignores further clicks until the current one has been handled.
        // All five rows share onViewClicked, which tells them apart by the id of p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_re_kefu, "field 'mineReKefu' and method 'onViewClicked'");
        target.mineReKefu = Utils.castView(view, R.id.mine_re_kefu, "field 'mineReKefu'", RelativeLayout.class);
        view7f0900a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_re_set, "field 'mineReSet' and method 'onViewClicked'");
        target.mineReSet = Utils.castView(view, R.id.mine_re_set, "field 'mineReSet'", RelativeLayout.class);
        view7f090096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_re_about, "field 'mineReAbout' and method 'onViewClicked'");
        target.mineReAbout = Utils.castView(view, R.id.mine_re_about, "field 'mineReAbout'", RelativeLayout.class);
        view7f09008f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_re_fen, "field 'mineReFen' and method 'onViewClicked'");
        target.mineReFen = Utils.castView(view, R.id.mine_re_fen, "field 'mineReFen'", RelativeLayout.class);
        view7f090092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        // A second call is rejected here, before anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mineName = null;
        target.mineRePerson = null;
        target.mineReKefu = null;
        target.mineReSet = null;
        target.mineReAbout = null;
        target.mineReFen = null;

        // Each anonymous listener captures target, so removing it stops the views from keeping the
        // fragment reachable.
        view7f09009b.setOnClickListener(null);
        view7f09009b = null;
        view7f0900a5.setOnClickListener(null);
        view7f0900a5 = null;
        view7f090096.setOnClickListener(null);
        view7f090096 = null;
        view7f09008f.setOnClickListener(null);
        view7f09008f = null;
        view7f090092.setOnClickListener(null);
        view7f090092 = null;
    }
}

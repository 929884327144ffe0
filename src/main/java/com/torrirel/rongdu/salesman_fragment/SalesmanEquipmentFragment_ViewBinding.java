/*
 * Binds the equipment fragment's pull-to-refresh list and its two type buttons, and routes clicks
 * on both buttons to onViewClicked. The constructor finds the views and stores them in target's
 * fields. It keeps each button in its own field so that unbind can later remove the listener.
 */
package com.torrirel.rongdu.salesman_fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

public class SalesmanEquipmentFragment_ViewBinding implements Unbinder {
    private SalesmanEquipmentFragment target;

    /**
     * Holds the tv_btn_one view so unbind can detach its click listener. The next field does the
     * same for tv_btn_two.
     */
    private View view2131231342;
    private View view2131231343;

    @UiThread
    public SalesmanEquipmentFragment_ViewBinding(final SalesmanEquipmentFragment target, View source) {
        this.target = target;

        target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
       // Plain findRequiredView is used first so the same View can be both cast into the field and
       // given a listener.
       View view =  Utils.findRequiredView(source, R.id.tv_btn_one, "field 'tvBtnOne' and method 'onViewClicked'");
        target.tvBtnOne = Utils.castView(view, R.id.tv_btn_one, "field 'tvBtnOne'", TextView.class);
        view2131231342 = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so
        // onViewClicked is not triggered twice by one tap burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
               // target is the final constructor parameter, so clicks still reach the fragment
               // after this binding's own target field is cleared. Removing the listener in unbind
               // is what stops them.
               target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_two, "field 'tvBtnTwo' and method 'onViewClicked'");
        target.tvBtnTwo = Utils.castView(view, R.id.tv_btn_two, "field 'tvBtnTwo'", TextView.class);
        view2131231343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SalesmanEquipmentFragment target = this.target;
        // Clearing target makes unbind one-shot, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullList = null;
        target.tvBtnOne = null;
        target.tvBtnTwo =null;

        // Listeners are detached before the references are dropped, so the buttons no longer call
        // into the fragment after unbind.
        view2131231342.setOnClickListener(null);
        view2131231342 = null;
        view2131231343.setOnClickListener(null);
        view2131231343 = null;
    }
}

/*
 * Connects ShopsFragment's three counter views, their three look-all links, the pull list and the
 * empty-state image to the fragment's fields, and sends clicks on the six text views to
 * onViewClicked. Each clickable view is also held in a private field so that unbind can detach its
 * listener. unbind is for a single use: it clears the fragment reference, nulls the eight fields
 * and removes the six listeners, and a second call throws.
 */
package com.torrirel.rongdu.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

public class ShopsFragment_ViewBinding implements Unbinder
{
    /**
     * Cleared by unbind; a null here means the bindings are already gone.
     */
    private ShopsFragment target;

    /**
     * References to the six clickable views, kept only so unbind can remove their listeners.
     */
    private View view2131231326;

    private View view2131231047;

    private View view2131231328;

    private View view2131231048;

    private View view2131231327;

    private View view2131231049;

    @UiThread
    public ShopsFragment_ViewBinding(final ShopsFragment target, View source)
    {
        this.target = target;

        View view;
        // If the layout has no view with this id, findRequiredView throws with this description,
        // so a layout mismatch shows up at bind time.
        view = Utils.findRequiredView(source, R.id.totle_one, "field 'totleOne' and method 'onViewClicked'");
        target.totleOne = Utils.castView(view, R.id.totle_one, "field 'totleOne'", TextView.class);
        view2131231326 = view;
        // Each listener forwards to the same onViewClicked, which switches on the view id. The
        // debouncing listener swallows a second click that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_all, "field 'lookAll' and method 'onViewClicked'");
        target.lookAll = Utils.castView(view, R.id.look_all, "field 'lookAll'", TextView.class);
        view2131231047 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.totle_two, "field 'totleTwo' and method 'onViewClicked'");
        target.totleTwo = Utils.castView(view, R.id.totle_two, "field 'totleTwo'", TextView.class);
        view2131231328 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_all1, "field 'lookAll1' and method 'onViewClicked'");
        target.lookAll1 = Utils.castView(view, R.id.look_all1, "field 'lookAll1'", TextView.class);
        view2131231048 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.totle_three, "field 'totleThree' and method 'onViewClicked'");
        target.totleThree = Utils.castView(view, R.id.totle_three, "field 'totleThree'", TextView.class);
        view2131231327 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_all2, "field 'lookAll2' and method 'onViewClicked'");
        target.lookAll2 = Utils.castView(view, R.id.look_all2, "field 'lookAll2'", TextView.class);
        view2131231049 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // pullList and noImg get no listener here; ShopsFragment attaches the list's refresh and
        // item listeners itself in initView.
        target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
        target.noImg = Utils.findRequiredViewAsType(source, R.id.no_img, "field 'noImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ShopsFragment target = this.target;
        // A repeat call throws here, because the target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.totleOne = null;
        target.lookAll = null;
        target.totleTwo = null;
        target.lookAll1 = null;
        target.totleThree = null;
        target.lookAll2 = null;
        target.pullList = null;
        target.noImg = null;

        // Listeners are detached because each one holds the fragment through the captured target.
        view2131231326.setOnClickListener(null);
        view2131231326 = null;
        view2131231047.setOnClickListener(null);
        view2131231047 = null;
        view2131231328.setOnClickListener(null);
        view2131231328 = null;
        view2131231048.setOnClickListener(null);
        view2131231048 = null;
        view2131231327.setOnClickListener(null);
        view2131231327 = null;
        view2131231049.setOnClickListener(null);
        view2131231049 = null;
    }
}

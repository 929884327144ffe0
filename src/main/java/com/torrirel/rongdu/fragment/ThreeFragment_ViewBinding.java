/*
 * Binds ThreeFragment's back icon, header action view, tab layout and view pager, and sends
 * debounced clicks on the header action to onViewClicked. unbind nulls the four fields, detaches
 * that one listener and throws if called twice.
 */
package com.torrirel.rongdu.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.torrirel.rongdu.R;

public class ThreeFragment_ViewBinding implements Unbinder
{
    private ThreeFragment target;

    /**
     * Held only so unbind can remove the click listener from the commit view.
     */
    private View view2131230828;

    @UiThread
    public ThreeFragment_ViewBinding(final ThreeFragment target, View source)
    {
        this.target = target;

        View view;
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        // A missing id throws here at bind time, with the given description in the message.
        view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
        target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
        view2131230828 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.xTab = Utils.findRequiredViewAsType(source, R.id.xTab, "field 'xTab'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ThreeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.commit = null;
        target.xTab = null;
        target.viewPager = null;

        // Removes the listener, which captures the fragment, so the view no longer reaches it.
        view2131230828.setOnClickListener(null);
        view2131230828 = null;
    }
}

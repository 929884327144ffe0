/*
 * Looks up ToBeAuditFragment's pull list and edit field under the given root view and assigns
 * them; no click handlers are bound. unbind nulls both fields and throws IllegalStateException if
 * the bindings were already cleared.
 */
package com.torrirel.rongdu.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

public class ToBeAuditFragment_ViewBinding implements Unbinder
{
    private ToBeAuditFragment target;

    @UiThread
    public ToBeAuditFragment_ViewBinding(ToBeAuditFragment target, View source)
    {
        this.target = target;

        // Either view missing from the layout makes findRequiredViewAsType throw at bind time.
        target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ToBeAuditFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullList = null;
        target.edit = null;
    }
}

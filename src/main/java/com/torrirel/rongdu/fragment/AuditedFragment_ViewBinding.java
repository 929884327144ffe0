/*
 * Looks up an AuditedFragment's pull-to-refresh list and edit field in its root view at
 * construction, and nulls both fields again on unbind.
 */
package com.torrirel.rongdu.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

public class AuditedFragment_ViewBinding implements Unbinder {
    private AuditedFragment target;

    public AuditedFragment_ViewBinding(AuditedFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view is of
        // another type, so the layout must contain both views.
        target.pullList =  Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    }

    @Override
    public void unbind() {
        AuditedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullList = null;
        target.edit = null;
    }
}

/*
 * Looks up CabinetFragment's pull-to-refresh grid from the pull_grid view at construction and
 * nulls it again on unbind.
 */
package com.torrirel.rongdu.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.pulltolistview.PullToRefreshGridView;

public class CabinetFragment_ViewBinding implements Unbinder {
    private CabinetFragment target;

    public CabinetFragment_ViewBinding(CabinetFragment target, View source) {
        this.target = target;

        target.pullList =  Utils.findRequiredViewAsType(source, R.id.pull_grid, "field 'pullList'", PullToRefreshGridView.class);
    }

    @Override
    public void unbind() {
        CabinetFragment target = this.target;
        // A second unbind finds target already null and throws, so unbind may run only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullList = null;
    }
}

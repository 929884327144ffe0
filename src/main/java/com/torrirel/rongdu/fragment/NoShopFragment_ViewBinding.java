/*
 * Binds NoShopFragment's pull-to-refresh list to the pull_list view and throws at bind time if the
 * layout lacks it. unbind clears that field and throws IllegalStateException if it is called a
 * second time.
 */
package com.torrirel.rongdu.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

public class NoShopFragment_ViewBinding implements Unbinder {
    private NoShopFragment target;

    public NoShopFragment_ViewBinding(NoShopFragment target, View source) {
        this.target = target;

        target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
        NoShopFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullList = null;
    }
}

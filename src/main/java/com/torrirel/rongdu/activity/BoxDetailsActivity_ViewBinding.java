/*
 * Binds BoxDetailsActivity's views by id and makes the commit view call onViewClicked, following
 * ButterKnife's Unbinder contract. commit is the only clickable view, so only its view is kept for
 * listener removal in unbind. unbind throws if it is called a second time.
 */
package com.torrirel.rongdu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.view.MyGridView;

public class BoxDetailsActivity_ViewBinding implements Unbinder {
    private BoxDetailsActivity target;

    /**
     * Kept so unbind can remove the listener from the commit view.
     */
    private View view2131230828;

    public BoxDetailsActivity_ViewBinding(BoxDetailsActivity mObject) {
        this(mObject, mObject.getWindow().getDecorView());
    }

    public BoxDetailsActivity_ViewBinding(final BoxDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.bianhao = Utils.findRequiredViewAsType(source, R.id.bianhao, "field 'bianhao'", TextView.class);
        target.xinghao = Utils.findRequiredViewAsType(source, R.id.xinghao, "field 'xinghao'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.zhuangtai = Utils.findRequiredViewAsType(source, R.id.zhuangtai, "field 'zhuangtai'", TextView.class);
        // As in the audit screen, the grid's id is pull_grid.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.pull_grid, "field 'gridView'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
        target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
        view2131230828 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // No view is passed on, because the activity's handler takes no argument and only
                // reloads.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BoxDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a repeated unbind fail at the check above.
        this.target = null;

        target.bianhao = null;
        target.xinghao = null;
        target.time = null;
        target.zhuangtai = null;
        target.gridView = null;
        target.commit = null;

        view2131230828.setOnClickListener(null);
        view2131230828 = null;
    }
}

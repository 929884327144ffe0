package com.torrirel.rongdu.pulltolistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * Pull to refresh over a ListView. The pull-down header is the list's own first header row, so
 * item positions that the list reports start at 1 for the adapter's row 0.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs, new ListView(context, attrs));
    }

    @Override
    protected void addHeaderIndicator(View header) {
        // Added before any adapter is set, as a ListView needs its header rows.
        getRefreshableView().addHeaderView(header, null, false);
    }
}

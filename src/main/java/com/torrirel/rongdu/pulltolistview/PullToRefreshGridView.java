package com.torrirel.rongdu.pulltolistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Pull to refresh over a GridView. The header and footer sit above and below the grid, so item
 * positions are the adapter's own.
 */
public class PullToRefreshGridView extends PullToRefreshBase<GridView> {

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs, new GridView(context, attrs));
    }
}

package com.torrirel.rongdu.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class StatusBarUtil {

    /**
     * Sets fitsSystemWindows on the content's root view, so that it keeps clear of the status bar
     * or draws under it.
     */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(fitSystemWindows);
        }
    }
}

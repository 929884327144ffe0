package com.torrirel.rongdu.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;

import com.zyyoona7.popup.EasyPopup;

/**
 * Builds and shows the app's centred popups: the layout over the whole screen, dimmed to half,
 * closed by its own buttons (through the returned popup's dismiss) or by the back key.
 */
public class ShowPopuUtil {

    private final Activity activity;

    public ShowPopuUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows layoutId over the screen whose layout is rootLayoutId. That screen is the one showing
     * in this activity, so the popup is anchored to the activity's window; the id only names it.
     * The popup keeps the layout root's margins and is centred unless the root names a
     * layout_gravity. The caller finds its views through getContentView() or findViewById.
     */
    public EasyPopup showPopup(int layoutId, int rootLayoutId) {
        EasyPopup popup = EasyPopup.create()
                .setContentView(activity, layoutId, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setFocusAndOutsideEnable(false)
                .setFocusable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return popup;
    }
}

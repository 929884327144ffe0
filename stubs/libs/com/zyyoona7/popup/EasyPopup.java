/*
 * Plain stand-in for the EasyPopup library's com.zyyoona7.popup.EasyPopup, which no registry
 * serves: a popup window showing a layout, set up with builder-style calls. Only what the app
 * calls is here. The layout is inflated into a holder that keeps its root's layout_margin and
 * layout_gravity (centred when it names none); the holder is the window's content. Dimming lays a
 * colour over the window the popup is shown against, until the popup is dismissed.
 */
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class EasyPopup {

    private FrameLayout holder;
    private View contentView;
    private int width;
    private int height;
    private int animationStyle = -1;
    private boolean focusAndOutsideEnable;
    private boolean focusable;
    private boolean dimEnable;
    private float dimValue;
    private int dimColor;
    private PopupWindow popupWindow;
    private ViewGroup dimmedRoot;
    private ColorDrawable dimDrawable;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    /**
     * Inflates the layout; width and height are the window's (MATCH_PARENT, WRAP_CONTENT or px).
     */
    public EasyPopup setContentView(Context context, int layoutId, int width, int height) {
        holder = new FrameLayout(context);
        contentView = LayoutInflater.from(context).inflate(layoutId, holder, false);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            lp.gravity = Gravity.CENTER;
        }
        holder.addView(contentView, lp);
        this.width = width;
        this.height = height;
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    /**
     * With false, only the layout's own buttons (or the back key, when focusable) close it.
     */
    public EasyPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        this.focusAndOutsideEnable = focusAndOutsideEnable;
        return this;
    }

    /**
     * A focusable popup takes key input (its EditTexts can be typed in) and closes on back.
     */
    public EasyPopup setFocusable(boolean focusable) {
        this.focusable = focusable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean dimEnable) {
        this.dimEnable = dimEnable;
        return this;
    }

    /**
     * Opacity of the dimming colour, 0 to 1.
     */
    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public EasyPopup setDimColor(int dimColor) {
        this.dimColor = dimColor;
        return this;
    }

    /**
     * Builds the window from the settings made so far; call it after them and before showing.
     */
    public EasyPopup apply() {
        popupWindow = new PopupWindow(holder, width, height, focusable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dimmedRoot != null) {
                    dimmedRoot.getOverlay().remove(dimDrawable);
                }
            }
        });
        return this;
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (dimEnable) {
            dim(parent);
        }
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public View getContentView() {
        return contentView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) contentView.findViewById(id);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private void dim(View parent) {
        dimmedRoot = (ViewGroup) parent.getRootView();
        dimDrawable = new ColorDrawable(dimColor);
        dimDrawable.setBounds(0, 0, dimmedRoot.getWidth(), dimmedRoot.getHeight());
        dimDrawable.setAlpha(Math.round(255 * dimValue));
        dimmedRoot.getOverlay().add(dimDrawable);
    }
}

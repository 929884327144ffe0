/*
 * Plain stand-in for the XTabLayout library's com.androidkun.xtablayout.XTabLayout, which no
 * registry serves: a strip of tabs over a ViewPager. Only what the app calls is here
 * (setupWithViewPager). A row of TextViews in a HorizontalScrollView: the titles come from the
 * pager adapter's getPageTitle, tapping a tab switches the page, swiping the pager moves the
 * selection, and a line is drawn under the selected tab.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class XTabLayout extends HorizontalScrollView {

    private static final int SELECTED_COLOR = Color.parseColor("#2a91f0");
    private static final int NORMAL_COLOR = Color.parseColor("#333333");

    private final LinearLayout strip;
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private ViewPager viewPager;
    private int selected = -1;

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setWillNotDraw(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = dp(2);
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    /**
     * Builds one tab per page of the pager's adapter, titled by its getPageTitle, and keeps tabs
     * and pages in step from then on. The app calls it once the adapter has its pages and titles.
     */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            strip.addView(newTab(i, adapter.getPageTitle(i)),
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        select(pager.getCurrentItem());
    }

    private TextView newTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(NORMAL_COLOR);
        tab.setPadding(dp(12), 0, dp(12), 0);
        tab.setMinHeight(dp(44));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(position);
                select(position);
            }
        });
        return tab;
    }

    private void select(int position) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView tab = (TextView) strip.getChildAt(i);
            boolean on = i == position;
            tab.setSelected(on);
            tab.setTextColor(on ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
        }
        selected = position;
        final View tab = strip.getChildAt(position);
        post(new Runnable() {
            @Override
            public void run() {
                // Brings the selected tab into view when the tabs are wider than the strip.
                int left = tab.getLeft() - (getWidth() - tab.getWidth()) / 2;
                smoothScrollTo(Math.max(0, left), 0);
            }
        });
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected >= 0) {
            View tab = strip.getChildAt(selected);
            int inset = tab.getWidth() / 4;
            int bottom = getHeight() - getPaddingBottom();
            canvas.drawRect(strip.getLeft() + tab.getLeft() + inset, bottom - indicatorHeight,
                    strip.getLeft() + tab.getRight() - inset, bottom, indicatorPaint);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}

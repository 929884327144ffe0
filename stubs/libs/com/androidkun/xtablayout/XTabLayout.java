/*
 * Plain stand-in for the XTabLayout library's com.androidkun.xtablayout.XTabLayout, which no
 * registry serves: a strip of tabs over a ViewPager. Only what the app calls is here
 * (setupWithViewPager). A row of TextViews in a HorizontalScrollView: the titles come from the
 * pager adapter's getPageTitle, tapping a tab switches the page, swiping the pager moves the
 * selection, and a line is drawn under the selected tab.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
    private PagerAdapter adapter;
    private int selected = -1;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Posted, so an adapter that sets its pages and its titles in two steps is read
            // once both are in.
            removeCallbacks(populateRunnable);
            post(populateRunnable);
        }
    };

    private final Runnable populateRunnable = new Runnable() {
        @Override
        public void run() {
            populate();
        }
    };

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
            setAdapter(newAdapter);
        }
    };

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
     * Builds one tab per page of the pager's adapter and keeps tabs and pages in step from then
     * on. A null pager removes the tabs.
     */
    public void setupWithViewPager(@Nullable ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.removeOnAdapterChangeListener(adapterChangeListener);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            pager.addOnAdapterChangeListener(adapterChangeListener);
            setAdapter(pager.getAdapter());
        } else {
            setAdapter(null);
        }
    }

    private void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(adapterObserver);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(adapterObserver);
        }
        populate();
    }

    private void populate() {
        strip.removeAllViews();
        selected = -1;
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            strip.addView(newTab(i, titleOf(i)),
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        if (count > 0) {
            int current = viewPager == null ? 0 : viewPager.getCurrentItem();
            select(Math.max(0, Math.min(current, count - 1)));
        }
        invalidate();
    }

    private CharSequence titleOf(int position) {
        try {
            CharSequence title = adapter.getPageTitle(position);
            return title == null ? "" : title;
        } catch (RuntimeException e) {
            // An adapter whose titles are not in yet; the next change notice fills them in.
            return "";
        }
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
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
                select(position);
            }
        });
        return tab;
    }

    private void select(int position) {
        if (position < 0 || position >= strip.getChildCount()) {
            return;
        }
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
        if (selected >= 0 && selected < strip.getChildCount()) {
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

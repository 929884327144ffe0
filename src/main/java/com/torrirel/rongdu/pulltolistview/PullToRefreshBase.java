package com.torrirel.rongdu.pulltolistview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A list (the "refreshable view") with a header above it and a footer below it. Pulling down
 * while the list is at its top opens the header and, released far enough, calls
 * onPullDownToRefresh; pulling up at its bottom does the same with the footer and
 * onPullUpToRefresh. The header or footer stays open, saying it is loading, until
 * onRefreshComplete. Nothing can be pulled until setMode(BOTH).
 */
public abstract class PullToRefreshBase<T extends AbsListView> extends LinearLayout {

    public enum Mode {
        /** No pulling at all. */
        DISABLED,
        /** Pulling down to refresh and up to load more. */
        BOTH
    }

    public interface OnRefreshListener2<V extends AbsListView> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final int NONE = 0;
    private static final int FROM_START = 1;
    private static final int FROM_END = 2;
    /** The finger moves the header twice as far as the header opens. */
    private static final float FRICTION = 2f;

    private final T mRefreshableView;
    private final TextView mHeaderText;
    private final TextView mFooterText;
    private final int mTouchSlop;
    private final int mTriggerHeight;
    private Mode mMode;
    private OnRefreshListener2<T> mListener;
    /** Which end is being pulled, or NONE. */
    private int mPulling = NONE;
    /** Which end is loading until onRefreshComplete, or NONE. */
    private int mRefreshing = NONE;
    private float mDownY;
    private boolean mGotDown;

    /**
     * refreshableView is made by the subclass from the same attributes.
     */
    protected PullToRefreshBase(Context context, AttributeSet attrs, T refreshableView) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerHeight = Math.round(56 * getResources().getDisplayMetrics().density);

        mRefreshableView = refreshableView;
        // The inner view reads the list attributes of the layout (divider, numColumns, ...) but
        // must not share the outer view's id or repeat its padding.
        mRefreshableView.setId(View.NO_ID);
        mRefreshableView.setPadding(0, 0, 0, 0);

        mHeaderText = newIndicatorText();
        mFooterText = newIndicatorText();
        addHeaderIndicator(wrap(mHeaderText));
        addView(mRefreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(wrap(mFooterText), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Puts the header above the refreshable view. A list that has a header row of its own puts it
     * there instead.
     */
    protected void addHeaderIndicator(View header) {
        addView(header, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mListener = listener;
    }

    /**
     * Closes the header or footer after a refresh or a load; a pull can start again.
     */
    public final void onRefreshComplete() {
        mRefreshing = NONE;
        mPulling = NONE;
        closeIndicators();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mGotDown = true;
                mPulling = NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                return mGotDown && startPullIfDue(event.getY());
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mGotDown = false;
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only reached when no child took the touch: keep the gesture if a pull could
                // come of it.
                mDownY = event.getY();
                mGotDown = true;
                mPulling = NONE;
                return mMode == Mode.BOTH && mRefreshing == NONE;
            case MotionEvent.ACTION_MOVE:
                if (mPulling == NONE && !(mGotDown && startPullIfDue(event.getY()))) {
                    return mGotDown;
                }
                int height = Math.max(0, Math.round((mPulling == FROM_START ? event.getY() - mDownY : mDownY - event.getY()) / FRICTION));
                showPull(height);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mGotDown = false;
                if (mPulling != NONE) {
                    int pulled = mPulling;
                    mPulling = NONE;
                    TextView indicator = pulled == FROM_START ? mHeaderText : mFooterText;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && indicatorHeight(indicator) >= mTriggerHeight) {
                        startRefreshing(pulled);
                    } else {
                        closeIndicators();
                    }
                    return true;
                }
                return false;
            default:
                return mPulling != NONE;
        }
    }

    /**
     * Starts a pull when the finger has moved past the touch slop toward an end and the list is
     * at that end.
     */
    private boolean startPullIfDue(float y) {
        if (mMode != Mode.BOTH || mRefreshing != NONE || mPulling != NONE) {
            return mPulling != NONE;
        }
        float dy = y - mDownY;
        if (dy > mTouchSlop && isFirstItemVisible()) {
            mPulling = FROM_START;
        } else if (dy < -mTouchSlop && isLastItemVisible()) {
            mPulling = FROM_END;
        } else {
            return false;
        }
        // Measured from here, so the header does not jump by the slop.
        mDownY = y;
        return true;
    }

    private void showPull(int height) {
        if (mPulling == FROM_START) {
            setIndicatorHeight(mHeaderText, height);
            mHeaderText.setText(height >= mTriggerHeight ? "松开刷新" : "下拉刷新");
        } else {
            setIndicatorHeight(mFooterText, height);
            mFooterText.setText(height >= mTriggerHeight ? "松开加载更多" : "上拉加载更多");
        }
    }

    private void startRefreshing(int end) {
        mRefreshing = end;
        if (end == FROM_START) {
            setIndicatorHeight(mHeaderText, mTriggerHeight);
            mHeaderText.setText("正在刷新...");
            mListener.onPullDownToRefresh(this);
        } else {
            setIndicatorHeight(mFooterText, mTriggerHeight);
            mFooterText.setText("正在加载...");
            mListener.onPullUpToRefresh(this);
        }
    }

    /**
     * While the footer is open it takes its height from the list; the list is scrolled by as much,
     * so its last row stays in sight above the footer.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mPulling == FROM_END || mRefreshing == FROM_END) {
            AbsListView list = mRefreshableView;
            int children = list.getChildCount();
            if (children > 0 && list.getLastVisiblePosition() == list.getCount() - 1) {
                int overflow = list.getChildAt(children - 1).getBottom() - (list.getHeight() - list.getPaddingBottom());
                if (overflow > 0) {
                    list.scrollListBy(overflow);
                }
            }
        }
    }

    private void closeIndicators() {
        setIndicatorHeight(mHeaderText, 0);
        setIndicatorHeight(mFooterText, 0);
    }

    private TextView newIndicatorText() {
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setTextColor(Color.parseColor("#999999"));
        return text;
    }

    /**
     * The header and footer are a text in a holder; the text's height is what opens and closes,
     * so the holder can sit in any parent, a list's header row included.
     */
    private static View wrap(TextView text) {
        FrameLayout holder = new FrameLayout(text.getContext());
        holder.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return holder;
    }

    private static int indicatorHeight(TextView text) {
        return text.getLayoutParams().height;
    }

    private static void setIndicatorHeight(TextView text, int height) {
        ViewGroup.LayoutParams lp = text.getLayoutParams();
        if (lp.height != height) {
            lp.height = height;
            text.setLayoutParams(lp);
        }
    }

    /**
     * Whether the list shows its first row in full (or has none).
     */
    private boolean isFirstItemVisible() {
        AbsListView list = mRefreshableView;
        if (list.getCount() == 0 || list.getChildCount() == 0) {
            return true;
        }
        return list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
    }

    /**
     * Whether the list shows its last row in full (or has none).
     */
    private boolean isLastItemVisible() {
        AbsListView list = mRefreshableView;
        int count = list.getCount();
        int children = list.getChildCount();
        if (count == 0 || children == 0) {
            return true;
        }
        return list.getLastVisiblePosition() == count - 1
                && list.getChildAt(children - 1).getBottom() <= list.getHeight() - list.getPaddingBottom();
    }
}

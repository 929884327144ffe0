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
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrirel.rongdu.pulltolistview.internal.EmptyViewMethodAccessor;
import com.torrirel.rongdu.pulltolistview.internal.Utils;

/**
 * A scrolling view (the "refreshable view") with a header above it and a footer below it. Pulling
 * down while the view is at its top opens the header and, released far enough, calls
 * onPullDownToRefresh; pulling up at its bottom does the same with the footer and
 * onPullUpToRefresh. The header or footer stays open, saying it is loading, until
 * onRefreshComplete.
 * <p>
 * The mode can also come from the layout, as a plain attribute without namespace:
 * ptrMode="both|disabled|pullFromStart|pullFromEnd" (the old names pullDownFromTop and
 * pullUpFromBottom still work, with a warning in the log).
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        /** No pulling at all. */
        DISABLED,
        /** Only pulling down from the top, to refresh. */
        PULL_FROM_START,
        /** Only pulling up from the bottom, to load more. */
        PULL_FROM_END,
        /** Both. */
        BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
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
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mListener;
    private View mEmptyView;
    /** Which end is being pulled, or NONE. */
    private int mPulling = NONE;
    /** Which end is loading until onRefreshComplete, or NONE. */
    private int mRefreshing = NONE;
    private float mDownY;
    private boolean mGotDown;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerHeight = Math.round(56 * getResources().getDisplayMetrics().density);
        if (attrs != null) {
            Mode mode = parseMode(attrs.getAttributeValue(null, "ptrMode"));
            if (mode != null) {
                mMode = mode;
            }
        }

        mRefreshableView = createRefreshableView(context, attrs);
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
     * Makes the view that scrolls, from the attributes of the layout.
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * True when the view shows its very top, so that a pull down should open the header.
     */
    protected abstract boolean isReadyForPullStart();

    /**
     * True when the view shows its very end, so that a pull up should open the footer.
     */
    protected abstract boolean isReadyForPullEnd();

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

    /**
     * Which ends can be pulled. Changing the mode ends a pull under way.
     */
    public final void setMode(Mode mode) {
        if (mode == null) {
            mode = Mode.DISABLED;
        }
        if (mode != mMode) {
            mMode = mode;
            mPulling = NONE;
            if (mRefreshing == NONE) {
                closeIndicators();
            }
        }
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

    /**
     * Sets the view shown in place of the list while its adapter is empty; pulling works on it
     * too. Null removes it.
     */
    public final void setEmptyView(View emptyView) {
        if (mEmptyView != null && mEmptyView.getParent() == this) {
            removeView(mEmptyView);
        }
        mEmptyView = emptyView;
        if (emptyView != null) {
            ViewParent parent = emptyView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(emptyView);
            }
            addView(emptyView, indexOfChild(mRefreshableView) + 1,
                    new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        if (mRefreshableView instanceof EmptyViewMethodAccessor) {
            ((EmptyViewMethodAccessor) mRefreshableView).setEmptyViewInternal(emptyView);
        }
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
                // Only reached when no child took the touch (an empty area or an empty view):
                // keep the gesture if a pull could come of it.
                mDownY = event.getY();
                mGotDown = true;
                mPulling = NONE;
                return mMode != Mode.DISABLED && mRefreshing == NONE;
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
     * Starts a pull when the finger has moved past the touch slop toward an end that can be
     * pulled and the view is at that end.
     */
    private boolean startPullIfDue(float y) {
        if (mMode == Mode.DISABLED || mRefreshing != NONE || mPulling != NONE) {
            return mPulling != NONE;
        }
        float dy = y - mDownY;
        if (dy > mTouchSlop && mMode.permitsPullFromStart() && readyForStart()) {
            mPulling = FROM_START;
        } else if (dy < -mTouchSlop && mMode.permitsPullFromEnd() && readyForEnd()) {
            mPulling = FROM_END;
        } else {
            return false;
        }
        // Measured from here, so the header does not jump by the slop.
        mDownY = y;
        return true;
    }

    private boolean readyForStart() {
        return mRefreshableView.getVisibility() != View.VISIBLE || isReadyForPullStart();
    }

    private boolean readyForEnd() {
        return mRefreshableView.getVisibility() != View.VISIBLE || isReadyForPullEnd();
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
            if (mListener != null) {
                mListener.onPullDownToRefresh(this);
            }
        } else {
            setIndicatorHeight(mFooterText, mTriggerHeight);
            mFooterText.setText("正在加载...");
            if (mListener != null) {
                mListener.onPullUpToRefresh(this);
            }
        }
    }

    /**
     * While the footer is open it takes its height from the list; the list is scrolled by as much,
     * so its last row stays in sight above the footer.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if ((mPulling == FROM_END || mRefreshing == FROM_END) && mRefreshableView instanceof AbsListView) {
            AbsListView list = (AbsListView) mRefreshableView;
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

    private static Mode parseMode(String value) {
        if (value == null) {
            return null;
        }
        switch (value) {
            case "both":
                return Mode.BOTH;
            case "disabled":
                return Mode.DISABLED;
            case "pullFromStart":
                return Mode.PULL_FROM_START;
            case "pullFromEnd":
                return Mode.PULL_FROM_END;
            case "pullDownFromTop":
                Utils.warnDeprecation("pullDownFromTop", "pullFromStart");
                return Mode.PULL_FROM_START;
            case "pullUpFromBottom":
                Utils.warnDeprecation("pullUpFromBottom", "pullFromEnd");
                return Mode.PULL_FROM_END;
            default:
                return null;
        }
    }

    /**
     * Whether an AbsListView shows its first row in full (or has none).
     */
    static boolean isFirstItemVisible(AbsListView list) {
        if (list.getCount() == 0 || list.getChildCount() == 0) {
            return true;
        }
        return list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
    }

    /**
     * Whether an AbsListView shows its last row in full (or has none).
     */
    static boolean isLastItemVisible(AbsListView list) {
        int count = list.getCount();
        int children = list.getChildCount();
        if (count == 0 || children == 0) {
            return true;
        }
        return list.getLastVisiblePosition() == count - 1
                && list.getChildAt(children - 1).getBottom() <= list.getHeight() - list.getPaddingBottom();
    }
}

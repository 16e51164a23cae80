/*
 * Stand-in for com.baoyz.widget.PullRefreshLayout (baoyz android-PullRefreshLayout), which is not
 * served for androidx. Only the members the app calls: a container of one scrolling child that,
 * when the child is pulled down from its top past a trigger distance, shows a refreshing state and
 * calls its OnRefreshListener; setRefreshing(false) ends that state.
 */
package com.baoyz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class PullRefreshLayout extends ViewGroup {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private final int touchSlop;
    private final int triggerDistance;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** Shows (true) or ends (false) the refreshing state; ending it puts the content back. */
    public void setRefreshing(boolean refreshing) {
        // Unlike the library, which animates the content and draws a refresh indicator above it,
        // this stub shows no indicator. It moves the child at once: down by the trigger distance
        // while refreshing, and back to 0 otherwise.
        this.refreshing = refreshing;
        View child = getContent();
        if (child != null) {
            child.setTranslationY(refreshing ? triggerDistance : 0);
        }
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View child = getContent();
        if (child != null) {
            child.measure(
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = getContent();
        if (child != null) {
            child.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View child = getContent();
        if (!isEnabled() || refreshing || child == null || child.canScrollVertically(-1)) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - downY > touchSlop) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = getContent();
        if (!isEnabled() || refreshing || child == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                child.setTranslationY(Math.max(0, ev.getY() - downY) / 2);
                return true;
            case MotionEvent.ACTION_UP:
                dragging = false;
                if ((ev.getY() - downY) / 2 >= triggerDistance) {
                    setRefreshing(true);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else {
                    child.setTranslationY(0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                child.setTranslationY(0);
                return true;
        }
        return false;
    }
}

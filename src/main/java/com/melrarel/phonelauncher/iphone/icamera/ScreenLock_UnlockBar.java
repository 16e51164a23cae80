package com.melrarel.phonelauncher.iphone.icamera;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Slide-to-unlock bar of the lock screen: a round thumb in the middle of a track. Dragged to the
 * right end it calls the right listener, dragged to the left end the left one; let go anywhere
 * else, it slides back to the middle.
 */
public class ScreenLock_UnlockBar extends View {

    public interface OnUnlockListener {
        void finishLockScreen();
    }

    public OnUnlockListener rightListener, leftListener;
    /** Thumb position relative to the middle of the bar. */
    public float thumbOffset;
    public float downX;
    public ValueAnimator backAnimator;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScreenLock_UnlockBar(Context context) {
        this(context, null);
    }

    public ScreenLock_UnlockBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0x55FFFFFF);
        thumbPaint.setColor(0xFFFFFFFF);
    }

    public void setOnUnlockListenerRight(OnUnlockListener listener) {
        rightListener = listener;
    }

    public void setOnUnlockListenerLeft(OnUnlockListener listener) {
        leftListener = listener;
    }

    /** How far the thumb can move from the middle to either end. */
    public float maxOffset() {
        return Math.max(0, (getWidth() - getHeight()) / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, trackPaint);
        canvas.drawCircle(getWidth() / 2f + thumbOffset, radius, radius * 0.85f, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float max = maxOffset();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the thumb starts a slide.
                if (Math.abs(event.getX() - (getWidth() / 2f + thumbOffset)) > getHeight() / 2f) {
                    return false;
                }
                if (backAnimator != null) {
                    backAnimator.cancel();
                }
                downX = event.getX() - thumbOffset;
                return true;
            case MotionEvent.ACTION_MOVE:
                thumbOffset = Math.max(-max, Math.min(max, event.getX() - downX));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                thumbOffset = Math.max(-max, Math.min(max, event.getX() - downX));
                if (max > 0 && thumbOffset >= max && rightListener != null) {
                    rightListener.finishLockScreen();
                } else if (max > 0 && thumbOffset <= -max && leftListener != null) {
                    leftListener.finishLockScreen();
                }
                slideBack();
                return true;
            case MotionEvent.ACTION_CANCEL:
                slideBack();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public void slideBack() {
        backAnimator = ValueAnimator.ofFloat(thumbOffset, 0);
        backAnimator.setDuration(200);
        backAnimator.addUpdateListener(animation -> {
            thumbOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        backAnimator.start();
    }
}

/*
 * A ViewPager whose swiping can be switched off. While pagingEnabled is false, both touch methods
 * return false without calling the superclass, so drags neither change the page nor get consumed.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public boolean pagingEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            return super.onTouchEvent(ev);
        }
        return false;
    }


    /**
     * Takes effect from the next touch event. Paging starts enabled.
     */
    public void setPagingEnabled(boolean enable) {
        this.pagingEnabled = enable;
    }
}

/*
 * A ViewPager whose swipe paging is off until setScroll(true). While off, it never intercepts
 * touches, so children still receive them, and it consumes touches that reach it without paging.
 * Code can still change pages, e.g. with setCurrentItem.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class HwCarViewPager extends ViewPager {
    /**
     * false by default, so a new pager does not page on swipes.
     */
    private boolean isScroll = false;

    public HwCarViewPager(@NonNull Context context) {
        super(context);
    }

    public HwCarViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.isScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (this.isScroll) {
            return super.onTouchEvent(ev);
        }
        // Returning true keeps the gesture here instead of passing it to the parent, while
        // ViewPager's paging logic is skipped.
        return true;
    }

    public void setScroll(boolean scroll) {
        this.isScroll = scroll;
    }
}

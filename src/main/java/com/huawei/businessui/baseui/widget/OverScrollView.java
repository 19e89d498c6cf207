package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import app.core.DispatchRunnable3;

/**
 * ScrollView of the base UI that, when a scroll runs past its top or bottom edge, posts a task
 * (DispatchRunnable3 kind 22) that brings the content smoothly back within its range.
 */
public class OverScrollView extends ScrollView {
    public OverScrollView(Context context) {
        super(context);
    }

    public OverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (clampedY) {
            post(new DispatchRunnable3(this, 22));
        }
    }

    /** Scrolls back to the nearest in-range position. */
    public static void runPostedTask(OverScrollView view) {
        int range = view.getChildCount() == 0 ? 0
                : Math.max(0, view.getChildAt(0).getHeight() - (view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()));
        view.smoothScrollTo(view.getScrollX(), Math.max(0, Math.min(view.getScrollY(), range)));
    }
}

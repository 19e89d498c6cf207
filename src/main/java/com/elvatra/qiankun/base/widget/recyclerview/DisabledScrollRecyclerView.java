/*
 * Provides a RecyclerView that never handles touch and ignores calls to scroll to a position, so
 * it only lays out its items and lets gestures pass on to its parent.
 */
package com.elvatra.qiankun.base.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DisabledScrollRecyclerView extends RecyclerView {
    public DisabledScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public DisabledScrollRecyclerView(Context context) {
        this(context, null, 6, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public DisabledScrollRecyclerView(Context context, AttributeSet attributeSet, int i, int marker) {
        // Bit 2 of the mask replaces the attribute set with null: the one-argument constructor
        // passes 6 and gets null, while the two-argument one passes 4 and keeps attrs. The default
        // style is always 0.
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public DisabledScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false from both touch methods means this view neither intercepts nor consumes
        // events.
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public final void scrollToPosition(int i) {}

    @Override
    public final void smoothScrollToPosition(int i) {}
}

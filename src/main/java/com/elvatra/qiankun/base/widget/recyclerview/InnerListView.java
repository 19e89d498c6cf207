/*
 * Provides a RecyclerView meant to sit inside another scrolling container, and keeps that parent
 * from taking a drag while this list can still scroll along its own axis. The DOWN point is stored
 * in touchStart, and each MOVE compares the drag against it to set the parent's disallow-intercept
 * flag. UP or CANCEL clears the flag. The orientation and parent view come from lazy holders, and
 * orientationOf exposes the orientation to outside code.
 */
package com.elvatra.qiankun.base.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import core.InnerListOrientation;
import core.InnerListParentView;
import kotlin.jvm.internal.Intrinsics;
import app.core.LazyFactory;
import app.core.SynchronizedLazy;

public final class InnerListView extends RecyclerView {
    public final SynchronizedLazy orientationLazy = LazyFactory.lazy(new InnerListOrientation(this));
    public final SynchronizedLazy parentViewLazy = LazyFactory.lazy(new InnerListParentView(this));
    /**
     * Raw x and y of the last DOWN; MOVE reads it, so a DOWN must set it first.
     */
    public float[] touchStart;

    public InnerListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    public InnerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    public InnerListView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    private final int getOrientation() {
        return ((Number) this.orientationLazy.getValue()).intValue();
    }

    private final ViewGroup getParentView() {
        return (ViewGroup) this.parentViewLazy.getValue();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        // A disabled list returns before touching the parent or touchStart.
        if (!isEnabled()) {
            return false;
        }
        int actionMasked = ev.getActionMasked();
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked == MotionEvent.ACTION_CANCEL || actionMasked == MotionEvent.ACTION_UP) {
                ViewGroup parentView = getParentView();
                if (parentView != null) {
                    // Releasing the flag when the gesture ends lets the parent intercept the next
                    // gesture normally.
                    parentView.requestDisallowInterceptTouchEvent(false);
                }
            } else if (actionMasked == MotionEvent.ACTION_MOVE) {
                float[] currentPoint = {ev.getX(), ev.getY()};
                float diffX = currentPoint[0] - this.touchStart[0];
                float diffY = currentPoint[1] - this.touchStart[1];

                // Keep the gesture from the parent only while this list can still scroll along its own axis
                ViewGroup parentView2 = getParentView();
                if (parentView2 != null) {
                    int orientation = getOrientation();
                    boolean disallowIntercept = false;
                    if (orientation != RecyclerView.HORIZONTAL) {
                        if (orientation == RecyclerView.VERTICAL) {
                            boolean verticalIntent = Math.abs(diffY) > Math.abs(diffX);
                            // The direction is negated because dragging the finger down (diffY
                            // positive) scrolls the content toward the start. For example, diffY
                            // 40 with diffX 10 asks canScrollVertically(-40), which is true only
                            // if the list is not already at its top.
                            disallowIntercept = verticalIntent && canScrollVertically((int)(-diffY));
                        }
                    } else {
                        boolean horizontalIntent = Math.abs(diffX) > Math.abs(diffY);
                        disallowIntercept = horizontalIntent && canScrollHorizontally((int)(-diffX));
                    }
                    // The flag is sent again on every MOVE, so the parent gets the gesture back
                    // once the list reaches its edge or the drag turns to the other axis;
                    // orientations other than the two constants give false.
                    parentView2.requestDisallowInterceptTouchEvent(disallowIntercept);
                }
            }
            // super still runs, so the list's own scrolling and intercept logic sees every event.
            return super.onInterceptTouchEvent(ev);
        }
        this.touchStart = new float[]{ev.getX(), ev.getY()};
        return super.onInterceptTouchEvent(ev);
    }
    
    public static final int orientationOf(InnerListView $this) {
        return $this.getOrientation();
    }
}

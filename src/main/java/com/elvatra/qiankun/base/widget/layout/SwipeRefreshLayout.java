/*
 * Extends a swipe-to-refresh container so that a pull goes to the superclass only when the drag is
 * downward and vertical and the target view sits at its top, and so that an enclosing ViewPager2
 * or other parent cannot take the gesture while this layout handles it. The constructor reads
 * targetId and parentId from XML, and the target and parent views come from lazy holders read
 * through getTargetView and getParentView. onInterceptTouchEvent stores the DOWN point in
 * touchStart and locks the parent unless the touch lands below the target. Each MOVE recomputes
 * isTargetAtTop from that point, and both dispatchTouchEvent and onInterceptTouchEvent unlock the
 * parent on UP or CANCEL.
 */
package com.elvatra.qiankun.base.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.elvatra.qiankun.base.R;

import kotlin.jvm.internal.Intrinsics;
import app.core.LazyFactory;
import app.core.Logger2;
import app.core.SwipeRefreshFallbackView;
import core.SwipeRefreshParentView;
import app.core.SynchronizedLazy;

public final class SwipeRefreshLayout extends com.elvatra.qiankun.base.widget.swiperefreshlayout.SwipeRefreshLayout {
    /**
     * Resource id from the parentId attribute, or -1 when the attribute is not set.
     */
    public int parentId;
    public int targetId;
    public final SynchronizedLazy parentViewLazy;
    public final SynchronizedLazy targetViewLazy;
    /**
     * Decides whether events go to the superclass: set on DOWN from the target's top, recomputed
     * on every MOVE and cleared on UP or CANCEL.
     */
    public boolean isTargetAtTop;
    /**
     * Raw x and y of the last DOWN; MOVE measures the drag direction against it, so a DOWN must
     * reach this method before any MOVE.
     */
    public float[] touchStart;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        this.targetId = -1;
        this.parentId = -1;
        this.targetViewLazy = LazyFactory.lazy(new SwipeRefreshFallbackView(this));
        this.parentViewLazy = LazyFactory.lazy(new SwipeRefreshParentView(this));

        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.SwipeRefreshLayout);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026eable.SwipeRefreshLayout)");
        try {
            this.targetId = obtainStyledAttributes.getResourceId(R.styleable.SwipeRefreshLayout_targetId, -1);
            this.parentId = obtainStyledAttributes.getResourceId(R.styleable.SwipeRefreshLayout_parentId, -1);
            String msg = "id=" + getId() + " targetId=" + this.targetId + " parentId=" + this.parentId;
            Logger2.instance.log("SwipeRefreshLayout", msg);
        } finally {
            // Recycling in finally returns the TypedArray even when reading the ids or logging
            // throws.
            obtainStyledAttributes.recycle();
        }
    }

    public SwipeRefreshLayout(Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    private final ViewGroup getParentView() {
        return (ViewGroup) this.parentViewLazy.getValue();
    }

    private final View getTargetView() {
        return (View) this.targetViewLazy.getValue();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // The parent is unlocked here as well as in onInterceptTouchEvent because, once this
            // layout intercepts a gesture, later events reach it through dispatch without another
            // intercept call.
            ViewGroup parentView = getParentView();
            if (parentView instanceof ViewPager2) {
                ((ViewPager2) parentView).setUserInputEnabled(true);
            } else if (parentView != null) {
                parentView.requestDisallowInterceptTouchEvent(false);
            }
        }
        // While refreshing, the short-circuit returns true without calling super, so the layout
        // consumes every event and its children get none.
        return refreshing || super.dispatchTouchEvent(ev);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        int actionMasked = ev.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            this.touchStart = new float[]{ev.getX(), ev.getY()};
            View targetView = getTargetView();
            // A top of exactly 0 is the first guess for at top; a null target counts as not at
            // top.
            this.isTargetAtTop = targetView != null && targetView.getTop() == 0;
            
            boolean onInterceptTouchEvent = super.onInterceptTouchEvent(ev);
            if (!onInterceptTouchEvent) {
                float y = ev.getY();
                View targetView2 = getTargetView();
                boolean belowTarget = false;
                if (targetView2 != null) {
                    // Example: a target with top 0 and height 800 makes a touch at y 900 count as
                    // below it; without a target, the layout's own height is the bound.
                    belowTarget = y > (float)(targetView2.getHeight() + targetView2.getTop());
                } else {
                    belowTarget = y > (float)getHeight();
                }
                // A touch below the target returns early and leaves the parent unlocked, so the
                // parent can still claim gestures that start in that area.
                if (belowTarget) {
                    if (!refreshing && this.isTargetAtTop) {
                        return super.onInterceptTouchEvent(ev);
                    }
                    return false;
                }
            }
            
            // Keep the enclosing pager or list from stealing the gesture
            ViewGroup parentView = getParentView();
            if (parentView != null) {
                if (parentView instanceof ViewPager2) {
                    ((ViewPager2)parentView).setUserInputEnabled(false);
                } else {
                    parentView.requestDisallowInterceptTouchEvent(true);
                }
            }
            // The parent was locked on DOWN; it is unlocked again only on UP or CANCEL.
            return onInterceptTouchEvent;
        }

        if (actionMasked == MotionEvent.ACTION_CANCEL || actionMasked == MotionEvent.ACTION_UP) {
            // Clearing the flag makes the fallback check at the end return false for this event.
            this.isTargetAtTop = false;
            ViewGroup parentView2 = getParentView();
            if (parentView2 != null) {
                if (parentView2 instanceof ViewPager2) {
                    ((ViewPager2)parentView2).setUserInputEnabled(true);
                } else {
                    parentView2.requestDisallowInterceptTouchEvent(false);
                }
            }
        } else if (actionMasked == MotionEvent.ACTION_MOVE) {
            float[] currentPoint = {ev.getX(), ev.getY()};
            float diffX = currentPoint[0] - this.touchStart[0];
            float diffY = currentPoint[1] - this.touchStart[1];
            
            // Only a downward vertical drag while the target sits at the top may start a refresh
            boolean verticalScroll = Math.abs(diffY) > Math.abs(diffX);
            View targetView3 = getTargetView();
            // Example: a move of diffX 5 and diffY 30 from touchStart gives true, but diffY -30
            // (upward) gives false even when the target is at the top.
            this.isTargetAtTop = verticalScroll && 
                                (targetView3 != null && targetView3.getTop() == 0) && 
                                (diffY > 0.0f);
            
            if (!refreshing && this.isTargetAtTop) {
                return super.onInterceptTouchEvent(ev);
            }
            return false;
        }

        // Other actions, such as an extra pointer going down, reuse the flag left by the last DOWN
        // or MOVE.
        if (!refreshing && this.isTargetAtTop) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }
}

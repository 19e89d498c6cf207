/*
 * FrameLayout that settles scroll conflicts between an inner ViewPager2 and a scrolling parent. It
 * never intercepts touches itself. Instead it toggles the parent's
 * requestDisallowInterceptTouchEvent flag as the gesture goes on. On down it blocks the parent. A
 * horizontal move hands control back to the parent only when the ViewPager2 at child index 0 is
 * already at its last page in that direction. A vertical move hands control back only when no
 * child or descendant can still scroll up. Up or cancel always releases the parent.
 */
package com.elvatra.qiankun.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

/**
 * <p>处理内部 ViewPager2 与父容器滑动冲突的容器</p>
 */
@SuppressWarnings("UnknownNullness")
public final class NestedViewPagerContainer extends FrameLayout {

    /**
     * Touch-down coordinates. They are written on ACTION_DOWN and read on every ACTION_MOVE, so
     * each delta is measured from where the gesture started.
     */
    public float downX;
    public float downY;

    public NestedViewPagerContainer(@NonNull Context context) {
        this(context, null);
    }

    public NestedViewPagerContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedViewPagerContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reports true if any direct child can scroll in the given direction, so the container's
     * answer is the OR of its children's answers.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        // Check if any child can scroll vertically
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        float x = ev.getX();
        float y = ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                // 当按下时，禁止父类拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_MOVE:
                // A positive deltaX means the finger moved right. A tie between |deltaX| and
                // |deltaY| goes to the vertical branch.
                float deltaX = x - downX;
                float deltaY = y - downY;

                // 如果是水平滑动
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    // 检查 ViewPager2 是否能继续滑动
                    View child = getChildAt(0);
                    // Only the first child is checked. If it is not a ViewPager2, a horizontal
                    // move leaves the flag as the down event set it.
                    if (child instanceof ViewPager2) {
                        ViewPager2 viewPager = (ViewPager2) child;

                        // For example, with 5 pages at item 4 and deltaX of -20, canScrollRight is
                        // false (4 < 4 fails), so the parent may intercept. With a null adapter
                        // the bound is 0, so a right swipe never counts.
                        boolean canScrollLeft = deltaX > 0 && viewPager.getCurrentItem() > 0;
                        boolean canScrollRight = deltaX < 0 && viewPager.getCurrentItem() < (viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getItemCount() - 1);

                        if (canScrollLeft || canScrollRight) {
                            // 允许 ViewPager2 继续滑动
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            // ViewPager2 不能继续滑动，允许父类拦截事件
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else {
                    // 确保垂直滑动时父类可以拦截
                    // 1. 检查子条目是否还能向上滚动
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        // Returning here skips the release below, so the parent stays blocked from
                        // the down event while any descendant can still scroll up.
                        if (child.canScrollVertically(-1) || (child instanceof ViewGroup && hasScrollableChild((ViewGroup) child))) {
                            // 子条目或嵌套布局内的子条目还能滚动时，保持当前拦截状态
                            return false;
                        }
                    }
                    // 2. 如果子条目已经到达顶部，允许父类保持垂直方向的滑动
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 手指抬起或取消时，允许父类拦截事件
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // Every path returns false, so touches always reach the children, and the container only
        // steers the parent through the disallow flag.
        return false; // 不拦截，让事件继续传递给子 View
    }

    /**
     * Depth-first search over the whole subtree. It only checks upward scrolling (-1) and stops at
     * the first view that can still scroll up.
     */
    public static boolean hasScrollableChild(ViewGroup viewGroup) {
        // 遍历 viewGroup 的子条目，检查每个子条目是否可以垂直滚动
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child.canScrollVertically(-1)) { // -1 检测能否向上滚动
                return true;
            }

            // 如果子条目也是 ViewGroup，继续递归检查
            if (child instanceof ViewGroup) {
                if (hasScrollableChild((ViewGroup) child)) {
                    return true;
                }
            }
        }
        return false; // 没有可以滚动的子条目
    }
}

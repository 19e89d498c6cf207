/*
 * Layout container the user can drag within top, right and bottom bounds, with the left bound
 * fixed at 0. onInterceptTouchEvent tracks the drag. Down records the view's edges and the raw
 * touch point. Each move of at least 3 pixels on either axis clamps the new edges and applies them
 * as fresh layout params with left and top margins. Once a drag has happened, the up event is
 * intercepted so children get no click. The bounds start from the real display size and are
 * replaced with the parent's size on every layout.
 */
package com.huawei.hmsauto.feeler.connectivity.page;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.hmsauto.feeler.connectivity.cast.util.CommonUtil;
import com.huawei.hmsauto.feeler.utils.LogUtil;

/**
 * 虚拟按钮控件，支持上下左右拖拽
 */
public class FloatingButtonView extends RelativeLayout {
    private static final String TAG = "FloatingView";

    /**
     * 上边界
     */
    private int topBoundary = 0;
    /**
     * 右边界
     */
    private int rightBoundary = 1080;
    /**
     * 下边界
     */
    private int bottomBoundary = 2400;

    /**
     * 阈值
     */
    private static final int MOVEING_BIAS_THRESHOLD = 3;

    /**
     * Working edges in parent coordinates. They are reset on down, rewritten by
     * preventBoundaryOut, and turned into the new layout size and margins.
     */
    private int oriLeft;

    private int oriRight;

    private int oriTop;

    private int oriBottom;

    /**
     * Raw point of the last applied move. Moves below the threshold do not update it, so small
     * steps add up until a move crosses the threshold.
     */
    private int lastX;

    private int lastY;

    private Context mContext;

    /**
     * 是否拦截事件
     */
    private boolean isInterceptEvents = false;

    public FloatingButtonView(Context context) {
        super(context);
        mContext = context;
        refreshBoundary();
    }

    public FloatingButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        refreshBoundary();
    }

    public FloatingButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        refreshBoundary();
    }

    /**
     * 防止越界校验
     *
     * @param moveX X轴欲移动的像素（左负右正）
     * @param moveY Y轴欲移动的像素（上负下正）
     */
    private void preventBoundaryOut(int moveX, int moveY) {
        // The proposed edges are the current edges shifted by the delta. Each clamp below keeps
        // the size by recomputing the opposite edge.
        int left = getLeft() + moveX;

        int top = getTop() + moveY;

        int right = getRight() + moveX;

        int bottom = getBottom() + moveY;

        if (left < 0) {
            left = 0;
            right = left + getWidth();
        }
        // For example, with width 200, a right bound of 1080, left at 950 and a move of +50, right
        // becomes 1200. It is clamped to 1080, and left becomes 880.
        if (right > rightBoundary) {
            right = rightBoundary;
            left = right - this.getWidth();
        }
        if (top < topBoundary) {
            top = topBoundary;
            bottom = top + this.getHeight();
        }

        // Bottom is checked last, so if the view is taller than the bounds, the bottom edge wins
        // over the top bound.
        if (bottom > bottomBoundary) {
            bottom = bottomBoundary;
            top = bottom - this.getHeight();
        }
        oriLeft = left;
        oriTop = top;
        oriRight = right;
        oriBottom = bottom;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int eventAction = event.getAction();
        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                isInterceptEvents = false;
                oriLeft = getLeft();
                oriRight = getRight();
                oriTop = getTop();
                oriBottom = getBottom();
                // Raw screen coordinates stay stable while the view moves. View-relative
                // coordinates would shift with each relayout.
                lastY = (int) (event.getRawY());// 当手指按下的时候
                lastX = (int) event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                int movingX = (int) event.getRawX(); // 移动的时候
                int movingY = (int) event.getRawY();
                // subtractExact throws ArithmeticException on int overflow instead of wrapping.
                int deltaX = Math.subtractExact(movingX, lastX);
                int deltaY = Math.subtractExact(movingY, lastY);
                // For example, a 2-pixel move on both axes is ignored and accumulates. A 3-pixel
                // move on either axis starts or continues the drag.
                if (Math.abs(deltaX) >= MOVEING_BIAS_THRESHOLD || Math.abs(deltaY) >= MOVEING_BIAS_THRESHOLD) { // 限定偏差
                    isInterceptEvents = true;
                    lastX = movingX;
                    lastY = movingY;
                    preventBoundaryOut(deltaX, deltaY);
                    // LayoutParams resolves to the inherited RelativeLayout.LayoutParams. The size
                    // comes from the clamped edges, and the left and top margins place the view.
                    LayoutParams params = new LayoutParams(Math.subtractExact(oriRight, oriLeft), Math.subtractExact(oriBottom, oriTop));
                    params.setMargins(oriLeft, oriTop, 0, 0);
                    setLayoutParams(params);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isInterceptEvents) {
                    // intercept current pressing
                    LogUtil.info(TAG, "Intercept current events, not pass to view.");
                    // Returning true after a drag sends ACTION_CANCEL to the touched child, so a
                    // drag never ends in a child click.
                    return true;
                }
                break;
            default:
                // do nothing
                break;
        }
        // For taps, RelativeLayout's default does not intercept, so children handle the event.
        return super.onInterceptTouchEvent(event);
    }


    /**
     * onLayout
     *
     * @param changed changed
     * @param left    left
     * @param top     top
     * @param right   right
     * @param bottom  bottom
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // On every layout, the bounds become the parent's size, replacing the display-size bounds
        // set at construction.
        View nblParent = (View) getParent();
        int parentWidth = nblParent.getWidth();
        int parentHeight = nblParent.getHeight();
        LogUtil.info(TAG, "parentWidth {}, parentHeight", new Object[]{parentWidth, parentHeight});
        setMoveBoundary(0, parentWidth, parentHeight);
    }

    /**
     * 按屏幕实际尺寸刷新移动边界
     */
    public final void refreshBoundary() {
        // The real display size serves as the bounds until the first layout replaces it.
        DisplayMetrics metrics = CommonUtil.getRealDisplayMetrics(mContext);
        setMoveBoundary(0, metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * 设置上右下的移动边界
     *
     * @param top    上边界
     * @param right  右边界
     * @param bottom 下边界
     */
    public void setMoveBoundary(int top, int right, int bottom) {
        // The values are stored as given, with no ordering or range check.
        topBoundary = top;
        rightBoundary = right;
        bottomBoundary = bottom;
    }
}

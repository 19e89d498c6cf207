/*
 * Turns a stream of MotionEvents into pinch-scale callbacks for an OnScaleListener. onTouchEvent
 * handles the reset actions and passes every other event to calculateTouchEventAndReact. That
 * method measures the finger span and then calls handleScaleBegin followed by handleActionMove.
 * The span fields shared by these steps decide whether a scale is in progress and what
 * getScaleFactor returns, and the listener's return from onScale decides whether the baseline span
 * moves forward.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap;

import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

/**
 * 手势监听
 */
public class MapScaleDetector {
    private final OnScaleListener mListener;
    /**
     * Smallest span in pixels at which a scale may start or continue; a smaller span ends a scale
     * in progress.
     */
    private final int mMinSpan;
    /**
     * Baseline for getScaleFactor; it is reset on begin and on pointer changes, and on a MOVE it
     * advances only when the listener's onScale returns true.
     */
    private float mPrevSpan;
    /**
     * Span at the last pointer change, which the span must move away from by more than mSpanSlop
     * before a scale begins.
     */
    private float mInitialSpan;
    private boolean mInProgress;
    private final int mSpanSlop;
    private float mCurrSpan;

    public MapScaleDetector(@NonNull Context context, @NonNull OnScaleListener listener) {
        this.mListener = listener;

        ViewConfiguration config = ViewConfiguration.get(context);
        // Span change needed to start a scale, twice the touch slop; with a scaled touch slop of
        // 24 pixels this is 48.
        mSpanSlop = config.getScaledTouchSlop() * 2;

        if (Build.VERSION.SDK_INT >= 29) {
            int minSpan = config.getScaledMinimumScalingSpan();
            // 取系统最小缩放跨度的一半
            mMinSpan = (int) (minSpan * 0.5);
        } else {
            // 低版本使用固定值
            mMinSpan = 200;
        }
    }

    private void calculateTouchEventAndReact(@NonNull MotionEvent event, int action, int count) {
        // A DOWN, POINTER_DOWN or POINTER_UP changes the set of pointers, so the spans are
        // re-based on the new span and the factor does not jump.
        boolean streamComplete = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_UP
            || action == MotionEvent.ACTION_POINTER_DOWN;

        boolean isUp = action == MotionEvent.ACTION_POINTER_UP;
        // On POINTER_UP the lifting pointer is still in the event, so its index is skipped and the
        // divisor what is one less than count.
        int skipIndex = isUp ? event.getActionIndex() : -1;

        // 计算中心点坐标，跳过抬起坐标
        int what = isUp ? count - 1 : count;
        float smoothCenterX = 0;
        float smoothCenterY = 0;
        for (int i = 0; i < count; i++) {
            if (skipIndex == i) {
                continue;
            }

            smoothCenterX += event.getX(i);
            smoothCenterY += event.getY(i);
        }

        // Two fingers at (100,100) and (300,100) give a center of (200,100).
        float sx = smoothCenterX / what;
        float sy = smoothCenterY / what;

        // 通过坐标偏移量，计算手指到中心点的平均距离，并乘以2得到跨度
        float devSumX = 0;
        float devSumY = 0;
        for (int i = 0; i < count; i++) {
            if (skipIndex == i) {
                continue;
            }

            devSumX += Math.abs(event.getX(i) - sx);
            devSumY += Math.abs(event.getY(i) - sy);
        }

        float devX = devSumX / what;
        float devY = devSumY / what;

        // Continuing the example, the mean deviations are 100 and 0, so the span is hypot(200, 0)
        // = 200; a single pointer gives a span of 0.
        float averageRadius = (float) Math.hypot(devX * 2, devY * 2);

        // The begin step runs first, so a scale that begins on a MOVE gets onScale on that same
        // event, with a factor of 1.
        handleScaleBegin(streamComplete, averageRadius);
        handleActionMove(action, averageRadius);
    }

    private void handleActionMove(int action, float span) {
        if (action != MotionEvent.ACTION_MOVE) {
            return;
        }

        mCurrSpan = span;
        if (mInProgress) {
            // Returning false keeps the old baseline, so small changes add up in the next factor.
            boolean updatePrevSpan = mListener.onScale(this);
            if (updatePrevSpan) {
                mPrevSpan = mCurrSpan;
            }
        } else {
            mPrevSpan = mCurrSpan;
        }
    }

    private void handleScaleBegin(boolean streamComplete, float span) {
        boolean wasInProgress = mInProgress;
        // Ends an active scale when the fingers come closer than mMinSpan or the pointer set
        // changes.
        if (mInProgress && (span < mMinSpan || streamComplete)) {
            mListener.onScaleEnd(this);
            mInProgress = false;
            mInitialSpan = span;
        }

        if (streamComplete) {
            mCurrSpan = span;
            mPrevSpan = mCurrSpan;
            mInitialSpan = mCurrSpan;
        }

        // Begins when the span is large enough and either a scale was just ended by a pointer
        // change, so it resumes at once, or the span has moved more than mSpanSlop from
        // mInitialSpan, e.g. from 300 to 350 with a slop of 48; onScaleBegin's result becomes the
        // in-progress flag.
        if (!mInProgress && span >= mMinSpan && (wasInProgress || Math.abs(span - mInitialSpan) > mSpanSlop)) {
            mCurrSpan = span;
            mPrevSpan = mCurrSpan;
            mInProgress = mListener.onScaleBegin(this);
        }
    }

    public float getScaleFactor() {
        // Ratio of current to baseline span, e.g. 330 / 300 = 1.1 when the fingers spread; 1 while
        // the baseline is 0.
        return mPrevSpan > 0 ? mCurrSpan / mPrevSpan : 1;
    }

    /**
     * 对event事件进行转化，： 计算半径，计算缩放因子， 触发回调
     *
     * @param event 缩放事件
     */
    public void onTouchEvent(@NonNull MotionEvent event) {
        final int action = event.getActionMasked();
        int count = event.getPointerCount();

        // 重置对象
        if (action == MotionEvent.ACTION_DOWN
            || action == MotionEvent.ACTION_UP
            || action == MotionEvent.ACTION_CANCEL) {
            // DOWN, UP and CANCEL end any active scale; DOWN still goes on to set the spans from
            // its single pointer.
            if (mInProgress) {
                mListener.onScaleEnd(this);
                mInProgress = false;
                mInitialSpan = 0;
            }

            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                return;
            }
        }

        // default handle
        calculateTouchEventAndReact(event, action, count);
    }

    public interface OnScaleListener {
        /**
         * need scale的时候，触发此函数
         *
         * @param detector detector
         * @return bool
         */
        boolean onScale(MapScaleDetector detector);

        /**
         * 缩放开始时，触发此函数
         *
         * @param detector detector
         * @return bool
         */
        boolean onScaleBegin(MapScaleDetector detector);

        /**
         * 缩放结束时，触发此函数
         *
         * @param detector detector
         */
        void onScaleEnd(MapScaleDetector detector);
    }
}

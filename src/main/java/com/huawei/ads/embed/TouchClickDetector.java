/*
 * Turns a map's MotionEvent stream into click and long-press checks, passing the gesture's start
 * point to MapHolder.isInRegion with 0 on the click path and 1 on the long-press path. ACTION_DOWN
 * records the start and posts a delayed long-press task to a main-looper Handler; a second
 * pointer, a move of 10 px or more, UP or CANCEL removes that task. UP reports a click only for a
 * gesture that kept one pointer, ended within 500 ms and 10 px of its start, and did not trigger a
 * long press. Fields carry gesture state between calls, so every event of one gesture must go
 * through the same instance.
 */
package com.huawei.ads.embed;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.huawei.ads.uavp.viewcommon.uavpmap.MapHolder;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 处理点击和长按的事件
 *
 */
public class TouchClickDetector {
    private static final long LONG_PRESS_TIME = 500L;

    private static final int MAX_CLICK_DISTANCE = 10;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private long mStartTime;

    private float mStartX;

    private float mStartY;

    private boolean mIsLongPressTriggered;

    private int mPointerCount;

    private boolean mCanRecordPos = true;

    private boolean isSingleClickFromActionDown(MotionEvent event) {
        // A click needs both a release under 500 ms after the start and a squared distance below
        // 100. For example, a move of (6, 8) gives exactly 100, so it is not a click.
        if (System.currentTimeMillis() - mStartTime < LONG_PRESS_TIME) {
            double duration = Math.pow(event.getX() - mStartX, 2) + Math.pow(event.getY() - mStartY, 2);
            return duration < Math.pow(MAX_CLICK_DISTANCE, 2);
        }
        return false;
    }

    /**
     * Records the start point once per gesture; mCanRecordPos stays false until ACTION_UP or
     * ACTION_CANCEL, so later DOWN or MOVE events do not move the origin.
     */
    private void resetStartTouchData(MotionEvent event) {
        if (!mCanRecordPos) {
            return;
        }
        mCanRecordPos = false;
        this.mStartX = event.getX();
        this.mStartY = event.getY();
        this.mStartTime = System.currentTimeMillis();
        this.mIsLongPressTriggered = false;
        this.mPointerCount = 1;
    }

    /**
     * 处理地图点击或长按
     *
     * @param event MotionEvent
     * @return 点击位置是否命中区域
     */
    public boolean handleTouchEvent(MotionEvent event) {
        // Starts false, so every action except a qualifying UP returns false; the long-press task
        // runs only after this method has returned.
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                resetStartTouchData(event);
                // Replaces the count of 1 set by the start record with the current pointer total,
                // so the UP check sees more than one pointer and rejects the click.
                mPointerCount = event.getPointerCount();
                // Passing null removes every pending callback and message on this Handler, which
                // cancels the long-press task.
                mHandler.removeCallbacksAndMessages(null);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Keeps the highest pointer count of the gesture so a multi-touch tap is not a click.
                mPointerCount = Math.max(mPointerCount, event.getPointerCount());
                break;
            case MotionEvent.ACTION_MOVE:
                resetStartTouchData(event);
                // Measured from the recorded start point. Once the finger strays 10 px or more,
                // the pending long press is dropped; the click test at UP repeats the distance
                // check using the release position.
                double duration = Math.pow(event.getX() - mStartX, 2) + Math.pow(event.getY() - mStartY, 2);
                if (duration >= Math.pow(MAX_CLICK_DISTANCE, 2)) {
                    mHandler.removeCallbacksAndMessages(null);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                resetStartTouchData(event);
                mHandler.postDelayed(() -> {
                    if (mPointerCount == 1) {
                        mIsLongPressTriggered = true;
                        // Runs 500 ms after DOWN on the main thread; setting mIsLongPressTriggered
                        // makes the later UP skip the click check.
                        atomicBoolean.set(MapHolder.get().isInRegion(1, mStartX, mStartY));
                    }
                }, LONG_PRESS_TIME);
                break;
            case MotionEvent.ACTION_UP:
                // Re-enables recording so the first event of the next gesture sets a new origin.
                mCanRecordPos = true;
                mHandler.removeCallbacksAndMessages(null);
                // mPointerCount holds the highest pointer count seen in the gesture, so any
                // multi-touch tap fails here.
                if (!mIsLongPressTriggered && mPointerCount == 1 && isSingleClickFromActionDown(event)) {
                    atomicBoolean.set(MapHolder.get().isInRegion(0, mStartX, mStartY));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mCanRecordPos = true;
                mHandler.removeCallbacksAndMessages(null);
                break;
            default:
                break;
        }
        return atomicBoolean.get();
    }
}

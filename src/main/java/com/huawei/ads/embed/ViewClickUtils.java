/*
 * Debounces clicks using SystemClock.elapsedRealtime. Three independent checks each keep their
 * last accepted click time in static state shared by all callers. A check returns true when a
 * click falls inside its window: 2000 ms per view id, 500 ms for the bubble, 300 ms for the
 * collection tag. A rejected click doesn't move the stored time, so the window always counts from
 * the last accepted click.
 */
package com.huawei.ads.embed;

import android.os.SystemClock;

public class ViewClickUtils {
    private static final String TAG = "ViewClickUtils";

    private static final int CLICK_INTERVAL_CLICK = 2000;

    private static final int CLICK_INTERVAL_2 = 500;

    private static final int CLICK_FAVORITE_TAG = 300;

    private static long sFirstClickTime;

    private static int sLastViewId;

    private static long sFirstBubbleClickTime;

    private static long sFirstCollectionTagClickTime;

    /**
     * 判断 同一 View 是否在 2000ms 内被多次点击
     *
     * @param viewId 点击事件产生的 View.ID
     * @return 是否在 间隔时间内多次点击
     */

    public static boolean isClickTooQuick(int viewId) {
        // An id of 0 is never debounced and leaves the stored state untouched.
        if (viewId == 0) {
            LogUtil2.e(TAG, "isClickTooQuick viewId = 0");
            return false;
        }
        long currClickInterval;
        long currTime = SystemClock.elapsedRealtime();
        // 两次点击的 时间间隔
        currClickInterval = Math.abs(currTime - sFirstClickTime);
        LogUtil2.i(TAG, "isClickTooQuick currTime : ", currTime, ", currClickInterval ", currClickInterval,
            ", sLastViewId : ", sLastViewId, ", viewId ", viewId);
        // Only the last view id is remembered, so clicking A, then B, then A within 2000 ms
        // returns false each time.
        if (viewId != sLastViewId) {
            sLastViewId = viewId;
            sFirstClickTime = currTime;
            return false;
        }

        LogUtil2.i(TAG, " Button clicked too quickly：", viewId, ", currClickInterval ", currClickInterval,
            ", sFirstClickTime ", sFirstClickTime, ", currTime ", currTime);
        // Same view, first click at 10000: a click at 11500 gives 1500 < 2000 and returns true; a
        // click at 12500 returns false and restarts the window.
        if (currClickInterval < CLICK_INTERVAL_CLICK) {
            LogUtil2.i(TAG, viewId, "isClickTooQuick ==> Button clicked too quickly...");
            return true;
        }
        sFirstClickTime = currTime;
        return false;
    }

    /**
     * 判断 气泡 是否 快速 点击
     *
     * @return 是否 在间隔时间内多次点击气泡
     */
    public static boolean isClickBubbleTooQuick() {
        long currTime = SystemClock.elapsedRealtime();
        // The stored time starts at 0, so the first bubble click passes once 500 ms have elapsed
        // since boot.
        if (currTime - sFirstBubbleClickTime < CLICK_INTERVAL_2) {
            LogUtil2.i(TAG, "isClickBubbleTooQuick ==> Button clicked too quickly");
            return true;
        }
        sFirstBubbleClickTime = currTime;
        return false;
    }

    /**
     * 判断 收藏 标签 是否 快速 点击
     *
     * @return 是否 在间隔时间内多次点击收藏标签
     */
    public static boolean isClickedCollectionTagTooQuick() {
        long currTime = SystemClock.elapsedRealtime();
        if (currTime - sFirstCollectionTagClickTime < CLICK_FAVORITE_TAG) {
            LogUtil2.i(TAG, "isClickedCollectionTagTooQuick ==> Button clicked too quickly");
            return true;
        }

        sFirstCollectionTagClickTime = currTime;
        return false;
    }
}

/*
 * Process-wide flag recording whether the VPD heartbeat is needed, with setters that log only when
 * the value actually changes.
 */
package com.huawei.ads.embed;

/**
 * VPD心跳标志
 */
public class VpdHeartUtils {
    /**
     * 日志tag
     */
    private static final String TAG = "VpdHeartUtils";

    /**
     * 是否需要VPD心跳
     */
    public static boolean isNeedVpdHeart;

    /**
     * 设置是否需要VPD心跳(logTag)
     *
     * @param isNeed 是否需要
     * @param logTag 日志tag
     */
    public static void setIsNeedVpdHeart(boolean isNeed, String logTag) {
        // Logging is skipped for same-value calls, but the assignment below still runs every time.
        if (isNeedVpdHeart != isNeed) {
            // A null tag logs without a prefix; otherwise the tag comes before the message.
            if (logTag == null) {
                LogUtil2.info(TAG, "setNeedVpdHeart => ", isNeed);
            } else {
                LogUtil2.info(TAG, logTag, " setNeedVpdHeart => ", isNeed);
            }
        }
        isNeedVpdHeart = isNeed;
    }

    /**
     * 设置是否需要VPD心跳
     *
     * @param isNeed 是否需要
     */
    public static void setIsNeedVpdHeart(boolean isNeed) {
        setIsNeedVpdHeart(isNeed, null);
    }
}

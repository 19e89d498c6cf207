package com.huawei.his.uem.sdk.config;

/**
 * Page life-cycle hooks; trackers compare against the ordinal passed to trackPageEvent/trackFragEvent.
 */
public enum PageStatus {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_EVENT
}

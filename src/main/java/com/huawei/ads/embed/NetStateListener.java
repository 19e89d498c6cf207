package com.huawei.ads.embed;

/**
 * Network state change notify
 */
public interface NetStateListener {
    /**
     * Both callbacks default to no-ops so implementers override only the event they need.
     */
    default void onNetAvailable(){}

    default void onNetLost() {}
}

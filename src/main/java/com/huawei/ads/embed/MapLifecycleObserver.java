/*
 * Observer of map creation, whose onCreate does nothing by default.
 */
package com.huawei.ads.embed;

public interface MapLifecycleObserver {
    default void onCreate() {}
}

/*
 * Listener with one required map-id callback; the power-state and work-state callbacks default to
 * no-ops.
 */
package com.huawei.ads.embed;

public interface MapStateListener {
    void notifyMapIdUpdate(String str);

    default void notifyPwrState(Boolean bool) {
    }

    default void notifyWorkState(Integer num) {
    }
}

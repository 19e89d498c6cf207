/*
 * Supplies a default onCleared hook that only logs the instance being cleared.
 */
package com.huawei.ads.embed;

public interface Clearable2 {
    default void onCleared() {
        LogUtil2.info("Clearable", this, " onCleared =>");
    }
}

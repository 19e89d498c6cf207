/*
 * Receives ranging start, periodic distances and the final distance, each tagged with the
 * behaviour code; every method defaults to doing nothing.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.ranging;

import androidx.annotation.Nullable;

/**
 * Callback of ranging.
 */
public interface RangingCallback {
    default void onRangingDistance(int distance, @Nullable Integer behaviour) {
    }

    default void onRangingFinish(int distance, @Nullable Integer behaviour) {
    }

    default void onRangingStart(@Nullable Integer behaviour) {
    }
}

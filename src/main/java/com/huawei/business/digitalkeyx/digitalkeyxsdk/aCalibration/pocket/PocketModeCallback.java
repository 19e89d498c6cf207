package com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.pocket;

import androidx.annotation.Nullable;

/**
 * Callback of pocket mode.
 */
public interface PocketModeCallback {
    /**
     * call back changed calibration data.
     *
     * @param caliDataString calibration data with pocket mode.
     */
    void caliDataChanged(boolean handMode, @Nullable String caliDataString);
}

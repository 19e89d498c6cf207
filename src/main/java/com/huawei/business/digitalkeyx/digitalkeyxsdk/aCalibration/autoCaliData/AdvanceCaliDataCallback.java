/*
 * Single callback through which the automatic calibration manager hands over each newly saved
 * custom calibration string.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.autoCaliData;

import androidx.annotation.Nullable;

public interface AdvanceCaliDataCallback {
    /**
     * 标定数据更新回调
     *
     * @param newCaliDataStr 最新标定数据
     */
    void onCaliDataChanged(@Nullable String newCaliDataStr);
}

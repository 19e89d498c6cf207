/*
 * Callbacks for session start, session stop and each coordinate estimation result.
 */
package com.huawei.ivcs.sensor.measure;

import com.huawei.ivcs.sensor.measure.detect2.NewCoordinateDetection;

public interface OnDataSampleListener {
    void onPeriodDistance(NewCoordinateDetection.ReturnData returnData);

    void onStarted();

    void onStopped();
}

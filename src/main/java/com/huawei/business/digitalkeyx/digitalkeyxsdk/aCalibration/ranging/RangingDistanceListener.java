/*
 * Turns each periodic measurement result into a planar distance and passes it to the owning
 * RangingManager; start and stop notifications are ignored.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.ranging;

import com.huawei.ivcs.sensor.measure.OnDataSampleListener;
import com.huawei.ivcs.sensor.measure.detect2.NewCoordinateDetection;

import app.core.ListUtils;

/**
 * Callback of ranging.
 */
final class RangingDistanceListener implements OnDataSampleListener {
    private final RangingManager manager;

    public RangingDistanceListener(RangingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onPeriodDistance(NewCoordinateDetection.ReturnData returnData) {
        if (manager == null) {
            return;
        }
        // An empty coordinate list produces nothing; otherwise the point that getFromEnd picks
        // with offset 1 gives sqrt(x²+y²), so (0.3, 0.4) gives 0.5.
        if (!returnData.coordinate.isEmpty()) {
            float[] xy = ListUtils.getFromEnd(returnData.coordinate, 1);
            double distance = Math.sqrt(xy[0] * xy[0] + xy[1] * xy[1]);
            manager.onDistance(distance);
        }
    }

    @Override
    public void onStopped() {
    }
}

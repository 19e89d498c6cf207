/*
 * Turns rotation-vector sensor events into a 4x4 rotation matrix and passes it to a
 * MatrixListener, at most once per 33 ms; other sensor types and accuracy changes are ignored.
 */
package com.huawei.ads.uavp.sdksource.view.arnavi;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class DeviceRotationListener implements SensorEventListener {
    private long mLastDispatchTime;

    private final MatrixListener mMatrixListener;

    public DeviceRotationListener(MatrixListener matrixListener) {
        mMatrixListener = matrixListener;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // ignore
    }

    @SuppressWarnings({"checkstyle:VariableDeclarationUsageDistance",
            "checkstyle:MagicNumber"})
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            float[] rotationMatrix = new float[16];
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
            long time = System.currentTimeMillis();
            // 1000L / 30 is 33 in integer division, so a dispatch needs more than 33 ms since the
            // previous one, and matrices computed in between are dropped.
            if (time - mLastDispatchTime > 1000L / 30) {
                mLastDispatchTime = time;
                mMatrixListener.onRotationMatrixChanged(rotationMatrix);
            }
        }
    }

    public interface MatrixListener {
        void onRotationMatrixChanged(float[] matrix);
    }
}

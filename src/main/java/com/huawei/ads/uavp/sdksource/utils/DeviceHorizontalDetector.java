/*
 * Turns rotation-vector sensor readings into a HORIZONTAL or VERTICAL posture and notifies
 * registered listeners only when that posture changes. The expected order is construct,
 * addListener, startUp (registers with SensorManager), then destroy (clears listeners and
 * unregisters). SensorOrientationListener throttles incoming events, converts each one to pitch
 * and roll angles, and hands the resulting status to dispatchDevicePostureChanged.
 * mLastDeviceStatus, shared between those steps, suppresses repeated notifications of the same
 * status.
 */
package com.huawei.ads.uavp.sdksource.utils;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.LogUtil2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * this class is used to monitor device horizontal status.
 */
public class DeviceHorizontalDetector {
    private static final String TAG = "DeviceHorizontalDetector";
    private final SensorEventListener mSensorEventListener;
    private final List<DeviceHorizontalStatusListener> mDeviceHorizontalStatusListenerList;
    /**
     * Last status sent to listeners. It starts as null, so the first classified event is always
     * dispatched.
     */
    private DeviceStatus mLastDeviceStatus;
    private SensorManager mSensorManager;

    /**
     * DeviceHorizontalDetector constructor
     *
     * @param sensorManager sensorManager
     */
    public DeviceHorizontalDetector(@NonNull SensorManager sensorManager) {
        // The sensor listener and listener list are created before the null check, so both exist
        // even when sensorManager is null.
        mSensorEventListener = new SensorOrientationListener();
        mDeviceHorizontalStatusListenerList = new ArrayList<>();
        mLastDeviceStatus = null;
        if (sensorManager == null) {
            LogUtil2.e(TAG, "DeviceHorizontalDetector construct failed");
            return;
        }
        mSensorManager = sensorManager;
    }

    private void clearListeners() {
        mDeviceHorizontalStatusListenerList.clear();
    }

    private void dispatchDevicePostureChanged(DeviceStatus deviceStatus) {
        // If the status is the same as last time, nothing happens. A listener added after the last
        // change therefore hears nothing until the posture changes again.
        if (Objects.equals(mLastDeviceStatus, deviceStatus)) {
            return;
        }
        mLastDeviceStatus = deviceStatus;
        LogUtil2.i(TAG, "device horizontalStatus changed to" + deviceStatus.toString());

        for (DeviceHorizontalStatusListener listener : mDeviceHorizontalStatusListenerList) {
            listener.onDeviceHorizontalStatusChanged(deviceStatus);
        }
    }

    /**
     * add DeviceHorizontalStatusListener
     *
     * @param statusListener statusListener
     */
    public void addListener(DeviceHorizontalStatusListener statusListener) {
        if (statusListener == null) {
            LogUtil2.e(TAG, "DeviceHorizontalDetector add listener failed");
            return;
        }
        mDeviceHorizontalStatusListenerList.add(statusListener);
    }

    /**
     * destroy DeviceHorizontalDetector
     */
    public void destroy() {
        LogUtil2.i(TAG, "DeviceHorizontalDetector destroy");
        clearListeners();
        // Listeners are cleared first, so an event arriving before unregistration finishes reaches
        // no one.
        mSensorManager.unregisterListener(mSensorEventListener);
    }

    /**
     * remove DeviceHorizontalStatusListener
     *
     * @param statusListener statusListener
     */
    public void removeListener(DeviceHorizontalStatusListener statusListener) {
        mDeviceHorizontalStatusListenerList.remove(statusListener);
    }

    /**
     * startup to check
     */
    public void startUp() {
        LogUtil2.i(TAG, "DeviceHorizontalDetector startup");
        // Samples TYPE_ROTATION_VECTOR at SENSOR_DELAY_NORMAL. This sensor is the only one this
        // class classifies.
        mSensorManager.registerListener(mSensorEventListener,
                mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_NORMAL);
    }

    public interface DeviceHorizontalStatusListener {
        /**
         * callback when status changed
         *
         * @param deviceStatus deviceStatus
         */
        void onDeviceHorizontalStatusChanged(DeviceStatus deviceStatus);
    }

    public enum DeviceStatus {
        HORIZONTAL,
        VERTICAL,
    }

    public class SensorOrientationListener implements SensorEventListener {
        /**
         * Time of the last processed event in milliseconds. It starts at 0, so the first event
         * always passes the throttle.
         */
        private long mLastDispatchTime;

        private SensorOrientationListener() {
        }

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            // judge whether the sensor type is rotation vector or not
            if (sensorEvent.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
                long now = System.currentTimeMillis();
                // Drops events less than 33 ms after the last processed one. For example, events
                // at 1000, 1020 and 1040 ms: only 1000 and 1040 are processed, which caps
                // evaluation at about 30 per second.
                if (now - mLastDispatchTime < 33) {
                    return;
                }
                mLastDispatchTime = now;
                // transform sensorEvent data to rotation matrix.
                float[] rotationMatrix = new float[16];
                // getRotationMatrixFromVector accepts a 16-element (4x4) array as well as 9.
                // getOrientation then fills azimuth, pitch and roll in radians.
                SensorManager.getRotationMatrixFromVector(rotationMatrix, sensorEvent.values);
                // transform rotationMatrix to direction matrix.
                float[] directionMatrix = new float[3];
                SensorManager.getOrientation(rotationMatrix, directionMatrix);

                var azimuth = (float) Math.toDegrees(directionMatrix[0]);
                // After toDegrees, both pitchRadian and rollRadian hold degrees despite their
                // names. Pitch and roll are the only values used for the decision below.
                var pitchRadian = (float) Math.toDegrees(directionMatrix[1]);
                var rollRadian = (float) Math.toDegrees(directionMatrix[2]);
                // VERTICAL if |pitch| is strictly between 50 and 130 degrees, or |roll| is
                // strictly between 60 and 120 degrees. For example, pitch -70 gives VERTICAL,
                // while pitch 10 with roll 170 gives HORIZONTAL. The exact edges, such as pitch
                // 50, count as HORIZONTAL.
                if ((Math.abs(pitchRadian) < 130 && Math.abs(pitchRadian) > 50)
                        || (Math.abs(rollRadian) < 120 && Math.abs(rollRadian) > 60)) {
                    dispatchDevicePostureChanged(DeviceStatus.VERTICAL);
                } else {
                    dispatchDevicePostureChanged(DeviceStatus.HORIZONTAL);
                }

            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    }
}

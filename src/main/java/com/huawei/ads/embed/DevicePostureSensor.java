/*
 * Turns accelerometer and magnetometer readings into device orientation angles and pushes them to
 * a listener. startUp builds one shared SensorEventListener on first use and registers it for both
 * sensors at game rate. Each event updates either the smoothed gravity vector or the latest
 * geomagnetic vector, then rebuilds a rotation matrix from both, remaps it for portrait or
 * landscape, fills orientation and calls the listener. destroy unregisters that same listener
 * instance.
 */
package com.huawei.ads.embed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 手机姿态传感器
 *
 */
public class DevicePostureSensor {
    /**
     * Filter tuning: on the first step the covariance is 0 + 0.1 = 0.1, so the gain is 0.1 / (0.1
     * + 0.5) ≈ 0.167 and a new reading moves the estimate about one sixth of the way toward it.
     */
    private static final float MEASUREMENT_NOISE = 0.5f;
    private static final float PROCESS_NOISE = 0.1f;

    private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    private Sensor mMagneticSensor;
    /**
     * Both vectors start as zeros, so until each sensor has reported, getRotationMatrix returns
     * false and nothing is dispatched.
     */
    private float[] gravity = new float[3];
    private float[] geomagnetic = new float[3];
    /**
     * Per-axis filter state; the covariance starts at 0 and grows by PROCESS_NOISE before every
     * update.
     */
    private float[] stateEstimate = new float[3];
    private float[] errorCovariance = new float[3];
    private boolean mIsLandScape = false;

    private SensorEventListener mSensorEventListener;

    /**
     * The listener receives this same array on every call, and its contents are overwritten by the
     * next event.
     */
    private final float[] orientation = new float[3];

    private final DevicePostureListener mDevicePostureListener;

    private void dispatchDevicePostureChanged() {
        if (mDevicePostureListener != null) mDevicePostureListener.onDevicePostureChanged(orientation, gravity);
    }

    /**
     * One-dimensional Kalman-style update per axis with a constant model. It returns a fresh array
     * so that gravity never aliases stateEstimate.
     */
    private float[] filter(float[] velocityUtil) {
        float[] measure = new float[3];
        for (int index = 0; index < 3; index++) {
            errorCovariance[index] = errorCovariance[index] + PROCESS_NOISE;
            float gain = errorCovariance[index] / (errorCovariance[index] + MEASUREMENT_NOISE);
            stateEstimate[index] = stateEstimate[index]
                    + gain * (velocityUtil[index] - stateEstimate[index]);
            errorCovariance[index] = (1 - gain) * errorCovariance[index];
            measure[index] = stateEstimate[index];
        }
        return measure;
    }

    private void initSensorEventListener() {
        mSensorEventListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                final int type = event.sensor.getType();
                if (type == Sensor.TYPE_ACCELEROMETER) // 加速度传感器
                {
                    gravity = filter(event.values.clone());
                }
                if (type == Sensor.TYPE_MAGNETIC_FIELD) // 地磁传感器
                {
                    // Copied because the framework may reuse the event's values array.
                    geomagnetic = event.values.clone();
                }
                // Recomputed on every event of either type, using the latest stored value of the
                // other sensor.
                final float[] rotationMatrix = new float[9];
                final boolean isSuccess = SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic);
                if (!isSuccess) return;
                // 按横竖屏重映射坐标系
                if (!mIsLandScape) {
                    SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z, rotationMatrix);
                } else {
                    SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_Z, SensorManager.AXIS_Y, rotationMatrix);
                }
                // Fills azimuth, pitch and roll in radians.
                SensorManager.getOrientation(rotationMatrix, orientation);

                dispatchDevicePostureChanged();
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
    }

    /**
     * Registers nothing; sensors are looked up once here and used by startUp.
     */
    public DevicePostureSensor(SensorManager sensorManager, DevicePostureListener listener) {
        mSensorManager = sensorManager;
        mAccelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mMagneticSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        mDevicePostureListener = listener;
    }

    public void destroy() {
        mSensorManager.unregisterListener(mSensorEventListener);
    }

    public void setIsLandScape(boolean isLandScape) {
        mIsLandScape = isLandScape;
    }

    public void startUp() {
        // The listener is created once and reused, so destroy can unregister the exact instance
        // that was registered.
        if (mSensorEventListener == null) {
            initSensorEventListener();
        }
        mSensorManager.registerListener(mSensorEventListener, mAccelerometer, SensorManager.SENSOR_DELAY_GAME);
        mSensorManager.registerListener(mSensorEventListener, mMagneticSensor, SensorManager.SENSOR_DELAY_GAME);
    }

    /**
     * 手机姿态监听器
     */
    public interface DevicePostureListener {

        /**
         * 手机位置发生变化
         *
         * @param orientation 方向
         * @param gravity     重力
         */
        void onDevicePostureChanged(float[] orientation, float[] gravity);
    }
}

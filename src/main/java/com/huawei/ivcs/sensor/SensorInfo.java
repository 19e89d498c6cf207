/*
 * Holds the latest proximity, light and acceleration readings and the last derived Status. It also
 * exposes the threshold tests that PhoneModeManagerImpl combines. Proximity is compared with the
 * sensor's own maximum range, while light uses the fixed bounds 1 and 5 lux. The acceleration
 * tests compare absolute axis values after truncating them to integers. setStatus reports whether
 * the status really changed, and it starts from UNKNOWN.
 */
package com.huawei.ivcs.sensor;

import com.huawei.core.base.utils.Logger;

import java.util.Arrays;

/**
 * 传感器数据及判断出的状态
 */
public class SensorInfo implements StatusInfo {
    private static final float LUX_MAX = 5.0f;

    private static final float LUX_MIN = 1.0f;

    private static final String TAG = "PhoneModeManager.SensorInfo";

    private float[] accelerations;

    private float distance;

    /**
     * The proximity sensor's maximum range from the latest event; before any proximity event both
     * values are 0, so distanceMax() is true and distanceMin() is false.
     */
    private transient float distanceMax;

    private float lux;

    private transient float luxMax;

    private Status status = Status.UNKNOWN;

    /**
     * distanceMax
     *
     * @return boolean
     */
    public boolean distanceMax() {
        // Any reading at or beyond the max range counts as far; distanceMin is its exact opposite,
        // so one of the two always holds.
        return distance >= distanceMax;
    }

    /**
     * distanceMin
     *
     * @return boolean
     */
    public boolean distanceMin() {
        return distance < distanceMax;
    }

    @Override
    public float[] getAccelerations() {
        return accelerations;
    }

    @Override
    public float getDistance() {
        return distance;
    }

    @Override
    public float getLux() {
        return lux;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    /**
     * luxMax
     *
     * @return boolean
     */
    public boolean luxMax() {
        // Strictly above 5 lux counts as bright; a value in (1, 5] satisfies neither luxMax nor
        // luxMin.
        return lux > LUX_MAX;
    }

    /**
     * luxMin
     *
     * @return boolean
     */
    public boolean luxMin() {
        return lux <= LUX_MIN;
    }

    /**
     * setAccelerations
     *
     * @param values values
     */
    public void setAccelerations(float[] values) {
        // Exactly three values are kept: a shorter array is padded with zeros, and extra values
        // are dropped.
        accelerations = Arrays.copyOf(values, 3);
        Logger.d(TAG, "setAccelerations values:" + Arrays.toString(values));
    }

    /**
     * setDistance
     *
     * @param values            values
     * @param maximumRange maximumRange
     */
    public void setDistance(float[] values, float maximumRange) {
        distance = values[0];
        distanceMax = maximumRange;
        Logger.d(TAG, "setDistance distance:" + distance + ", distanceMax:" + distanceMax);
    }

    /**
     * setLux
     *
     * @param values            values
     * @param maximumRange maximumRange
     */
    public void setLux(float[] values, float maximumRange) {
        lux = values[0];
        luxMax = maximumRange;
        Logger.d(TAG, "setLux lux:" + lux + ", luxMax:" + luxMax);
    }

    /**
     * setStatus
     *
     * @param state state
     * @return boolean
     */
    public boolean setStatus(Status state) {
        Logger.d(TAG, "setStatus status:" + state);
        // Returning false for an unchanged status is what keeps PhoneModeManagerImpl from
        // notifying repeatedly.
        if (state == status) {
            return false;
        }
        status = state;
        return true;
    }

    /**
     * zAxisMax
     *
     * @return boolean
     */
    public boolean zAxisMax() {
        // Truncation means magnitudes below 1 count as 0; when both x and y truncate to 0, neither
        // axis test holds. E.g. (0.5, 2.7, 3.1) gives 0, 2, 3, so z dominates and the result is
        // true.
        int iX = (int) Math.abs(accelerations[0]);
        int iY = (int) Math.abs(accelerations[1]);
        if (iX == 0 && iY == 0) {
            return false;
        }
        int iZ = (int) Math.abs(accelerations[2]);
        return iZ >= iX && iZ >= iY;
    }

    /**
     * zAxisMin
     *
     * @return boolean
     */
    public boolean zAxisMin() {
        int iX = (int) Math.abs(accelerations[0]);
        int iY = (int) Math.abs(accelerations[1]);
        if (iX == 0 && iY == 0) {
            return false;
        }
        int iZ = (int) Math.abs(accelerations[2]);
        // Ties satisfy both tests; e.g. (2.3, 2.9, 2.1) truncates to 2, 2, 2, so zAxisMin and
        // zAxisMax are both true.
        return iZ <= iX && iZ <= iY;
    }
}

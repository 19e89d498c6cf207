package com.huawei.ads.embed;

/**
 * Device orientation util.
 *
 */
public class DeviceOrientationUtils {
    /**
     * Bounds compare the squared magnitude: 81 to 117 is about 9.0 to 10.8 m/s², around standard
     * gravity.
     */
    private static final float GRAVITY_MAX_THRESHOLD = 117;

    private static final float GRAVITY_MIN_THRESHOLD = 81;

    private static final float MAIN_AXIS_THRESHOLD = 8.2f;

    private static final float SIDE_AXIS_THRESHOLD = 3.5f;

    private static final float UPRIGHT_THRESHOLD = 3.0f;

    /**
     * Shared static state: readings from different callers are compared against each other.
     */
    private static float[] mPreviousValues = new float[3];

    /**
     * Calculate device orientation int.
     *
     * If the device is in landscape mode, x-axis acceleration will be higher than y-axis acceleration.
     *
     * If the device is in portrait mode, y-axis acceleration will be higher than x-axis acceleration.
     *
     * @param x - x axis accel value
     * @param y - y axis accel value
     * @return 1-portrait 2-landscape
     */
    public static int calculateDeviceOrientation(float x, float y) {
        // Ties go to landscape (2).
        int deviceOrientation = 2;
        if (Math.abs(y) > Math.abs(x)) {
            deviceOrientation = 1;
        }
        return deviceOrientation;
    }

    /**
     * Check whether the device is stable.
     *
     * @param values - xyz accel value
     * @return - the device is stable, return true, else return false
     */
    public static boolean checkStableState(float[] values) {
        float xChange = Math.abs(values[0] - mPreviousValues[0]);
        float yChange = Math.abs(values[1] - mPreviousValues[1]);
        float zChange = Math.abs(values[2] - mPreviousValues[2]);
        // Stores this reading for the next call; the first call compares against zeros.
        System.arraycopy(values, 0, mPreviousValues, 0, 3);
        // Stable only when each axis moved less than 0.1 since the previous reading.
        return xChange < 0.1f && yChange < 0.1f && zChange < 0.1f;
    }

    /**
     * Check whether the device stands upright.
     *
     * @param x - x accel value
     * @param isLandscape - the current device orientation is landscape, return true, else return false
     * @return - the device stand upright, return true, else return false
     */
    public static boolean isDeviceUpright(float x, float y, float z, boolean isLandscape) {
        float gravSquared = x * x + y * y + z * z;
        // if the gravity is too high or too low
        if (gravSquared < GRAVITY_MIN_THRESHOLD || gravSquared > GRAVITY_MAX_THRESHOLD) {
            return false;
        }
        if (isLandscape) {
            // Upright means gravity lies mostly on the main axis with little on the side axis and
            // screen normal.
            return Math.abs(x) > MAIN_AXIS_THRESHOLD && Math.abs(y) < SIDE_AXIS_THRESHOLD
                    && Math.abs(z) < UPRIGHT_THRESHOLD;
        } else {
            return Math.abs(y) > MAIN_AXIS_THRESHOLD && Math.abs(x) < SIDE_AXIS_THRESHOLD
                    && Math.abs(z) < UPRIGHT_THRESHOLD;
        }
    }
}

/*
 * Mutable snapshot of one driving sample: route path id, offset from the route start, distance,
 * speed, gear letter and a timestamp. Gear checks compare the letter case-insensitively against P,
 * D, R and N. isGearR also logs whenever the reverse state differs from its previous call, using
 * mIsLastR as its memory.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

public class DrivingData {
    private static final String GEAR_P = "P";
    private static final String GEAR_D = "D";
    private static final String GEAR_R = "R";
    private static final String GEAR_N = "N";
    private long mRoutePathId;
    private double mDistanceRouteOffsetToStart;
    private double mDistance;
    private double mSpeed;
    private String mGear;
    private long mTimestamp;
    /**
     * Null until the first isGearR call, so that call always logs, because "null" never equals
     * "true" or "false".
     */
    private Boolean mIsLastR;

    /**
     * Speed comes before distance here, the reverse of the field order; the timestamp is not set
     * and stays 0 until setTimestamp.
     */
    public DrivingData(long routePathId, double distanceRouteOffsetToStart, double speed, double distance,
                       String gear) {
        mRoutePathId = routePathId;
        mDistanceRouteOffsetToStart = distanceRouteOffsetToStart;
        mSpeed = speed;
        mDistance = distance;
        mGear = gear;
    }

    public double getDistance() {
        return mDistance;
    }

    public double getDistanceRouteOffsetToStart() {
        return mDistanceRouteOffsetToStart;
    }

    public String getGear() {
        return mGear;
    }

    public long getRoutePathId() {
        return mRoutePathId;
    }

    public double getSpeed() {
        return mSpeed;
    }


    public long getTimestamp() {
        return mTimestamp;
    }


    public boolean isGearD() {
        return GEAR_D.equalsIgnoreCase(mGear);
    }

    public boolean isGearR() {
        boolean isR = GEAR_R.equalsIgnoreCase(mGear);
        // Comparing string forms lets a null mIsLastR count as different without a null check;
        // gears R, R, D log on the first and third calls only.
        if (!String.valueOf(isR).equals(String.valueOf(mIsLastR))) {
            LogUtil2.i("DrivingData", "mGear = ", mGear);
            mIsLastR = isR;
        }
        return isR;
    }

    /**
     * P and N both count as stopped; a null or unknown gear is neither stopped, D nor R.
     */
    public boolean isGearStop() {
        return GEAR_P.equalsIgnoreCase(mGear) || GEAR_N.equalsIgnoreCase(mGear);
    }

    public void setDistance(double distance) {
        mDistance = distance;
    }

    public void setDistanceRouteOffsetToStart(double distanceRouteOffsetToStart) {
        mDistanceRouteOffsetToStart = distanceRouteOffsetToStart;
    }

    public void setGear(String gear) {
        mGear = gear;
    }

    public void setRoutePathId(long routePathId) {
        mRoutePathId = routePathId;
    }


    public void setSpeed(double speed) {
        mSpeed = speed;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

    @NonNull
    @Override
    public String toString() {
        return "DrivingData{" + "mRoutePathId=" + mRoutePathId + ", mDistanceRouteOffsetToStart=" + mDistanceRouteOffsetToStart + ", mDistance=" + mDistance + ", mGear=" + '\'' + mGear + '\'' + ", mTimestamp=" + mTimestamp + ", mIsLastR=" + mIsLastR + "}";
    }


}

/*
 * Mutable holder for one navigation task's distances and times. The navi-end and park-end setters
 * also raise matching flags and log the value, and setIsSetEndDistance sets the third flag
 * directly. resetFlag clears all three flags but keeps the stored times and distances, so the
 * flags show whether an end value was recorded since the last reset.
 */
package com.huawei.ads.embed;

public class TaskStatistics {
    private double mLeftDistance;

    private int mTotalDistance;

    private long mNaviStartTime;

    private long mNaviEndTime;

    private long mParkEndTime;

    private boolean mIsSetNaviEndTime;

    private boolean mIsSetParkEndTime;

    private boolean mIsSetEndDistance;

    public double getLeftDistance() {
        return mLeftDistance;
    }

    public long getNaviEndTime() {
        return mNaviEndTime;
    }

    public long getNaviStartTime() {
        return mNaviStartTime;
    }

    public long getParkEndTime() {
        return mParkEndTime;
    }

    public int getTotalDistance() {
        return mTotalDistance;
    }

    public boolean isSetEndDistance() {
        return mIsSetEndDistance;
    }

    public boolean isSetNaviEndTime() {
        return mIsSetNaviEndTime;
    }

    public boolean isSetParkEndTime() {
        return mIsSetParkEndTime;
    }

    public void resetFlag() {
        this.mIsSetNaviEndTime = false;
        this.mIsSetParkEndTime = false;
        this.mIsSetEndDistance = false;
    }

    public void setIsSetEndDistance(boolean isSetEndDistance) {
        this.mIsSetEndDistance = isSetEndDistance;
    }

    public void setLeftDistance(double leftDistance) {
        this.mLeftDistance = leftDistance;
    }

    public void setNaviEndTime(long naviEndTime) {
        // The flag is set alongside the value, so isSetNaviEndTime becomes true even for a time of
        // 0.
        this.mIsSetNaviEndTime = true;
        this.mNaviEndTime = naviEndTime;
        LogUtil2.i("TaskStatisticsBo", "setNaviEndTime = ", naviEndTime);
    }

    /**
     * The start time has no flag, so resetFlag neither tracks nor clears it.
     */
    public void setNaviStartTime(long mNaviStartTime) {
        this.mNaviStartTime = mNaviStartTime;
    }

    public void setParkEndTime(long parkEndTime) {
        this.mIsSetParkEndTime = true;
        this.mParkEndTime = parkEndTime;
        LogUtil2.i("TaskStatisticsBo", "setParkEndTime = ", parkEndTime);
    }

    public void setTotalDistance(int totalDistance) {
        this.mTotalDistance = totalDistance;
    }
}

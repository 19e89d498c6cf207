/*
 * Holds route progress for a navigation session: the destination name, total and remaining
 * distance, remaining time, a system time, the source package, and an arrival time with a day
 * offset. Only betweenDays and arrivedTime have setters, so they are the only fields this class
 * lets callers change.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.entity.navi;

public class NaviInfo {
    private String endPoiName;
    private float totalDistance;
    private long routeRemainDis;
    private long routeRemainTime;
    private long sysTime;
    private String packageName;
    private long betweenDays;
    private String arrivedTime;

    /**
     * Day offset that goes with arrivedTime. No range is checked.
     */
    public void setBetweenDays(long betweenDays) {
        this.betweenDays = betweenDays;
    }

    public void setArrivedTime(String arrivedTime) {
        this.arrivedTime = arrivedTime;
    }

    public String getArrivedTime() {
        return arrivedTime;
    }

    public long getBetweenDays() {
        return betweenDays;
    }

    public String getEndPoiName() {
        return endPoiName;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getRouteRemainDis() {
        return routeRemainDis;
    }

    public long getRouteRemainTime() {
        return routeRemainTime;
    }

    public long getSysTime() {
        return sysTime;
    }

    public float getTotalDistance() {
        return totalDistance;
    }

    @Override
    public String toString() {
        // Prints asterisks in place of the destination name and leaves out betweenDays.
        return "endPoiName: ***, totalDistance: " + totalDistance +
                ", routeRemainDis: " + routeRemainDis +
                ", routeRemainTime: " + routeRemainTime +
                ", sysTime: " + sysTime +
                ", packageName: " + packageName +
                ", arrivedTime: " + arrivedTime;
    }
}

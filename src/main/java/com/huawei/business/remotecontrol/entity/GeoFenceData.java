/*
 * Models one electronic fence: its centre point, radius, shape and reminder type, plus an optional
 * schedule given by plan type, weekdays, start and end time, time zone and 12/24-hour format. A
 * clone gets its own copy of the centre point. Equality and hashing use only address, weekdays,
 * centre, start time, end time and radius, so fences that differ in name, id, shape or schedule
 * flag can still be equal. The nested FenceLocation compares by latitude and longitude alone.
 */
package com.huawei.business.remotecontrol.entity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 车辆电子栅栏数据
 */
public class GeoFenceData implements Serializable, Cloneable {
    /**
     * 序列化随机序列号
     */
    private static final long serialVersionUID = 3900222455097967638L;

    /**
     * 单次计划类型
     */
    public static final int PLAN_TYPE_SINGLE = 0;

    /**
     * 日计划类型
     */
    public static final int PLAN_TYPE_DAY = 1;

    /**
     * 周计划类型
     */
    public static final int PLAN_TYPE_WEEK = 2;

    /**
     * 12、24小时制格式
     */
    public static final String TIME_FORMAT_12 = "0";
    /**
     * timeFormat is a String, so these two format codes are strings, unlike the int plan-type
     * constants.
     */
    public static final String TIME_FORMAT_24 = "1";

    /**
     * 栅栏名称
     */
    private String name;

    /**
     * 提醒类型,1:告警,2:提示
     */
    private Integer remindType;

    /**
     * 电子围栏形状,0:circle,1:rectangle,2:polygon
     */
    private Integer shape;

    /**
     * 计划类型,0:单次计划,1:日计划(即列表).2:周计划(在一定时间区段内的多个列表)
     */
    private Integer planType;

    /**
     * 时区
     */
    private String timeZone;

    /**
     * 周一到周日 表示为"12345670"
     */
    private String weeks;

    /**
     * 开始时间(格式为HH:mm)
     */
    private String startTime;

    /**
     * 结束时间(格式为HH:mm)
     */
    private String endTime;

    /**
     * 12、24小时制格式
     */
    private String timeFormat;

    /**
     * 是否开启定时任务
     */
    private boolean scheduleEnabled;

    /**
     * 电子栅栏中心点坐标
     */
    private FenceLocation location;

    /**
     * 半径(m)
     */
    private int radius;

    /**
     * 是否有效
     */
    private int isValid;

    /**
     * 栅栏id，新增时传-1，前端使用
     */
    private long geoId;

    /**
     * 地址，前端展示
     */
    private String address;

    @Override
    public GeoFenceData clone() throws CloneNotSupportedException {
        // super.clone copies every field shallowly, so the clone would share the original's
        // FenceLocation until the next step replaces it.
        GeoFenceData result = (GeoFenceData) super.clone();
        if (result != null && location != null) {
            // Gives the clone its own centre point, so moving the clone's centre leaves the
            // original unchanged; strings need no copy because they are immutable.
            FenceLocation clone = result.location.clone();
            result.setLocation(clone);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // 判断对象是否为空，不同的数据类型的话直接返回false
        if (!(o instanceof GeoFenceData)) {
            return false;
        }

        GeoFenceData that = (GeoFenceData) o;
        // Each field comparison is evaluated up front; name, remindType, shape, planType,
        // timeZone, timeFormat, scheduleEnabled, isValid and geoId play no part.
        List<Boolean> equalList = Arrays.asList(
            radius == that.radius,
            Objects.equals(address, that.address),
            Objects.equals(weeks, that.weeks),
            Objects.equals(location, that.location),
            Objects.equals(startTime, that.startTime),
            Objects.equals(endTime, that.endTime)
        );
        // Equal only when no comparison is false; for example, the same centre and radius with
        // endTime "18:00" against "19:00" gives false.
        return !equalList.contains(false);
    }

    public String getAddress() {
        // A null address is shown as an empty string, but equals and hashCode read the raw field,
        // so a null address and "" do not compare equal.
        return address == null ? "" : address;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getGeoId() {
        return geoId;
    }

    public int getIsValid() {
        return isValid;
    }

    public FenceLocation getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public Integer getPlanType() {
        return planType;
    }

    public int getRadius() {
        return radius;
    }

    public Integer getRemindType() {
        return remindType;
    }

    public Integer getShape() {
        return shape;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getWeeks() {
        return weeks;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal fences hash alike; location
        // contributes only its coordinates.
        return Objects.hash(address, weeks, location, startTime, endTime, radius);
    }

    public boolean isScheduleEnabled() {
        return scheduleEnabled;
    }

    /**
     * Only the stored value 1 counts as valid; 0 or any other number reads as invalid.
     */
    public boolean isValid() {
        return isValid == 1;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGeoId(long geoId) {
        this.geoId = geoId;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setLocation(FenceLocation location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlanType(Integer planType) {
        this.planType = planType;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRemindType(Integer remindType) {
        this.remindType = remindType;
    }

    public void setScheduleEnabled(boolean scheduleEnabled) {
        this.scheduleEnabled = scheduleEnabled;
    }

    public void setShape(Integer shape) {
        this.shape = shape;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setValid(boolean valid) {
        // Stores 1 or 0 so that isValid() and getIsValid() stay in step.
        isValid = valid ? 1 : 0;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    /**
     * 电子栅栏中心点经纬度坐标
     */
    public static class FenceLocation implements Serializable, Cloneable {
        /**
         * 序列化随机序列号
         */
        private static final long serialVersionUID = -9181873848353612993L;

        /**
         * 服务端返回的坐标系
         */
        public static final String COORDINATE_WGS84 = "WGS84";

        /**
         * 高德地图SDK标准坐标系
         */
        public static final String COORDINATE_GCJ_02 = "GCJ-02";

        /**
         * 本地数据库
         */
        public static final String COORDINATE_BD_09 = "BD-09";

        /**
         * 坐标系
         */
        private String coordinate;

        /**
         * 纬度
         */
        private double latitude;

        /**
         * 经度
         */
        private double longitude;

        @Override
        public FenceLocation clone() throws CloneNotSupportedException {
            // A shallow copy is enough because the fields are one String and two doubles.
            return (FenceLocation) super.clone();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            // 判断对象是否为空，不同的数据类型的话直接返回false
            if (!(o instanceof FenceLocation)) {
                return false;
            }

            FenceLocation that = (FenceLocation) o;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0; the
            // coordinate label is ignored, so the same numbers labelled WGS84 and GCJ-02 compare
            // equal.
            return Double.compare(that.latitude, latitude) == 0 && Double.compare(that.longitude, longitude) == 0;
        }

        public String getCoordinate() {
            return coordinate;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        @Override
        public int hashCode() {
            // Hashes exactly the two values that equals compares, keeping equal locations in the
            // same bucket.
            return Objects.hash(latitude, longitude);
        }

        public void setCoordinate(String coordinate) {
            this.coordinate = coordinate;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}

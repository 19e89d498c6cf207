/*
 * Describes one pricing period of a charging slot: electricity and service prices, start and end
 * times as HH:mm:ss strings, and the charging type. getIsInChargeFeeRange converts the current
 * local time and both bounds to seconds since midnight with timeToSeconds. It tests the half-open
 * range [start, end).
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.embed.ValidationUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 详情用到
 *
 */
public class AvpChargeFeeInfoRes {
    @SerializedName("elecPrice")
    private double mElecPrice;

    @SerializedName("servicePrice")
    private double mServicePrice;

    @SerializedName("startTime")
    private String mStartTime;

    @SerializedName("endTime")
    private String mEndTime;

    @SerializedName("chargingType")
    private String mChargingType;

    public double getElecPrice() {
        return mElecPrice;
    }

    public double getServicePrice() {
        return mServicePrice;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public String getChargingType() {
        return mChargingType;
    }

    public void setElecPrice(double elecPrice) {
        mElecPrice = elecPrice;
    }

    public void setServicePrice(double servicePrice) {
        mServicePrice = servicePrice;
    }

    public void setStartTime(String startTime) {
        mStartTime = startTime;
    }

    public void setEndTime(String endTime) {
        mEndTime = endTime;
    }

    public void setChargingType(String chargingType) {
        mChargingType = chargingType;
    }

    /**
     * 判断当前时间是否在收费时段内
     *
     * @return true:在时段内；false:不在时段内
     */
    public boolean getIsInChargeFeeRange() {
        // Stays false if any step throws, so a malformed time reads as outside the period.
        boolean isInChargeFeeRange = false;
        try {
            // 获取当前时间并转换为秒数
            String currentTime = new SimpleDateFormat(
                    "HH:mm:ss", Locale.ROOT).format(new Date(System.currentTimeMillis()));
            // Local time in the device's default time zone; for example, 14:30:15 becomes 52215.
            int currentTimeSeconds = timeToSeconds(currentTime);
            // 转换开始和结束时间为秒数, 如果开始时间或者结束时间为空，则认为全时段收费
            int startTimeSeconds = timeToSeconds(ValidationUtils.isNotEmpty(mStartTime) ? mStartTime : "00:00:00");
            // The end time defaults to 86400 seconds, which is above the largest possible current
            // value of 86399, so an empty bound covers the whole day. With 08:00:00 to 20:00:00
            // the range is 28800 to 72000, so 52215 is inside. A period of 22:00:00 to 06:00:00
            // gives 79200 and 21600, which no time satisfies.
            int endTimeSeconds = timeToSeconds(ValidationUtils.isNotEmpty(mEndTime) ? mEndTime : "24:00:00");
            // 判断在此区间
            isInChargeFeeRange = currentTimeSeconds >= startTimeSeconds && currentTimeSeconds < endTimeSeconds;
        } catch (Exception ignored) {
        }
        return isInChargeFeeRange;
    }

    /**
     * 计算时间总秒数
     *
     * @param time 时间
     * @return 总秒数
     */
    private int timeToSeconds(String time) {
        final int unitHour = 3600;
        final int unitMinute = 60;
        // A value with fewer than three parts, such as "08:00", throws
        // ArrayIndexOutOfBoundsException, and a non-digit part throws NumberFormatException; the
        // caller catches both. Extra parts are ignored.
        String[] parts = time.split(":");
        int hours = Integer.parseInt(parts[0]);
        int minutes = Integer.parseInt(parts[1]);
        int seconds = Integer.parseInt(parts[2]);
        return hours * unitHour + minutes * unitMinute + seconds;
    }

    /**
     * The printed label is AvpChargingFeeInfoRes, which differs from the class name.
     */
    @Override
    public String toString() {
        return "AvpChargingFeeInfoRes{"
                + " mElecPrice=" + mElecPrice
                + ", mServicePrice=" + mServicePrice
                + ", mStartTime='" + mStartTime + '\''
                + ", mEndTime='" + mEndTime + '\''
                + ", mChargingType='" + mChargingType + '\''
                + '}';
    }
}

/*
 * Gson-mapped model of a vehicle's charge state: a vehicle id, a last-update time and a nested
 * ChargeDetail holding the battery percentage, remaining charge time and maximum charge
 * percentage. jsonFormat builds it from a JSON string, and the rest are plain accessors.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * 车辆电量信息
 */
public class ChargeVehicleInfo {
    private static final String TAG = "ChargeVehicleInfo";

    private ChargeDetail charge;

    /**
     * Primitive, so it reads 0 when the JSON has no vehicleId.
     */
    private long vehicleId;

    /**
     * Boxed, so it stays null when the JSON omits it, unlike vehicleId.
     */
    private Long lastUpdatedAt;

    /**
     * Returns null when the JSON is malformed: the JsonSyntaxException is logged and swallowed.
     * Gson also returns null for null input, so callers must null-check the result.
     */
    public static ChargeVehicleInfo jsonFormat(String message) {
        ChargeVehicleInfo tmpChargeVehicle = null;
        try {
            Gson gson = new Gson();
            tmpChargeVehicle = gson.fromJson(message, ChargeVehicleInfo.class);
        } catch (JsonSyntaxException exception) {
            LogUtil2.error(TAG, "jsonFormat" + exception.getMessage());
        }
        return tmpChargeVehicle;
    }

    public ChargeDetail getCharge() {
        return charge;
    }

    public Long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public void setCharge(ChargeDetail charge) {
        this.charge = charge;
    }

    public void setLastUpdatedAt(Long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    @NonNull
    @Override
    public String toString() {
        // The label reads VehicleInfo rather than the class name.
        return "VehicleInfo{"
                + "vehicleId=" + vehicleId
                + ", lastUpdatedAt=" + lastUpdatedAt
                + ", charge=" + charge
                + '}';
    }

    /**
     * 电量信息
     */
    public static class ChargeDetail {
        /**
         * 电量百分比
         */
        private Integer soc;

        /**
         * Absent fields leave remainChargeTime at 0.0 and maxSocPercent at 0, while soc, being
         * boxed, stays null.
         */
        private double remainChargeTime;

        private int maxSocPercent;

        public int getMaxSocPercent() {
            return maxSocPercent;
        }

        public double getRemainChargeTime() {
            return remainChargeTime;
        }

        public Integer getSoc() {
            return soc;
        }

        public void setMaxSocPercent(int maxSocPercent) {
            this.maxSocPercent = maxSocPercent;
        }

        public void setRemainChargeTime(double remainChargeTime) {
            this.remainChargeTime = remainChargeTime;
        }

        public void setSoc(Integer soc) {
            this.soc = soc;
        }

        @NonNull
        @Override
        public String toString() {
            return "soc=" + soc
                    + ",remainChargeTime=" + remainChargeTime + ",maxSocPercent=" + maxSocPercent;
        }
    }
}

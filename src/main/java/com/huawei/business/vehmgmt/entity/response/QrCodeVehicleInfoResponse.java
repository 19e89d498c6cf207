/*
 * Returns what a QR-code vehicle scan resolves to: a device type and a nested spec with the
 * vehicle id and the user's role for that vehicle.
 */
package com.huawei.business.vehmgmt.entity.response;

/**
 * 二维码扫车接口
 */
public class QrCodeVehicleInfoResponse {
    /**
     * 设备类型
     */
    private int deviceType;

    /**
     * 车辆信息
     */
    private VehicleSpecBean vehicleSpec;

    /**
     * An unset deviceType reads as 0, so a value of 0 cannot be told apart from a missing one.
     */
    public int getDeviceType() {
        return deviceType;
    }

    public VehicleSpecBean getVehicleSpec() {
        return vehicleSpec;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setVehicleSpec(VehicleSpecBean vehicleSpec) {
        this.vehicleSpec = vehicleSpec;
    }

    public static class VehicleSpecBean {
        /**
         * 车辆ID
         */
        private long vehicleId;

        /**
         * 用户对该车辆的角色
         */
        private Integer role;

        /**
         * role is an Integer and may be null when no role was set, unlike vehicleId, which
         * defaults to 0.
         */
        public Integer getRole() {
            return role;
        }

        public long getVehicleId() {
            return vehicleId;
        }

        public void setRole(Integer role) {
            this.role = role;
        }

        public void setVehicleId(long vehicleId) {
            this.vehicleId = vehicleId;
        }
    }
}

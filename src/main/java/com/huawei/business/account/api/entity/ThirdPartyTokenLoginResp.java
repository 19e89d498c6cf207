/*
 * Login response that extends LoginResp with a list of AuthVehicleInfo records, each describing
 * one vehicle by project name, vehicle id, plate number, brand and model id and name.
 * AuthVehicleInfo is a static nested Serializable class, so each record can be built or serialized
 * on its own without an outer response.
 */
package com.huawei.business.account.api.entity;

import com.huawei.business.account.entity.response.LoginResp;

import java.io.Serializable;
import java.util.List;

/**
 * 三方登陆响应模型
 *
 */
public class ThirdPartyTokenLoginResp extends LoginResp {
    private List<AuthVehicleInfo> authVehicleInfo;

    public static class AuthVehicleInfo implements Serializable {
        /**
         * Fixed serial version id, so a serialized AuthVehicleInfo stays readable only while this
         * value is unchanged.
         */
        private static final long serialVersionUID = -1419728284795734624L;
        private String projectName;
        /**
         * vehicleId is a String while vehicleModelId is a primitive long, so an absent model id
         * reads as 0 rather than null.
         */
        private String vehicleId;
        private String plateNo;
        private String brandName;
        private long vehicleModelId;
        private String vehicleModelName;

        public String getBrandName() {
            return brandName;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public long getVehicleModelId() {
            return vehicleModelId;
        }

        public String getVehicleModelName() {
            return vehicleModelName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public void setVehicleModelId(long vehicleModelId) {
            this.vehicleModelId = vehicleModelId;
        }

        public void setVehicleModelName(String vehicleModelName) {
            this.vehicleModelName = vehicleModelName;
        }
    }
}

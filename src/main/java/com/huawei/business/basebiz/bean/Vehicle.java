/*
 * Describes one vehicle linked to the account: identifiers, display names, model and project
 * codes, the account's role on it, its VehicleInfo, and authorization data in the nested AuthInfo.
 * UserInfoCache finds vehicles by vehicleId, sorts them by createAt and calls isOwner, so those
 * members drive lookup, ordering and ownership checks. toString prints only some fields and leaves
 * out vin, the codes, the times and the nested objects.
 */
package com.huawei.business.basebiz.bean;

import java.io.Serializable;

/**
 * 车辆
 */
public class Vehicle implements Serializable {
    /**
     * 车主
     */
    public static final int ROLE_OWNER = 0;

    /**
     * 家人
     */
    public static final int ROLE_FAMILY = 1;

    /**
     * 临时用车
     */
    public static final int ROLE_TEMPORARY = 2;

    /**
     * Fixed so that deserialization checks this value; AuthInfo declares none, so its identity is
     * computed from its class shape.
     */
    private static final long serialVersionUID = -1261099047948623762L;

    /**
     * 车辆别名
     */
    private String vehicleAliasName;

    /**
     * 车牌号
     */
    private String plateNo;

    /**
     * 车辆ID
     */
    private long vehicleId;

    /**
     * 角色（0：车主，1：家人，2：临时用车）
     */
    private int accountRole;

    /**
     * 授权ID
     */
    private Long authorizationId;

    /**
     * 是否默认车辆
     */
    private boolean defaultVehicle;

    /**
     * 车辆信息
     */
    private VehicleInfo vehicleInfo;

    /**
     * 创建时间
     */
    private long createAt;

    /**
     * 车型编码
     */
    private String modelCode;

    /**
     * 车型名称
     */
    private String modelName;

    /**
     * 项目编码
     */
    private String projectCode;

    /**
     * 项目名称
     */
    private String projectName;

    /**
     * 车辆时间戳
     */
    private Long vehicleUpdateTime;

    /**
     * 授权信息
     */
    private AuthInfo authInfo;

    /**
     * 车辆VIN
     */
    private String vin;

    /**
     * Raw role code: the ROLE constants are 0, 1 and 2, but the setter accepts any int.
     */
    public int getAccountRole() {
        return accountRole;
    }

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    /**
     * Boxed Long that is null when absent. AuthInfo keeps its own primitive authorizationId, and
     * nothing here keeps the two equal.
     */
    public Long getAuthorizationId() {
        return authorizationId;
    }

    /**
     * Primitive, so an unset value reads as 0 and lands after every positive value in the
     * newest-first order of UserInfoCache.getVehicles.
     */
    public long getCreateAt() {
        return createAt;
    }

    public String getModelCode() {
        return modelCode;
    }

    public String getModelName() {
        return modelName;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getVehicleAliasName() {
        return vehicleAliasName;
    }

    /**
     * Primitive long used as the lookup key in UserInfoCache; an unset id reads as 0.
     */
    public long getVehicleId() {
        return vehicleId;
    }

    public VehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }

    /**
     * Boxed, so it may be null when the update time was never set.
     */
    public Long getVehicleUpdateTime() {
        return vehicleUpdateTime;
    }

    public String getVin() {
        return vin;
    }

    public boolean isDefaultVehicle() {
        return defaultVehicle;
    }

    /**
     * Compares against the literal 0, which equals ROLE_OWNER, so roles 1 (family) and 2
     * (temporary) return false.
     */
    public boolean isOwner() {
        return accountRole == 0;
    }

    public void setAccountRole(int accountRole) {
        this.accountRole = accountRole;
    }

    public void setAuthInfo(AuthInfo authInfo) {
        this.authInfo = authInfo;
    }

    public void setAuthorizationId(Long authorizationId) {
        this.authorizationId = authorizationId;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setDefaultVehicle(boolean defaultVehicle) {
        this.defaultVehicle = defaultVehicle;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setVehicleAliasName(String vehicleAliasName) {
        this.vehicleAliasName = vehicleAliasName;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleInfo(VehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    public void setVehicleUpdateTime(Long vehicleUpdateTime) {
        this.vehicleUpdateTime = vehicleUpdateTime;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        return "Vehicle{" +
                "vehicleAliasName='" + vehicleAliasName + '\'' +
                ", plateNo='" + plateNo + '\'' +
                ", vehicleId=" + vehicleId +
                ", accountRole=" + accountRole +
                ", authorizationId=" + authorizationId +
                ", defaultVehicle=" + defaultVehicle +
                ", projectName=" + projectName +
                '}';
    }

    /**
     * Authorization details: a primitive id, start and closing times as boxed Longs that may be
     * null, and a read flag.
     */
    public static class AuthInfo implements Serializable {
        private long authorizationId;

        private Long closingTime;

        private boolean readFlag;

        private Long startTime;

        /**
         * Primitive, so an absent id reads as 0 rather than null, unlike
         * Vehicle.getAuthorizationId.
         */
        public long getAuthorizationId() {
            return authorizationId;
        }

        public Long getClosingTime() {
            return closingTime;
        }

        public Long getStartTime() {
            return startTime;
        }

        public boolean isReadFlag() {
            return readFlag;
        }

        public void setAuthorizationId(long authorizationId) {
            this.authorizationId = authorizationId;
        }

        public void setClosingTime(Long closingTime) {
            this.closingTime = closingTime;
        }

        public void setReadFlag(boolean readFlag) {
            this.readFlag = readFlag;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        @Override
        public String toString() {
            // Prints all four fields, with the start time before the closing time.
            return "AuthInfo{" +
                    "authorizationId=" + authorizationId +
                    ", startTime=" + startTime +
                    ", closingTime=" + closingTime +
                    ", readFlag=" + readFlag +
                    '}';
        }
    }
}

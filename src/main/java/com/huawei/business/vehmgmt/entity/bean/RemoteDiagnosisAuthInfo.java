/*
 * Serializable record of one remote diagnosis authorization: a status string, a type, an id, time
 * values, a phone, a UDS message, the vehicle id and a list of nested PermissionSet entries. The
 * AUTH_STATUS_ constants name the status values and the PERMISSION_ constants name three
 * permission strings. No method here reads either group, so matching a record against them is left
 * to the caller. PermissionSet is its own Serializable type and can only be constructed with an
 * id.
 */
package com.huawei.business.vehmgmt.entity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 远程診断授权账号信息
 *
 */
public class RemoteDiagnosisAuthInfo implements Serializable {
    /**
     * 已授权
     */
    public static final String AUTH_STATUS_ING = "AUTH_STATUS_ING";

    /**
     * 已取消授权
     */
    public static final String AUTH_STATUS_CANCEL = "AUTH_STATUS_CANCEL";

    /**
     * 请求授权中
     */
    public static final String AUTH_STATUS_REQUEST = "AUTH_STATUS_REQUEST";

    /**
     * 授权无响应
     */
    public static final String AUTH_STATUS_NOT_RESPONSE = "AUTH_STATUS_NOT_RESPONSE";

    /**
     * 过期失效
     */
    public static final String AUTH_STATUS_EXPIRED = "AUTH_STATUS_EXPIRED";

    /**
     * First of three PERMISSION_ strings, a group separate from the AUTH_STATUS_ values; no field
     * in this file is compared with them.
     */
    public static final String PERMISSION_BASIC = "PERMISSION_BASIC";

    public static final String PERMISSION_DIAGNOSE = "PERMISSION_DIAGNOSE";

    public static final String PERMISSION_RESULT_DOWNLOAD = "PERMISSION_RESULT_DOWNLOAD";
    /**
     * Fixed serialization version for the outer record; changing it makes previously serialized
     * records unreadable.
     */
    private static final long serialVersionUID = -4021302640406462359L;

    /**
     * 授权状态，取值为AUTH_STATUS_*常量
     */
    private String authStatus;

    /**
     * authType
     */
    private String authType;
    /**
     * These ids and times are primitive longs, so unset values read 0, while vehicleId below is a
     * boxed Long and reads null until set.
     */
    private long authorizationId;
    private long closingTime;
    private long createAt;

    /**
     * These accessors sit above the field's declaration, which Java allows. The getter returns the
     * stored list itself, or null if it was never set.
     */
    public List<PermissionSet> getPermissionSets() {
        return permissionSets;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getPermissionSets.
     */
    public void setPermissionSets(List<PermissionSet> permissionSets) {
        this.permissionSets = permissionSets;
    }

    private List<PermissionSet> permissionSets;
    private String phone;
    private long startTime;

    /**
     * udsMessage
     */
    private String udsMessage;

    /**
     * vehicleId
     */
    private Long vehicleId;

    /**
     * getAuthStatus
     *
     * @return String
     */
    public String getAuthStatus() {
        return authStatus;
    }

    /**
     * getAuthType
     *
     * @return String
     */
    public String getAuthType() {
        return authType;
    }

    /**
     * getAuthorizationId
     *
     * @return long
     */
    public long getAuthorizationId() {
        return authorizationId;
    }

    /**
     * getClosingTime
     *
     * @return long
     */
    public long getClosingTime() {
        return closingTime;
    }

    /**
     * getCreateAt
     *
     * @return long
     */
    public long getCreateAt() {
        return createAt;
    }

    /**
     * getPhone
     *
     * @return String
     */
    public String getPhone() {
        return phone;
    }

    /**
     * getStartTime
     *
     * @return long
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * getUdsMessage
     *
     * @return String
     */
    public String getUdsMessage() {
        return udsMessage;
    }

    /**
     * getVehicleId
     *
     * @return Long
     */
    public Long getVehicleId() {
        // Returns null for a record whose vehicle id was never set, so unboxing the result into a
        // long throws NullPointerException in that case.
        return vehicleId;
    }

    /**
     * setAuthStatus
     *
     * @param authStatus String
     */
    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    /**
     * setAuthType
     *
     * @param authType String
     */
    public void setAuthType(String authType) {
        this.authType = authType;
    }

    /**
     * setAuthorizationId
     *
     * @param authorizationId long
     */
    public void setAuthorizationId(long authorizationId) {
        this.authorizationId = authorizationId;
    }

    /**
     * setClosingTime
     *
     * @param closingTime long
     */
    public void setClosingTime(long closingTime) {
        this.closingTime = closingTime;
    }

    /**
     * setCreateAt
     *
     * @param createAt long
     */
    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    /**
     * setPhone
     *
     * @param phone String
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * setStartTime
     *
     * @param startTime long
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * setUdsMessage
     *
     * @param udsMessage String
     */
    public void setUdsMessage(String udsMessage) {
        this.udsMessage = udsMessage;
    }

    /**
     * setVehicleId
     *
     * @param vehicleId long
     */
    public void setVehicleId(long vehicleId) {
        // Takes a primitive long and boxes it into the Long field, so once this setter has run
        // getVehicleId never returns null; only a record that was never set yields null.
        this.vehicleId = vehicleId;
    }

    /**
     * PermissionSet
     *
     */
    public static class PermissionSet implements Serializable {
        /**
         * Separate serialization version for the nested permission entry, which travels inside the
         * outer record's list.
         */
        private static final long serialVersionUID = 2795173675528633896L;
        private String displayName;
        private String displayNameEn;

        /**
         * Id
         */
        private String id;

        /**
         * Name
         */
        private String name;

        /**
         * type
         */
        private long type;

        /**
         * PermissionSet
         *
         * @param id String
         */
        public PermissionSet(String id) {
            // The only constructor, so each PermissionSet built in code starts with an id, while
            // its names stay null and type stays 0 until set.
            this.id = id;
        }

        /**
         * getDisplayName
         *
         * @return String
         */
        public String getDisplayName() {
            return displayName;
        }

        /**
         * getDisplayNameEn
         *
         * @return String
         */
        public String getDisplayNameEn() {
            return displayNameEn;
        }

        /**
         * getId
         *
         * @return String
         */
        public String getId() {
            return id;
        }

        /**
         * getName
         *
         * @return String
         */
        public String getName() {
            return name;
        }

        /**
         * getType
         *
         * @return long
         */
        public long getType() {
            return type;
        }

        /**
         * setDisplayName
         *
         * @param displayName String
         */
        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        /**
         * 设置displayNameEn
         *
         * @param displayNameEn String
         */
        public void setDisplayNameEn(String displayNameEn) {
            this.displayNameEn = displayNameEn;
        }

        /**
         * setId
         *
         * @param id String
         */
        public void setId(String id) {
            // Lets the id given at construction be replaced later, including with null.
            this.id = id;
        }

        /**
         * setName
         *
         * @param name String
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * setType
         *
         * @param type long
         */
        public void setType(long type) {
            // type is a long, unlike the String id, and defaults to 0.
            this.type = type;
        }
    }
}

package com.huawei.business.vehmgmt.entity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 已授权账号详情
 *
 */
public class AuthorizedDetailInfo implements Serializable {
    /**
     * 已授权
     */
    public static final int TYPE_AUTHORIZED = 1;

    /**
     * 已取消授权
     */
    public static final int TYPE_AUTHORIZATION_CANCELLED = 2;

    /**
     * 过期失效
     */
    public static final int TYPE_AUTHORIZATION_EXPIRED = 3;

    /**
     * 预授权
     */
    public static final int TYPE_PRE_AUTHORIZATION = 4;
    /**
     * Fixed serial version; VehicleAuthorizationMsg extends this class and serializes these fields
     * too.
     */
    private static final long serialVersionUID = 2019292023442539422L;
    private String accountId;
    /**
     * Starts at -1, so a value that was never set matches none of the TYPE_* constants.
     */
    private int authStatus = -1;

    /**
     * authorizationId
     */
    private Long authorizationId;

    private String brand;

    private Long closingTime;
    private String comment;

    /**
     * ROLE_FAMILY
     */
    public static final int ROLE_FAMILY = 1;

    /**
     * ROLE_TEMP
     */
    public static final int ROLE_TEMP = 2;
    private String ownerId;
    private List<PermissionBean> permissionSets;

    /**
     * Starts at -1, so a value that was never set matches neither ROLE_FAMILY nor ROLE_TEMP.
     */
    private int roleType = -1;
    private String seriesName;
    private Long startTime;
    private String vehicleAlias;
    /**
     * A primitive, so a missing value reads as 0 rather than null.
     */
    private long vehicleId;

    /**
     * getAccountId
     *
     * @return String
     */
    public String getAccountId() {
        return accountId;
    }

    /**
     * getAuthStatus
     *
     * @return int
     */
    public int getAuthStatus() {
        return authStatus;
    }

    /**
     * getAuthorizationId
     *
     * @return Long
     */
    public Long getAuthorizationId() {
        return authorizationId;
    }

    /**
     * getBrand
     *
     * @return String
     */
    public String getBrand() {
        return brand;
    }

    /**
     * getClosingTime
     *
     * @return Long
     */
    public Long getClosingTime() {
        return closingTime;
    }

    /**
     * getComment
     *
     * @return String
     */
    public String getComment() {
        return comment;
    }

    /**
     * getOwnerId
     *
     * @return String
     */
    public String getOwnerId() {
        return ownerId;
    }

    /**
     * getPermissionSets
     *
     * @return List
     */
    public List<PermissionBean> getPermissionSets() {
        return permissionSets;
    }

    /**
     * getRoleType
     *
     * @return int
     */
    public int getRoleType() {
        return roleType;
    }

    /**
     * getSeriesName
     *
     * @return String
     */
    public String getSeriesName() {
        return seriesName;
    }

    /**
     * getStartTime
     *
     * @return Long
     */
    public Long getStartTime() {
        return startTime;
    }

    /**
     * getVehicleAlias
     *
     * @return String
     */
    public String getVehicleAlias() {
        return vehicleAlias;
    }

    /**
     * getVehicleId
     *
     * @return long
     */
    public long getVehicleId() {
        return vehicleId;
    }

    /**
     * setAccountId
     *
     * @param accountId String
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * setAuthStatus
     *
     * @param authStatus int
     */
    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    /**
     * setAuthorizationId
     *
     * @param authorizationId Long
     */
    public void setAuthorizationId(Long authorizationId) {
        this.authorizationId = authorizationId;
    }

    /**
     * setBrand
     *
     * @param brand String
     */
    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * setClosingTime
     *
     * @param closingTime Long
     */
    public void setClosingTime(Long closingTime) {
        this.closingTime = closingTime;
    }

    /**
     * setComment
     *
     * @param comment String
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * setOwnerId
     *
     * @param ownerId String
     */
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * setPermissionSets
     *
     * @param permissionSets List
     */
    public void setPermissionSets(List<PermissionBean> permissionSets) {
        this.permissionSets = permissionSets;
    }

    /**
     * setRoleType
     *
     * @param roleType int
     */
    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    /**
     * setSeriesName
     *
     * @param seriesName String
     */
    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    /**
     * setStartTime
     *
     * @param startTime Long
     */
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    /**
     * setVehicleAlias
     *
     * @param vehicleAlias String
     */
    public void setVehicleAlias(String vehicleAlias) {
        this.vehicleAlias = vehicleAlias;
    }

    /**
     * setVehicleId
     *
     * @param vehicleId long
     */
    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }
}

/*
 * Plain holder for a list of permission entries and a total count. It also defines constants for
 * configuration status (0 off, 1 open) and permission kinds (0 basic, 2 other), which the class
 * itself never reads.
 */
package com.huawei.business.vehmgmt.entity.bean;

import java.util.List;

/**
 * CarPermissionsInfo
 *
 */
public class CarPermissionsInfo {
    /**
     * 未打开配置
     */
    public static final int CONFIG_STATUS_OFF = 0;

    /**
     * 已打开配置
     */
    public static final int CONFIG_STATUS_OPEN = 1;

    /**
     * 基础权限
     */
    public static final int BASIC_AUTH = 0;

    /**
     * 其他权限
     */
    public static final int OTHER_AUTH = 2;
    private List<PermissionBean> permissionSets;
    /**
     * Set independently of permissionSets; nothing keeps it equal to the list's size.
     */
    private int totalCount;

    /**
     * getPermissionSets
     *
     * @return List
     */
    public List<PermissionBean> getPermissionSets() {
        return permissionSets;
    }

    /**
     * getTotalCount
     *
     * @return int
     */
    public int getTotalCount() {
        return totalCount;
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
     * setTotalCount
     *
     * @param totalCount int
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}

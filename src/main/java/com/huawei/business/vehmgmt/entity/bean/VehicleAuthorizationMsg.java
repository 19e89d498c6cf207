/*
 * Extends the authorization detail record with a permission list, a plate number and a user, and
 * inherits all of that record's fields and constants.
 */
package com.huawei.business.vehmgmt.entity.bean;

import com.huawei.business.basebiz.bean.SimpleAccountInfo;

import java.util.List;

/**
 * VehicleAuthorizationMsg
 *
 */
public class VehicleAuthorizationMsg extends AuthorizedDetailInfo {
    /**
     * Its own serialization version, separate from the parent's; changing it makes earlier
     * serialized messages unreadable.
     */
    private static final long serialVersionUID = -3273359407695113936L;
    /**
     * Separate from the inherited permissionSets field. The two lists are set and read
     * independently, so filling one leaves the other null.
     */
    private List<PermissionBean> permission;
    private String plateNo;
    private SimpleAccountInfo user;

    /**
     * getPermission
     *
     * @return List
     */
    public List<PermissionBean> getPermission() {
        return permission;
    }

    /**
     * getPlateNo
     *
     * @return String
     */
    public String getPlateNo() {
        return plateNo;
    }

    /**
     * getUser
     *
     * @return SimpleAccountInfo
     */
    public SimpleAccountInfo getUser() {
        return user;
    }

    /**
     * setPermission
     *
     * @param permission List
     */
    public void setPermission(List<PermissionBean> permission) {
        this.permission = permission;
    }

    /**
     * setPlateNo
     *
     * @param plateNo String
     */
    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    /**
     * setUser
     *
     * @param user SimpleAccountInfo
     */
    public void setUser(SimpleAccountInfo user) {
        this.user = user;
    }
}

package com.huawei.business.vehmgmt.entity.bean;

import com.huawei.business.basebiz.bean.SimpleAccountInfo;

/**
 * RequestAuthorizationMsg
 *
 */
public class RequestAuthorizationMsg {
    /**
     * Not serializable, unlike the sibling message classes.
     */
    private String plateNo;
    private SimpleAccountInfo user;

    /**
     * A primitive long, so a missing id reads as 0.
     */
    private long vehicleId;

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
     * getVehicleId
     *
     * @return long
     */
    public long getVehicleId() {
        return vehicleId;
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

    /**
     * setVehicleId
     *
     * @param vehicleId long
     */
    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }
}

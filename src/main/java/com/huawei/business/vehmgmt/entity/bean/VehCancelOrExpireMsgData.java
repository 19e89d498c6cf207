/*
 * Serializable pair of a plate number and a vehicle id, both stored and returned unchanged.
 */
package com.huawei.business.vehmgmt.entity.bean;

import java.io.Serializable;

/**
 * VehCancelOrExpireMsgData
 *
 */
public class VehCancelOrExpireMsgData implements Serializable {
    /**
     * Fixed serialization version for this record.
     */
    private static final long serialVersionUID = 852699801597437693L;
    private String plateNo;
    /**
     * Boxed Long, so it is null until set, and a caller unboxing it must handle that case.
     */
    private Long vehicleId;

    /**
     * getPlateNo
     *
     * @return String
     */
    public String getPlateNo() {
        return plateNo;
    }

    /**
     * getVehicleId
     *
     * @return Long
     */
    public Long getVehicleId() {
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
     * setVehicleId
     *
     * @param vehicleId Long
     */
    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }
}

package com.huawei.business.vehmgmt.entity.bean;

import com.huawei.business.basebiz.net.BasicError;

/**
 * 扫码接口失败data类
 *
 */
public class ScanError extends BasicError {
    /**
     * The extra fields are added on top of what BasicError carries.
     */
    private String plateNo;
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
     * setVehicleId
     *
     * @param vehicleId long
     */
    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }
}

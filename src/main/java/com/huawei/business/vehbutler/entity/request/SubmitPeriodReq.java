/*
 * Extends ModifyPeriodReq with four more strings: a dealer code, a dealer display name, a plate
 * number and a vehicle id. One object therefore carries all the inherited reservation fields plus
 * these.
 */
package com.huawei.business.vehbutler.entity.request;

public class SubmitPeriodReq extends ModifyPeriodReq {
    /**
     * Versions only this subclass's own fields in the serialized stream; the inherited part is
     * checked against ModifyPeriodReq's value.
     */
    private static final long serialVersionUID = -3419211228007994387L;
    private String dealerCode;
    private String dealerDisplayName;
    private String plateNo;
    private String vehicleId;

    public String getDealerCode() {
        return dealerCode;
    }

    public String getDealerDisplayName() {
        return dealerDisplayName;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public void setDealerDisplayName(String dealerDisplayName) {
        this.dealerDisplayName = dealerDisplayName;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

}

package com.huawei.business.vehmgmt.entity.request;

/**
 * Request body for sending an SMS invitation to a phone number for the vehicle with this plate.
 */
public class SmsInvitationRequest {
    private String phone;

    private String plateNo;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }
}

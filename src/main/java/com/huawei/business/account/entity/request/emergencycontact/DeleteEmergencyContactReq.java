/*
 * Delete-emergency-contact request that identifies the contact by uid and carries the operCode for
 * the operation.
 */
package com.huawei.business.account.entity.request.emergencycontact;

/**
 * 删除紧急联系人
 */
public class DeleteEmergencyContactReq {

    /**
     * 操作码
     */
    private String operCode;

    /**
     * 紧急联系人id
     */
    private String uid;

    public String getOperCode() {
        return operCode;
    }

    public String getUid() {
        return uid;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

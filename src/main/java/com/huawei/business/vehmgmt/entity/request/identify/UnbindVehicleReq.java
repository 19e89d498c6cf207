/*
 * Describes an unbinding after a change of owner, on top of BaseIdentifyReq. It holds the holder's
 * document and phone, a dealer code, a free-text description and a numeric reason taken from the
 * constants declared here.
 */
package com.huawei.business.vehmgmt.entity.request.identify;

/**
 * 更换车主，解绑车辆请求
 */
public class UnbindVehicleReq extends BaseIdentifyReq {

    /**
     * 解绑原因： 1-报废车
     *       2-车辆转让（过户）
     *       3-二手车交易
     *       9-其他原因
     */
    public static final int REASON_SCRAP = 1;

    /**
     * Together with REASON_SCRAP these are the only reason values defined; 9 stands for any other
     * reason, so the values do not run on from 3.
     */
    public static final int REASON_TRANSFER_OWNERSHIP = 2;

    public static final int REASON_USED_VEHICLE_TRANSACTION = 3;

    public static final int REASON_OTHER = 9;

    /**
     * 记录说明
     */
    private String description;

    /**
     * 证件号码
     */
    private String idNo;

    /**
     * 证件类型
     */
    private String idType;

    /**
     * 经销商代码
     */
    private String operCode;

    /**
     * 手机号码
     */
    private String phoneNum;

    /**
     * 解绑原因
     */
    private int reason;

    public String getDescription() {
        return description;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIdType() {
        return idType;
    }

    public String getOperCode() {
        return operCode;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public int getReason() {
        return reason;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    /**
     * Stores any int without checking it against the constants, and a reason that was never set
     * reads as 0, which matches none of them; for example, setReason(REASON_TRANSFER_OWNERSHIP)
     * stores 2.
     */
    public void setReason(int reason) {
        this.reason = reason;
    }
}

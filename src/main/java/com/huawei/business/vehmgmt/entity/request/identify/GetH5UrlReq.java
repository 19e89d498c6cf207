/*
 * Extends BaseIdentifyReq with a dealer channel code, a phone number and a real-name type, all
 * plain strings, for requesting the H5 page address used in real-person identity checks.
 */
package com.huawei.business.vehmgmt.entity.request.identify;

/**
 * 获取实人认证H5地址
 */
public class GetH5UrlReq extends BaseIdentifyReq {

    /**
     * 经销渠道
     */
    private String operCode;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 实名类型
     */
    private String type;

    public String getOperCode() {
        return operCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getType() {
        return type;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The type is kept as free text; nothing here limits which values are allowed.
     */
    public void setType(String type) {
        this.type = type;
    }
}

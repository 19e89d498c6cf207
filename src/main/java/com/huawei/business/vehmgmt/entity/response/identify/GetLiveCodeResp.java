/*
 * Plain holder for two strings, a request id and validation data, each read and written through
 * its own getter and setter with no checks.
 */
package com.huawei.business.vehmgmt.entity.response.identify;

/**
 * getLiveCode Rsp.
 */
public class GetLiveCodeResp {

    private String requestId;

    private String validateData;

    public String getRequestId() {
        return requestId;
    }

    public String getValidateData() {
        return validateData;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setValidateData(String validateData) {
        this.validateData = validateData;
    }

}

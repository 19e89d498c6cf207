/*
 * Names the authorisation failures of the vehicle search service, each holding a code string that
 * getErrorCode returns; no lookup from string back to constant is provided.
 */
package com.huawei.ads.uavp.servicecommon.core.tag;

public enum SvsAuthErrorCode {
    SVS_LICENCE_UNAVAILABLE("mobile.vehicle.search.040008"),
    SVS_CODE_20002_VERSION_ERR("mobile.vehicle.search.040009"),
    SVS_CODE_20002_NO_AUTH("mobile.vehicle.search.040010"),
    SVS_CODE_30201_ERR("mobile.vehicle.search.040011"),
    SVS_BASIC_SERVICE_NO_AUTH("mobile.vehicle.search.040014");
    
    private String errorCode;

    private SvsAuthErrorCode(String str) {
        this.errorCode = str;
    }

    public String getErrorCode() {
        return this.errorCode;
    }
}

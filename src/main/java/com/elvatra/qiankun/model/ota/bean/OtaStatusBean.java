/*
 * Carries the result of an OTA status query: a success flag, the upgrade status response, a
 * BasicError and a network-error flag. Every field starts as false or null and is filled only
 * through its setter. Callers read the flags to choose between the response and the error.
 */
package com.elvatra.qiankun.model.ota.bean;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;

/**
 - OTA状态查询结果
 */
public final class OtaStatusBean {

    /**
     * Stays false until setResult is called, so an unfilled bean reads as a failed query.
     */
    private boolean result;

    private QueryUpgradeStatusResp otaStatus;

    private BasicError error;

    /**
     * Kept apart from error, so a network failure can be reported even when no BasicError is set.
     */
    private boolean networkError;


    public final BasicError getError() {
        return error;
    }

    public final boolean getNetworkError() {
        return networkError;
    }

    public final QueryUpgradeStatusResp getOtaStatus() {
        return otaStatus;
    }

    public final boolean getResult() {
        return result;
    }


    public final void setError(BasicError value) {
        BasicError error = value;
        this.error = error;
    }

    public final void setNetworkError(boolean value) {
        boolean networkError = value;
        this.networkError = networkError;
    }

    public final void setOtaStatus(QueryUpgradeStatusResp value) {
        QueryUpgradeStatusResp otaStatus = value;
        this.otaStatus = otaStatus;
    }

    public final void setResult(boolean value) {
        boolean result = value;
        this.result = result;
    }

}

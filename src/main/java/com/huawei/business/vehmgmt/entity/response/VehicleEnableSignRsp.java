/*
 * Status record for a vehicle's sign permission: a numeric authorizationId and a status string.
 */
package com.huawei.business.vehmgmt.entity.response;

import java.io.Serializable;

/**
 * 获取车辆sign权限控制状态实体
 *
 */
public class VehicleEnableSignRsp implements Serializable {
    private static final long serialVersionUID = -7847062000512545423L;

    /**
     * As a primitive long, an unset id reads as 0 rather than null.
     */
    private long authorizationId;

    private String enableSignStatus;

    public long getAuthorizationId() {
        return authorizationId;
    }

    public String getEnableSignStatus() {
        return enableSignStatus;
    }

    public void setAuthorizationId(long authorizationId) {
        this.authorizationId = authorizationId;
    }

    public void setEnableSignStatus(String enableSignStatus) {
        this.enableSignStatus = enableSignStatus;
    }
}

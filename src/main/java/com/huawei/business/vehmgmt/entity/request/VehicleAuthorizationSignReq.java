/*
 * Carries the outcome of signing a vehicle authorization: the vehicle, the authorization record
 * id, a result code and an optional error message. It can be built empty and filled through
 * setters, or built in one step through either full constructor, where the longer one also sets
 * the error message. Being Serializable, it keeps a fixed serialVersionUID so stored or
 * transmitted copies stay readable while the field layout is unchanged.
 */
package com.huawei.business.vehmgmt.entity.request;

import java.io.Serializable;

/**
 * 车辆授权签署结果请求
 *
 */
public class VehicleAuthorizationSignReq implements Serializable {
    /**
     * 唯一序列化id
     */
    private static final long serialVersionUID = -933109081462063705L;

    /**
     * 车辆的id
     */
    private long vehicleId;

    /**
     * 签署的结果（授权内部记录的id）
     */
    private String authorizationId;

    /**
     * 签署结果码
     */
    private int resultCode;

    /**
     * 返回的errMsg
     */
    private String errorMsg;

    /**
     * Leaves vehicleId and resultCode at 0 and both strings null until the setters run.
     */
    public VehicleAuthorizationSignReq() {
    }

    /**
     * Leaves errorMsg null, so use this form when there is no error text to pass.
     */
    public VehicleAuthorizationSignReq(long vehicleId, String authorizationId, int resultCode) {
        this.vehicleId = vehicleId;
        this.authorizationId = authorizationId;
        this.resultCode = resultCode;
    }

    public VehicleAuthorizationSignReq(long vehicleId, String authorizationId, int resultCode, String errorMsg) {
        this.vehicleId = vehicleId;
        this.authorizationId = authorizationId;
        this.resultCode = resultCode;
        this.errorMsg = errorMsg;
    }

    public String getAuthorizationId() {
        return authorizationId;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getResultCode() {
        return resultCode;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public void setAuthorizationId(String authorizationId) {
        this.authorizationId = authorizationId;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }
}

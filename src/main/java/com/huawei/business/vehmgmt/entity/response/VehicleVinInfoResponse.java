/*
 * Result tied to a vehicle VIN: an int error code and a first-binding flag, which default to 0 and
 * false when unset.
 */
package com.huawei.business.vehmgmt.entity.response;

public class VehicleVinInfoResponse {
    private int errorCode;

    private boolean firstBinding;

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isFirstBinding() {
        return firstBinding;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setFirstBinding(boolean firstBinding) {
        this.firstBinding = firstBinding;
    }
}

/*
 * Mutable holder for one int request status, which is 0 until it is set.
 */
package com.huawei.ads.embed;

public class RequestStatusBean extends PlaceholderHolder {

    // the request status
    private int requestStatus;

    public int getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }
}

package com.huawei.ads.uavp.sdksource.bean.bo;

/**
 * Event posted on the event bus when the RPA card asks the ADS service to request the RPA
 * condition; request says whether it should be requested.
 */
public class RpaRequestMode {
    private final boolean request;

    public RpaRequestMode(boolean request) {
        this.request = request;
    }

    public boolean isRequest() {
        return request;
    }
}

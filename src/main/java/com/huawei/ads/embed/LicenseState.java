/*
 * Topic payload carrying two nullable Boolean flags about license state.
 */
package com.huawei.ads.embed;

import com.huawei.ads.location.loc.TopicObject;

/**
 * 用于消息订阅的license状态类
 */
public class LicenseState implements TopicObject {
    private Boolean isBindLicenseCheckOk;
    private Boolean isDoQueryHistoryOrders;

    public LicenseState() {
        isBindLicenseCheckOk = true;
    }

    /**
     * Sets only the history-query flag and leaves the license-check flag null; the no-arg
     * constructor does the reverse, setting the license-check flag to true.
     */
    public LicenseState(boolean isDoQueryHistoryOrders) {
        this.isDoQueryHistoryOrders = isDoQueryHistoryOrders;
    }

    public Boolean getBindLicenseCheckOk() {
        return isBindLicenseCheckOk;
    }

    public Boolean getDoQueryHistoryOrders() {
        return isDoQueryHistoryOrders;
    }
}

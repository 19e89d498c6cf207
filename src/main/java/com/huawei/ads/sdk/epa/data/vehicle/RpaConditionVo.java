/*
 * Extends AdsBaseResponse with a public data field holding an RpaCondition, exposed through plain
 * accessors.
 */
package com.huawei.ads.sdk.epa.data.vehicle;

import com.huawei.ads.rpa.net.data.AdsBaseResponse;

public class RpaConditionVo extends AdsBaseResponse {

    public RpaCondition data;

    public RpaCondition getData() {
        return data;
    }

    public void setData(RpaCondition data) {
        this.data = data;
    }

}

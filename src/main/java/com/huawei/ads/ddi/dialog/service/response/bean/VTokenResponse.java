/*
 * Adds a VTokenInfo data payload to AdsBaseResponse; getData returns null when no payload was set.
 */
package com.huawei.ads.ddi.dialog.service.response.bean;

import com.huawei.ads.rpa.net.data.AdsBaseResponse;

/**
 * 功能, 说明 与服务端交互
 */
public class VTokenResponse extends AdsBaseResponse {
    /**
     * body 实体
     */
    public VTokenInfo data;

    public VTokenInfo getData() {
        return data;
    }

    public void setData(VTokenInfo data) {
        this.data = data;
    }
}

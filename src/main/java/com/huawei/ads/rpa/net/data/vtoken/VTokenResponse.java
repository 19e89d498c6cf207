package com.huawei.ads.rpa.net.data.vtoken;

import com.huawei.ads.rpa.net.data.AdsBaseResponse;

/**
 * 获取VToken的控制车身请求响应
 *
 */
public class VTokenResponse extends AdsBaseResponse {
    /**
     * Null when the response carries no data section.
     */
    public VTokenInfo data;

    public VTokenInfo getData() {
        return data;
    }

    public void setData(VTokenInfo data) {
        this.data = data;
    }
}

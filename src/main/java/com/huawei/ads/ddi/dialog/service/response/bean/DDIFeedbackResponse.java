/*
 * Response type that adds an untyped data payload to AdsBaseResponse. It also holds result code
 * string constants that callers can compare against.
 */
package com.huawei.ads.ddi.dialog.service.response.bean;

import com.huawei.ads.rpa.net.data.AdsBaseResponse;

/**
 * 功能, 说明 Ddi错误码及其含义
 */
public class DDIFeedbackResponse extends AdsBaseResponse {
    /**
     * ddi 服务端 异常
     */
    public static final String DDI_ERROR_UNKNOWN = "mobile.rpa.mgment.990001";

    /**
     * 远程鉴权失败
     */
    public static final String DDI_TOKEN_FAIL = "mobile.rpa.mgment.041006";

    /**
     * 异常消息
     */
    public static final String DDI_TIME_OUT = "mobile.rpa.mgment.040016";

    /**
     * 异常消息
     */
    public static final String DDI_OFFLINE = "mobile.rpa.mgment.041014";

    /**
     * DDI 上传成功
     */
    public static final String DDI_SUCCESS = "mobile.rpa.mgment.010000";

    /**
     * body 实体
     */
    public Object data;

    /**
     * Typed as Object, so callers must check and cast the value before use; it is null when unset.
     */
    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}

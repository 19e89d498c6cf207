package com.huawei.hh.login.bean;

import com.huawei.hh.network.common.bean.HHHttpResponse;

import java.util.Map;

/**
 * Options of an authorized (SSO token) login: extra headers, the body's content type and an
 * optional handler that turns the server's response into the user.
 */
public class HHLoginSsoTokenOption {
    private Map<String, String> headers;

    private String contentType;

    private HandlerUserCallBack handlerUserCallBack;

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public HandlerUserCallBack getHandlerUserCallBack() {
        return handlerUserCallBack;
    }

    public void setHandlerUserCallBack(HandlerUserCallBack handlerUserCallBack) {
        this.handlerUserCallBack = handlerUserCallBack;
    }

    /**
     * Turns the SSO token response into the user, instead of the default JSON parsing.
     */
    public interface HandlerUserCallBack {
        HHUser handler(HHHttpResponse response);
    }
}

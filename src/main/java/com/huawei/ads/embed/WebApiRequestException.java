/*
 * Checked failure type for Web API request processing, with one shared preset instance carrying a
 * fixed message.
 */
package com.huawei.ads.embed;

/**
 * @Description WebApi请求异常
 */
public class WebApiRequestException extends ApiException {
    /**
     * A single instance built at class load, so its stack trace records where the class was first
     * loaded, not where it is thrown.
     */
    public static final WebApiRequestException INSTANCE = new WebApiRequestException("Web api process request failed");

    private static final long serialVersionUID = 368338395613668837L;

    public WebApiRequestException(String error) {
        super(error);
    }
}

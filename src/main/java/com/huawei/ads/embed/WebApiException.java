/*
 * An ApiException for a failed web API response. INSTANCE is one shared exception with a fixed
 * message, so its stack trace is the one recorded when the class was initialized.
 */
package com.huawei.ads.embed;

public class WebApiException extends ApiException {
    private static final long serialVersionUID = -7697001582631035388L;
    public static final WebApiException INSTANCE = new WebApiException("Web api process response failed");

    public WebApiException(String detailMessage) {
        super(detailMessage);
    }
}

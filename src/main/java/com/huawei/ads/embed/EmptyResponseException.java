/*
 * Web API exception for an empty response; INSTANCE is one shared prebuilt object that callers can
 * throw instead of allocating a new one.
 */
package com.huawei.ads.embed;

public class EmptyResponseException extends WebApiException {
    private static final long serialVersionUID = -6220399426571412228L;
    public static final EmptyResponseException INSTANCE = new EmptyResponseException("Receive an empty response");

    public EmptyResponseException(String str) {
        super(str);
    }
}

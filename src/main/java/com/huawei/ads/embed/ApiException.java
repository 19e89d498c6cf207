/*
 * Exception with a fixed message; INSTANCE is one shared object reused for unknown web API
 * failures.
 */
package com.huawei.ads.embed;

public class ApiException extends SdkException {

    public static final ApiException INSTANCE = new ApiException("Web api throw an unknown exception");

    private static final long serialVersionUID = 3073061566888189535L;

    public ApiException(String message) {
        super(message);
    }
}

/*
 * Unchecked exception holding only a message, so throwers need not declare it.
 */
package com.huawei.ads.embed;

public class SdkException extends RuntimeException {
    private static final long serialVersionUID = -1280902312549072633L;

    public SdkException(String str) {
        super(str);
    }
}

/*
 * Source-retained int constants for error codes, with zero meaning no error.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ErrorCodes {
    /**
     * 无错误
     */
    int NONE = 0;
    
    int ERROR_8 = 8;
}

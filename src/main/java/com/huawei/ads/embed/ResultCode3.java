/*
 * Source-retained int constants that rate a result as good, bad or error, numbered 0 to 2 in that
 * order.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ResultCode3 {
    /** 良 */
    int GOOD = 0;
    /** 差 */
    int BAD = 1;
    /** 错 */
    int ERROR = 2;
}

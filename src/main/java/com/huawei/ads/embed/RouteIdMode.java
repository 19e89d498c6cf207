package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * ID模式
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RouteIdMode {
    /**
     * ID不同
     */
    int DIFF_ID = 1;
    /**
     * ID相同
     */
    int SAME_ID = 2;
}

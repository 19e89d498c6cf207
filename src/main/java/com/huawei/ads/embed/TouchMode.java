/*
 * Source-only int constants for map touch modes: touch 0, inverse 1, inverse calc 2 and query 3.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 底图交互动作枚举
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TouchMode {
    /**
     * 触摸屏幕
     */
    int TOUCH = 0;
    int INVERSE = 1;
    int INVERSE_CALC = 2;
    /**
     * 查询动作
     */
    int QUERY = 3;
}

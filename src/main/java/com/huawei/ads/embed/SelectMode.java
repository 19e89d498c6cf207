/*
 * Source-only int constants for how a choice is made: none, most recent, most frequent or default,
 * numbered 0 to 3.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SelectMode {
    /**
     * 无选择
     */
    int NONE = 0;

    /**
     * 最近的
     */
    int LAST = 1;

    /**
     * 最多的
     */
    int MOST = 2;

    /**
     * 默认
     */
    int DEFAULT = 3;
}

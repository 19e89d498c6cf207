package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 车辆事务级别<P>
 * 优选级别：
 * {@link #ORDINARY}--普通级别
 * {@link #SENIOR}--较高级别
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ServiceLevel {
    /**
     * 普通级别
     */
    int ORDINARY = 0;

    /**
     * 较高级别
     */
    int SENIOR = 1;
}

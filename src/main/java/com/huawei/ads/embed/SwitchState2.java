package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 开关状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SwitchState2 {
    /**
     * 开
     */
    int OPEN = 1;

    /**
     * 关
     */
    int CLOSE = 0;
}

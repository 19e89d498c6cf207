package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * On is 0 and off is 1, unlike the usual boolean-to-int mapping.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SwitchState {

    /**
     * 开
     */
    int ON = 0;
    /**
     * 关
     */
    int OFF = 1;
}

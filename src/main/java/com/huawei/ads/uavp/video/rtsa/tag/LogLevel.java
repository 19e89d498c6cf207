package com.huawei.ads.uavp.video.rtsa.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Levels ascend from 3 to 6, while OFF is -1 and falls outside that range.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LogLevel {

    /**
     * debug 级别。
     */
    int DEBUG = 3;

    /**
     * info 级别。
     */
    int INFO = 4;

    /**
     * warning 级别。
     */
    int WARN = 5;

    /**
     * error 级别。
     */
    int ERROR = 6;

    /**
     * OFF 级别。
     */
    int OFF = -1;
}

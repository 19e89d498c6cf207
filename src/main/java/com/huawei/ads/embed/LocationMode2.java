/*
 * Declares three int location modes, checked by lint only: default, AR, and GPS standing in for
 * AR.
 */
package com.huawei.ads.embed;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({LocationMode2.DEFAULT, LocationMode2.AR, LocationMode2.GPS_REPLACE_AR})
@Retention(RetentionPolicy.SOURCE)

public @interface LocationMode2 {
    /**
     * 默认模式
     */
    int DEFAULT = 0;
    /**
     * AR模式
     */
    int AR = 1;
    /**
     * GPS替代AR模式
     */
    int GPS_REPLACE_AR = 2;
}

/*
 * IntDef holding the single result code SUCCESS, equal to 0, checked by lint at build time only.
 */
package com.huawei.ads.embed;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ResultCode2.SUCCESS})
public @interface ResultCode2 {
    /**
     * Success
     */
    int SUCCESS = 0;

}

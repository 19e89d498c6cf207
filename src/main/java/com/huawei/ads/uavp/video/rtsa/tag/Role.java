/*
 * Role tags held as strings, unlike the integer codes beside them: "anchor" pushes a stream and
 * "audience" pulls one.
 */
package com.huawei.ads.uavp.video.rtsa.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Role {
    /**
     * 推流角色。
     */
    String ANCHOR = "anchor";

    /**
     * 拉流角色。
     */
    String AUDIENCE = "audience";
}

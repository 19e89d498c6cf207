/*
 * Annotation holding the int codes for whether authentication is required.
 */
package com.huawei.ads.embed;

public @interface AuthMode {
    /**
     * 授权模式：需要鉴权。
     */
    int WITH_AUTH = 1;

    /**
     * 授权模式：不需要鉴权。
     */
    int NO_AUTH = 0;
}

/*
 * Encryption scheme codes: 0 has no authentication and no media encryption. Codes 1 and 2 add SDK
 * or app access authentication, and 3 adds custom strong crypto, each with media encryption.
 */
package com.huawei.ads.uavp.video.rtsa.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EncryptionMode {

    /**
     * 默认的加密方案：无安全认证和媒体流加密。
     */
    int DEFAULT = 0;

    /**
     * SDK 接入鉴权+媒体流加密。
     */
    int AUTHENTICATION_SDK = 1;

    /**
     * APP 接入鉴权+媒体流加密。
     */
    int AUTHENTICATION_APP = 2;

    /**
     * 自定义强加密+媒体流加密。
     */
    int CRYPTO_CUSTOM1 = 3;
}

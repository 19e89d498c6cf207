/*
 * Secret format codes. The only code, 0, means the secret is a hexadecimal string.
 */
package com.huawei.ads.uavp.video.rtsa.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EncryptionSecFormat {

    /**
     * 十六进制字符串格式。
     */
    int HEX_STRING = 0;
}

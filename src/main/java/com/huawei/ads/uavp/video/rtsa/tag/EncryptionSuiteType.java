/*
 * Holds a single encryption suite code, SUIT_128_CTR, whose value is 0.
 */
package com.huawei.ads.uavp.video.rtsa.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EncryptionSuiteType {
    int SUIT_128_CTR = 0;
}

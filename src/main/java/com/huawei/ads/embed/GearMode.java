/*
 * Source-retained int constants for gear states: forward, reverse, and reverse changed to forward.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GearMode {

    /**
     * 前进档
     */
    int D = 0;

    /**
     * 倒档
     */
    int R = 1;

    /**
     * 倒档换前进档
     */
    int R_TRAN_D = 2;
}

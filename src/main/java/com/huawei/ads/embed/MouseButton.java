/*
 * Source-only int constants for mouse buttons: left 0, middle 1, right 2.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MouseButton {
    /** 左键 */
    int LEFT = 0;
    /**中键*/
    int MIDDLE = 1;
    /**右键*/
    int RIGHT = 2;
}

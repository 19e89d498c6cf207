/*
 * Source-only int constants for click gestures: single tap, long press and double tap.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ClickType {
    int SINGLE = 0; // 单击

    int LONG_PRESS = 1; // 长按

    int DOUBLE = 2; // 双击
}

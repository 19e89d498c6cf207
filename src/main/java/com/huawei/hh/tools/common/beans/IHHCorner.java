/*
 * Source-only int constants naming the four corners, numbered 0 to 3 clockwise from top-left.
 */
package com.huawei.hh.tools.common.beans;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface IHHCorner {
    int TOP_LEFT = 0; // 左上角
    int TOP_RIGHT = 1; // 右上角
    int BOTTOM_RIGHT = 2; // 右下角
    int BOTTOM_LEFT = 3; // 左下角
}

/*
 * Source-retained annotation that holds four one-letter mode string constants.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ModeConstants {
    String D = "D";

    String P = "P";

    String R = "R";

    String N = "N";
}

package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Constants for pillar data
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PillarConstants {
    // Pillar fill color
    int PILLAR_Fill_COLOR = 0;

    // Maximum value
    int MAX = 1;
}

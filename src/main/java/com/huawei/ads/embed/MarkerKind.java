/*
 * Source-retained int constants for four marker kinds, for use as annotated int values.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MarkerKind {
    int TAGGING = 0,
            FAVORITE = 1,
            POSE_UPDATING = 2,
            PARK_DIRECTION = 3;
}

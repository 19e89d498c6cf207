/*
 * Source-only int constants for route layers, numbered 0 to 5; MAX, 6, equals their count.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RouteLayerType {
    int START_MARKER = 0;
    int END_MARKER = 1;
    int UNDRIVEN_TEXTURE = 2;
    int DRIVEN_TEXTURE = 3;
    int WAYPOINT_PROJECTION = 4;
    int UNDRIVEN_LIGHT_TEXTURE = 5;
    int MAX = 6;
}

/*
 * Integer constants for four states, declared on an annotation type; zero is UNKNOWN.
 */
package com.huawei.ads.embed;

public @interface AuthStatus {
    public static final int AVAILABLE = 1;
    public static final int NO_LICENSE = 2;
    public static final int NO_PERMISSION = 3;
    public static final int UNKNOWN = 0;
}

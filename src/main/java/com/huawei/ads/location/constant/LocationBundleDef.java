/*
 * Holds two public static key strings for a location's source and its accuracy.
 */
package com.huawei.ads.location.constant;

public class LocationBundleDef {
    public static String LOCATION_SOURCE_KEY = "LocationSource";
    public static String LOCATION_ACCURACY_KEY = "LocationAccuracy";
}

/*
 * Process-wide static counters of reverse-geocode and locate attempts and failures, used to
 * compute success rates and reset together with clearCnt; GeoSearchService updates the geocode
 * pair.
 */
package com.huawei.ads.location.utils;

/**
 * util class for result success rate calc
 */
public class AmapKpiCntUtils {
    public static final int GEO_DECODE_SCENE = 2;
    public static final int START_LOCATE_SCENE = 3;
    public static int geoDecodeAllCnt = 0;
    public static int geoDecodeFailCnt = 0;
    public static int startLocateAllCnt = 0;
    public static int startLocateFailCnt = 0;

    public static void clearCnt() {
        geoDecodeAllCnt = 0;
        geoDecodeFailCnt = 0;
        startLocateAllCnt = 0;
        startLocateFailCnt = 0;
    }
}

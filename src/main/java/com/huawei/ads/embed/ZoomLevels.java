/*
 * Map zoom level constants named by scale distance; the levels run one step apart from ZOOM_20KM
 * at 9 to ZOOM_5M at 20, bounded by ZOOM_MIN and ZOOM_MAX.
 */
package com.huawei.ads.embed;

/**
 * zoom levels
 */
public interface ZoomLevels {
    float ZOOM_MIN = 0;
    float ZOOM_10KM = 10;
    float ZOOM_5KM = 11;
    float ZOOM_2KM = 12;
    float ZOOM_1KM = 13;
    float ZOOM_500M = 14;
    float ZOOM_200M = 15;
    float ZOOM_100M = 16;
    float ZOOM_50M = 17;
    float ZOOM_25M = 18;
    float ZOOM_10M = 19;
    float ZOOM_5M = 20;
    float ZOOM_20KM = 9;
    float ZOOM_MAX = 99;
}

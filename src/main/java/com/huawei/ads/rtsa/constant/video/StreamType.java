/*
 * Integer stream type codes in which several names share a value: FHD and MIDDLE1 are both 7, HD
 * and MIDDLE2 are both 6, and SD and MIDDLE3 are both 5.
 */
package com.huawei.ads.rtsa.constant.video;

public interface StreamType {
    int UNKNOWN = 0;
    int MAIN = 1;
    int SLIDES = 2;
    int DESKTOP = 3;
    int HD = 6;
    int FHD = 7;
    int SD = 5;
    int MIDDLE1 = 7;
    int MIDDLE2 = 6;
    int MIDDLE3 = 5;
    int BUFF = -1;
}

/*
 * Declares one native camera fisheye parameter setter, backed by a library the static initializer
 * loads.
 */
package com.huawei.ads.mobile.util;

public class NativeHelper {
    public static native void setCameraFisheyeParamsFromData(String cameraId, String data, float fx, float fy, float cx, float cy, float k1, float k2, float k3, float k4);

    static {
        System.loadLibrary("adsglrender.1");
    }
}

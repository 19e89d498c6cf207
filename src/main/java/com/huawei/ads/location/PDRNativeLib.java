package com.huawei.ads.location;

import android.content.res.AssetManager;

import com.huawei.ads.location.model.PDRData;

/**
 * JNI bridge to the pdr_localization native library; every method is static and runs on shared
 * native state.
 */
public class PDRNativeLib {

    /**
     * 加载动态库
     */
    static {
        // Loading happens when the class is first used; if the library is missing, this fails with
        // an UnsatisfiedLinkError during class initialization.
        System.loadLibrary("pdr_localization");
    }

    /**
     * init
     * @param manager AssetManager
     * @param posToPDR PosToPDR
     * @param logPath String
     * @return boolean
     */
    public static native boolean init(AssetManager manager,
                                      PDRData.PosToPdrInter posToPDR, String logPath);

    /**
     *  Stop
     */
    public static native void destroy();

    /**
     * Get Position Estimate
     * @return
     */
    public static native PDRData.PdrPos getPdrPos();

    /**
     * Inject Pos To PDR
     * @param posToPDR
     */
    public static native void injectPosToPdr(PDRData.PosToPdrInter posToPDR);

    /**
     * Inject Pressure Data
     * @param pressure
     */
    public static native void injectPressureData(PDRData.PressureInter pressure);

    /**
     * Inject Acc Data
     * @param data
     */
    public static native void injectAccData(PDRData.SensorData3DInter data);

    /**
     * Inject GyroData
     * @param data
     */
    public static native void injectGyroData(PDRData.SensorData3DInter data);

    /**
     * Inject Magnet Data
     * @param data
     */
    public static native void injectMagData(PDRData.SensorData3DInter data);

    /**
     * Inject Rotation Vec
     * @param data
     */
    public static native void injectRotationVec(PDRData.QuaternionInter data);

    /**
     * Inject GameRotationVec Data
     * @param data
     */
    public static native void injectGameRotationVec(PDRData.QuaternionInter data);

    /**
     * Inject RP data
     * @param data
     */
    public static native void injectRpData(PDRData.RoutePoint[] data);

}

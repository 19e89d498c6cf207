// Stand-in for com.huawei.ads.mobile.util.AdsCarConfigUtil, the bridge to the ADS native GL render engine
// (adsglrender, a renderer this machine lacks): it keeps the car model and the latest PDC and trajectory data
// that the engine would draw.
package com.huawei.ads.mobile.util;

import com.huawei.adshmi.infrastructure.msg.VectorObj;

import java.util.List;

public final class AdsCarConfigUtil {
    private static volatile String vehicleType;
    private static volatile float[] pdcData;
    private static volatile float[] imuData;
    private static volatile String trajectoryKey;
    private static volatile List<VectorObj.Vector3D> trajectoryLine;

    private AdsCarConfigUtil() {
    }

    public static void initIpmCarConfig(String type) {
        vehicleType = type;
    }

    public static void updatePdcRenderData(float[] pdc, float[] imu) {
        pdcData = pdc;
        imuData = imu;
    }

    public static void updateTrajectoryRenderData(VectorObj.Vector3D doorOffset, VectorObj.Vector4D rotation,
            List<VectorObj.Vector3D> lineOffset, String key, List<VectorObj.Vector3D> userParams) {
        trajectoryKey = key;
        trajectoryLine = lineOffset;
    }
}

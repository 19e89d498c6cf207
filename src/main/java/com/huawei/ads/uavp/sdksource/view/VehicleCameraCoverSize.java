/*
 * Maps a vehicle type string and a camera to a fixed integer cover size, using static tables built
 * once at class load. The type is uppercased before lookup, so lower or mixed case still matches.
 * An empty or unknown type uses the E11 table, and a null camera or an absent entry gives 0.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.text.TextUtils;

import com.huawei.ads.embed.LogUtil2;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class VehicleCameraCoverSize {
    /**
     * Camera enum class
     */
    public enum CameraEnum {
        FRONT, SURROUND
    }

    private static final String TAG = "VehicleCameraCoverSize";

    private static final Map<String, Map<CameraEnum, Integer>> VEHICLE_CAMERA_MAP = new HashMap<>();

    private static final Map<CameraEnum, Integer> E11_CAMERA_COVER_MAP = new HashMap<>();
    private static final Map<CameraEnum, Integer> E12_CAMERA_COVER_MAP = new HashMap<>();
    private static final Map<CameraEnum, Integer> X2_CAMERA_COVER_MAP = new HashMap<>();

    static {
        E11_CAMERA_COVER_MAP.put(CameraEnum.FRONT, 120);
        // Every table in this block maps SURROUND to 0, so only FRONT differs between vehicle
        // types.
        E11_CAMERA_COVER_MAP.put(CameraEnum.SURROUND, 0);

        E12_CAMERA_COVER_MAP.put(CameraEnum.FRONT, 160);
        E12_CAMERA_COVER_MAP.put(CameraEnum.SURROUND, 0);

        X2_CAMERA_COVER_MAP.put(CameraEnum.FRONT, 110);
        X2_CAMERA_COVER_MAP.put(CameraEnum.SURROUND, 0);

        VEHICLE_CAMERA_MAP.put("E11", E11_CAMERA_COVER_MAP);
        VEHICLE_CAMERA_MAP.put("E12", E12_CAMERA_COVER_MAP);
        VEHICLE_CAMERA_MAP.put("X2", X2_CAMERA_COVER_MAP);
    }

    /**
     * Get the camera cover size
     *
     * @param vehicleType vehicle type
     * @param camera camera enum
     * @return cameraCoverSize
     */
    public static int getCameraCoverSize(String vehicleType, CameraEnum camera) {
        if (camera == null) {
            LogUtil2.error(TAG, "getCameraCoverSize camera empty.");
            return 0;
        }
        Map<CameraEnum, Integer> cameraMap;
        if (TextUtils.isEmpty(vehicleType)) {
            cameraMap = VEHICLE_CAMERA_MAP.get("E11");
            LogUtil2.warn(TAG, "getCameraCoverSize vehicleType empty.");
        } else {
            // convert to uppercase
            String upperType = vehicleType.toUpperCase(Locale.ROOT);
            // get camera map via vehicleType, unknown types fall back to E11
            if (!VEHICLE_CAMERA_MAP.containsKey(upperType)) {
                cameraMap = VEHICLE_CAMERA_MAP.get("E11");
            } else {
                cameraMap = VEHICLE_CAMERA_MAP.get(upperType);
            }
        }
        if (cameraMap == null) {
            LogUtil2.error(TAG, "getCameraCoverSize cameraMap is null.");
            return 0;
        }
        // An unrecognized type such as "ABC" reaches this lookup with the E11 table, so FRONT
        // gives 120. A camera with no entry yields null, which the next line turns into 0.
        Integer cameraCoverSize = cameraMap.get(camera);
        return cameraCoverSize != null ? cameraCoverSize : 0;
    }
}

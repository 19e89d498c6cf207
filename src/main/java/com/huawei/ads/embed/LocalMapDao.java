package com.huawei.ads.embed;

import com.google.gson.Gson;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VTokenDto;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;

/**
 * What the SDK keeps about parking maps between runs, in its shared preferences: whether the
 * certificate has been synced, the vehicle token, which maps are stored on the device (and where),
 * and the times used to show the parking-finished picture.
 */
public class LocalMapDao {
    private static final String KEY_SYNCED_CERT = "local_map_synced_cert";
    private static final String KEY_V_TOKEN = "local_map_v_token";
    private static final String KEY_LOCAL_AVP_MAP = "local_avp_map_";
    private static final String KEY_LAST_PARK_SPOT_TIME = "last_park_spot_time";
    private static final String KEY_TIME_WITHOUT_PIC_MSG = "time_without_receive_pic_msg";
    private static final String MAP_STORE_DIR = "avp_map";

    protected LocalMapDao() {
    }

    public static void saveSyncedCert(boolean synced) {
        SharedPreferencesUtil.put(KEY_SYNCED_CERT, synced);
    }

    public static boolean getSyncedCert() {
        return SharedPreferencesUtil.getBoolean(KEY_SYNCED_CERT, false);
    }

    /** Keeps the token; null forgets it. */
    public static void saveVToken(VTokenDto token) {
        if (token == null) {
            SharedPreferencesUtil.remove(KEY_V_TOKEN);
            return;
        }
        SharedPreferencesUtil.put(KEY_V_TOKEN, new Gson().toJson(token));
    }

    /** The kept token, or null when there is none or it can't be read. */
    public static VTokenDto loadVToken() {
        String json = SharedPreferencesUtil.getString(KEY_V_TOKEN, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, VTokenDto.class);
        } catch (RuntimeException e) {
            LogUtil2.ex("LocalMapDao", e, "loadVToken failed");
            return null;
        }
    }

    /** Marks the map as stored on the device. */
    public static void saveLocalAvpMap(String mapId) {
        SharedPreferencesUtil.put(KEY_LOCAL_AVP_MAP + mapId, true);
    }

    public static boolean hasLocalAvpMap(String mapId) {
        return SharedPreferencesUtil.getBoolean(KEY_LOCAL_AVP_MAP + mapId, false);
    }

    public static void removeLocalAvpMap(String mapId) {
        SharedPreferencesUtil.remove(KEY_LOCAL_AVP_MAP + mapId);
    }

    /** The directory that holds the map's files. */
    public static String getMapStoreDirectory(String mapId) {
        return PathUtil.getRelativePath(PathUtil.getFilesDir(MAP_STORE_DIR), mapId);
    }

    public static void saveLastParkSpotTime(long time) {
        SharedPreferencesUtil.put(KEY_LAST_PARK_SPOT_TIME, time);
    }

    public static long getLastParkSpotTime() {
        return SharedPreferencesUtil.getLong(KEY_LAST_PARK_SPOT_TIME, 0L);
    }

    public static void removeLastParkSpotTime() {
        SharedPreferencesUtil.remove(KEY_LAST_PARK_SPOT_TIME);
    }

    public static void saveTimeWithoutReceivePicMsg(long time) {
        SharedPreferencesUtil.put(KEY_TIME_WITHOUT_PIC_MSG, time);
    }

    public static long getTimeWithoutReceivePicMsg() {
        return SharedPreferencesUtil.getLong(KEY_TIME_WITHOUT_PIC_MSG, 0L);
    }

    public static void removeTimeWithoutReceivePicMsg() {
        SharedPreferencesUtil.remove(KEY_TIME_WITHOUT_PIC_MSG);
    }
}

package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.CaliDataCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.CaliDataManager;
import com.huawei.core.base.utils.Utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The digital key engine's view of calibration: the calibration data last queried for a car and phone type, the
 * insensible (hands-free) switch, the value synced to the wallet, and the calibration interface and ids the car
 * reported. Queries and wallet updates go to CaliDataManager; the switch and the wallet value are kept in the
 * app's preferences so they survive a restart. A car is keyed by its VIN, or by its vehicle id where the engine
 * has no VIN.
 */
public final class CalibrationManager {
    private static final String PREFS = "dk_calibration";
    private static final String KEY_INSENSIBLE = "insensible_";
    private static final String KEY_WALLET_CALI = "wallet_cali_";
    private static final CalibrationManager INSTANCE = new CalibrationManager();

    private final Map<String, String> caliDataCache = new ConcurrentHashMap<>();
    private final Map<String, Integer> caliInterfaceIds = new ConcurrentHashMap<>();
    private final Map<String, Integer> caliIds = new ConcurrentHashMap<>();

    private CalibrationManager() {
    }

    public static CalibrationManager getInstance() {
        return INSTANCE;
    }

    /** A hex calibration string as bytes; null for null or a string of odd length or with non-hex digits. */
    public static byte[] convert(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                return null;
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    private static String key(String car, String deviceType) {
        return car + "_" + deviceType;
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The calibration data last queried for the car and phone type; null before a query. */
    public String getCaliData(String vin, String deviceType) {
        return caliDataCache.get(key(vin, deviceType));
    }

    public String getCaliData(long vehicleId, String deviceType) {
        return getCaliData(String.valueOf(vehicleId), deviceType);
    }

    /** Asks the server for the car's calibration data; the answer is kept and passed on. */
    public void queryCaliData(String vin, long vehicleId, String deviceType, CaliDataCallback.Callback callback) {
        CaliDataManager.getInstance().queryCaliData(vin, vehicleId, deviceType, caliData -> {
            if (caliData != null) {
                caliDataCache.put(key(vin, deviceType), caliData);
            } else {
                caliDataCache.remove(key(vin, deviceType));
            }
            if (callback != null) {
                callback.onResult(caliData);
            }
        });
    }

    /** The same query for an engine that knows the car by its id (and model) only. */
    public void queryCaliData(long vehicleId, String modelCode, String deviceType, CaliDataCallback.Callback callback) {
        queryCaliData(String.valueOf(vehicleId), vehicleId, deviceType, callback);
    }

    public boolean getInsensible(String vin, String deviceType) {
        return prefs().getBoolean(KEY_INSENSIBLE + key(vin, deviceType), false);
    }

    public boolean getInsensible(long vehicleId, String deviceType) {
        return getInsensible(String.valueOf(vehicleId), deviceType);
    }

    public void cacheInsensible(String vin, String deviceType, boolean insensible) {
        prefs().edit().putBoolean(KEY_INSENSIBLE + key(vin, deviceType), insensible).apply();
    }

    public void cacheInsensible(long vehicleId, String deviceType, boolean insensible) {
        cacheInsensible(String.valueOf(vehicleId), deviceType, insensible);
    }

    /** The calibration value the wallet holds for the car. */
    public String getHWWalletCaliData(String vin) {
        return prefs().getString(KEY_WALLET_CALI + vin, null);
    }

    public void cacheHWWalletCaliBean(String vin, String caliData) {
        prefs().edit().putString(KEY_WALLET_CALI + vin, caliData).apply();
    }

    public void updateCaliDataToHWWallet(String vin, long vehicleId, String deviceType, String keyId, String caliData,
            boolean insensible, ICallback<Void, BasicError> callback) {
        CaliDataManager.getInstance().updateCaliDataToHWWallet(vin, vehicleId, deviceType, keyId, caliData, insensible,
                callback);
    }

    /**
     * Keeps the calibration interface and id groups the car reported (big-endian numbers); a null group leaves the
     * kept value as it was.
     */
    public void cacheCaliIDs(String vin, String deviceType, byte[] interfaceGroups, byte[] caliIdGroups) {
        if (interfaceGroups != null) {
            caliInterfaceIds.put(key(vin, deviceType), toInt(interfaceGroups));
        }
        if (caliIdGroups != null) {
            caliIds.put(key(vin, deviceType), toInt(caliIdGroups));
        }
    }

    public int getCaliInterfaceID(String vin, String deviceType) {
        Integer id = caliInterfaceIds.get(key(vin, deviceType));
        return id == null ? 0 : id;
    }

    public int getCaliID(String vin, String deviceType) {
        Integer id = caliIds.get(key(vin, deviceType));
        return id == null ? 0 : id;
    }

    private static int toInt(byte[] bytes) {
        int value = 0;
        for (int i = Math.max(0, bytes.length - 4); i < bytes.length; i++) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }
}

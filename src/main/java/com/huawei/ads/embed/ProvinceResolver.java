/*
 * Works out the device's province from the last known location with Android's Geocoder and caches
 * the result in a static volatile field. getProvinceAsync answers from the cache on the caller's
 * thread while location permission holds. Without permission or a last known location, it calls
 * back with an empty string. Otherwise it starts a new thread that geocodes, stores the result and
 * calls back on that thread. covertProvinceToShortName is a separate lookup against a fixed name
 * table.
 */
package com.huawei.ads.embed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 根据定位获取所在省份信息
 *
 */
public class ProvinceResolver {
    private static final String TAG = "t8";

    /**
     * 用于保存当前所在省份
     */
    private static volatile String mProvince;

    /**
     * 通过经纬度获取省信息
     *
     * @param location 经纬度信息
     * @param callback 处理callback
     */
    public static void getProvinceFromLocation(Location location, Callback3 callback) {
        // Runs the geocoding directly on the calling thread; getProvinceAsync invokes it from a
        // worker thread.
        resolveProvince(location, callback);
    }

    /**
     * 将完整省级名转换为简化名,本类未使用，保留使用
     *
     * @param province 省级名，如广东省
     * @return 简化名，如广东
     */
    public static String covertProvinceToShortName(String province) {
        // The first table key found as a substring of the province wins, so iteration order
        // decides between overlapping keys; a null province throws.
        for (Map.Entry<String, String> entry : ProvinceShortNames.PROVINCE_TO_SHORT_NAME.entrySet()) {
            if (province.contains(entry.getKey())) {
                LogUtil2.info(TAG, "match province info is: " + entry.getValue());
                return entry.getValue();
            }
        }
        LogUtil2.warn(TAG, "province info is: " + province + ", convert failed.");
        // An empty string marks a failed conversion.
        return "";
    }

    /**
     * 根据经纬度获取省份
     */
    private static String getAddress(double latitude, double longitude) {
        // Geocoder.getFromLocation blocks while it resolves the address, which is why it is called
        // off the caller's thread.
        Geocoder gc = new Geocoder(AppContextHolder.getApp(), Locale.SIMPLIFIED_CHINESE);
        List<Address> locationList = null;
        try {
            locationList = gc.getFromLocation(latitude, longitude, 1);
        } catch (IOException e) {
            // An I/O failure is only logged; the list stays null and the method returns an empty
            // string.
            LogUtil2.logException(TAG, e, "getFromLocation failed");
        }
        String province = "";

        if (locationList != null && !locationList.isEmpty()) {
            // Only the first result is used; Address.getAdminArea can return null, so a null
            // province can reach the cache and the callback.
            province = locationList.get(0).getAdminArea();
            LogUtil2.info(TAG, "Province: ", province);
        } else {
            LogUtil2.warn(TAG, "reqAddressAsync failed");
        }
        return province;
    }

    /**
     * get current province information
     *
     * @param callback 省份信息回调
     */
    public static void getProvinceAsync(@NonNull Callback3<String> callback) {
        LocationManager locationManager = (LocationManager) AppContextHolder.getApp()
                .getSystemService(Context.LOCATION_SERVICE);
        // Only coarse location permission is checked.
        boolean locationPermission = AppContextHolder.getApp().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        // A cached province is reused only while permission is still granted; if permission was
        // revoked, the cache is dropped and the no-permission path below answers.
        if (ValidationUtils.isNotEmpty(mProvince)) {
            if (!locationPermission) {
                mProvince = null;
            } else {
                callback.callback(mProvince);
                return;
            }
        }
        if (!locationPermission) {
            LogUtil2.warn(TAG, "getProvinceAsync failed no permission.ACCESS_COARSE_LOCATION");
            // 若没有权限，则置为空
            callback.callback("");
            return;
        }
        // 上次定位点
        Location location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        if (location == null) {
            LogUtil2.warn(TAG, "getProvinceAsync failed location is null");
            // 定位点为空，则置为空
            callback.callback("");
            return;
        }
        // Each call without a cached value starts its own thread, so overlapping calls can each
        // geocode and each overwrite the cache.
        Thread thread = new Thread(() -> getProvinceFromLocation(location, callback));
        thread.start();
    }

    /**
     * 根据定位点获取城市省信息
     *
     * @param location 定位点
     * @param callback 获取省信息回调
     */
    private static void resolveProvince(Location location, Callback3 callback) {
        LogUtil2.info(TAG, "getProvinceAsync start getAddress thread");
        // The result, including an empty one, is stored before the callback so later calls can
        // reuse it.
        mProvince = getAddress(location.getLatitude(), location.getLongitude());
        callback.callback(mProvince);
    }
}

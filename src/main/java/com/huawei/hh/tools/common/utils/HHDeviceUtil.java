/*
 * Static getters for device, OS, locale and app facts, plus a persistent per-install device id.
 * Build fields and the default Locale are read directly. The app name and version use the package
 * manager of the application context and fall back to an empty string or zero on failure. The
 * device id lives in HHSharedPreference and is created on first use, and isPad reads a system
 * property through reflection.
 */
package com.huawei.hh.tools.common.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.tools.HongHu;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.UUID;

@Keep
public class HHDeviceUtil {
    private static final String TAG = "hh:tools:HHDeviceUtil";
    /**
     * Preference key for the device id, whether it was generated here or set from outside.
     */
    private static final String PRE_KEY_IMEI = "use_device_id";

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 获取设备型号
     *
     * @return String deviceModel
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static int getOsVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getAndroidCode() {
        // Example: release "13" gives "android_13".
        return "android_" + Build.VERSION.RELEASE;
    }

    /**
     * 获取设备是否是pad
     *
     * @return boolean
     */
    public static boolean isPad() {
        String media = systemPropertiesGet("ro.build.characteristics");
        // systemPropertiesGet returns null on any reflection failure, and that null makes this
        // false.
        boolean isPad = "tablet".equals(media);
        HHLogger.d(TAG, "isPad:" + isPad);
        return isPad;
    }

    /**
     * 获取设备名称参数：Build.MODEL + Build.VERSION.RELEASE
     *
     * @return String deviceName
     */
    public static String getDeviceName() {
        // Example: model "X1" on release "13" gives "android_X1_13".
        return "android_" + Build.MODEL + "_" + Build.VERSION.RELEASE;
    }

    /**
     * 获取设备ID
     *
     * @return String DeviceId
     */
    public static String getDeviceId() {
        String prekeyImei = HHSharedPreference.getString("", PRE_KEY_IMEI, "");
        // A random UUID is generated and stored only when nothing is stored. Later calls return
        // the same value until setDeviceId replaces it or the stored data is cleared.
        if (TextUtils.isEmpty(prekeyImei)) {
            prekeyImei = generateDeviceId();
            HHSharedPreference.put("", PRE_KEY_IMEI, prekeyImei);
        }
        return prekeyImei;
    }

    /**
     * 设置设备ID
     *
     * @param deviceId 设备ID String
     */
    public static void setDeviceId(String deviceId) {
        // Empty ids are ignored, so this method never blanks the stored id.
        if (TextUtils.isEmpty(deviceId)) {
            HHLogger.e(TAG, "setDeviceId deviceId is empty");
            return;
        }
        HHLogger.i(TAG, "setDeviceId deviceId: " + deviceId);
        HHSharedPreference.put("", PRE_KEY_IMEI, deviceId);
    }

    /**
     * 生成设备ID
     *
     * @return String deviceId
     */
    private static String generateDeviceId() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    /**
     * 获取应用名称
     *
     * @return String appName
     */
    public static String getAppName() {
        // Returns an empty string when the lookup throws. Unlike HHAppInfoUtils, nothing is cached
        // here.
        String appName = "";
        try {
            PackageManager pckManager = HongHu.getApplicationContext().getPackageManager();
            ApplicationInfo applicationInfo = pckManager.getApplicationInfo(
                    HongHu.getApplicationContext().getPackageName(), 0);
            appName = pckManager.getApplicationLabel(applicationInfo).toString();
        } catch (Exception e) {
            HHLogger.e(TAG, "getAppName error", e);
        }

        return appName;
    }

    /**
     * 获取版本号(内部版本号)
     *
     * @return Long version
     */
    public static Long getVersionCode() {
        long version = 0L;
        try {
            PackageManager pckManager = HongHu.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = pckManager.getPackageInfo(HongHu.getApplicationContext().getPackageName(), 0);
            // From P on, getLongVersionCode combines the major and minor version codes into one
            // long; earlier releases have only the int versionCode. Zero means the lookup failed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                version = packageInfo.getLongVersionCode();
            } else {
                version = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            HHLogger.e(TAG, "getVersionCode error", e);
        }
        return version;
    }

    /**
     * 获取targetSdk版本号
     *
     * @return int
     */
    public static int getTargetVersion() {
        // Target SDK declared by the app, unlike getOsVersion, which returns the device's API
        // level.
        return HongHu.getApplicationContext().getApplicationInfo().targetSdkVersion;
    }

    /**
     * 获取版本名称(用户可见的版本号）
     *
     * @return String versionName
     */
    public static String getVersionName() {
        String versionName = "";
        try {
            PackageManager pckManager = HongHu.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = pckManager.getPackageInfo(HongHu.getApplicationContext().getPackageName(), 0);
            // Can still return null when the package declares no version name. Failures give an
            // empty string.
            versionName = packageInfo.versionName;
        } catch (RuntimeException | PackageManager.NameNotFoundException e) {
            HHLogger.e(TAG, "getVersionName error", e);
        }
        return versionName;
    }

    /**
     * 获取系统语言
     *
     * @return String
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * 获取系统地区
     *
     * @return String
     */
    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    /**
     * 获取系统语言地区
     *
     * @return String-zh-CN
     */
    public static String getLocal() {
        // Example: Chinese in mainland China gives "zh-CN", while a locale with no country gives
        // "zh-".
        return getLanguage() + "-" + getCountry();
    }

    /**
     * 系统语言是否是中文
     *
     * @return boolean
     */
    public static boolean isZh() {
        String symbol = "zh";
        // Matches any language code that contains "zh".
        return getLanguage().contains(symbol);
    }

    /**
     * 获取URL编码后的应用名称
     *
     * @return URLEncode编码后字符串
     */
    public static String getEncodeAppName() {
        String encodeAppName = getAppName();
        if (!TextUtils.isEmpty(encodeAppName)) {
            try {
                // Form encoding: for example, "My App" becomes "My+App". On failure the unencoded
                // name is returned.
                encodeAppName = URLEncoder.encode(encodeAppName, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                HHLogger.e(TAG, "encode appName error", e);
            }
        }
        return encodeAppName;
    }

    /**
     * Calls the hidden android.os.SystemProperties.get(String) by reflection. Each step logs its
     * failure and falls through, so any failure yields null.
     */
    private static String systemPropertiesGet(String param) {
        Class<?> systemPropertiesClass = null;
        try {
            systemPropertiesClass = Class.forName("android.os.SystemProperties");
        } catch (ClassNotFoundException e) {
            HHLogger.e(TAG, e.getMessage(), e);
        }
        Method get = null;
        if (systemPropertiesClass != null) {
            try {
                get = systemPropertiesClass.getDeclaredMethod("get", String.class);
            } catch (NoSuchMethodException e) {
                HHLogger.e(TAG, e.getMessage(), e);
            }
        }
        String media = null;
        if (get != null) {
            try {
                // The static method is invoked with the class object as receiver, which reflection
                // ignores for static methods.
                media = (String) get.invoke(systemPropertiesClass, param);
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                HHLogger.e(TAG, e.getMessage(), e);
            }
        }
        return media;
    }
}

/*
 * Reads Android system properties by calling the hidden SystemProperties class through reflection,
 * and falls back to a default or null when that call fails. It combines these property reads with
 * reflective vendor feature queries to decide whether the device can change its form. Every
 * reflection failure is logged and never thrown, so callers always receive a usable answer.
 */
package com.huawei.ivcs.sensor;

import android.text.TextUtils;

import com.huawei.core.base.utils.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 系统辅助工具类
 *
 */
public final class SystemUtils {

    private static final String TAG = "SystemUtils";

    /**
     * Calls SystemProperties.getInt reflectively with the caller's default. Only an Integer result
     * is returned; any caught reflection failure is logged and yields defaultValue, including the
     * property call itself throwing.
     */
    public static int getSystemProperty(String property, int defaultValue) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method getInt = clazz.getDeclaredMethod("getInt", String.class, int.class);
            Object value = getInt.invoke(null, property, defaultValue);
            if (value instanceof Integer) {
                Logger.d(TAG, "getSystemProperty property:" + property + ", value:" + value);
                return (int) value;
            }
        } catch (ClassNotFoundException e) {
            Logger.e(TAG, "ClassNotFoundException" + e.getMessage());
        } catch (NoSuchMethodException e) {
            Logger.e(TAG, "NoSuchMethodException" + e.getMessage());
        } catch (InvocationTargetException e) {
            Logger.e(TAG, "InvocationTargetException" + e.getMessage());
        } catch (IllegalAccessException e) {
            Logger.e(TAG, "IllegalAccessException" + e.getMessage());
        } catch (IllegalArgumentException e) {
            Logger.e(TAG, "IllegalArgumentException" + e.getMessage());
        } catch (SecurityException e) {
            Logger.e(TAG, "SecurityException" + e.getMessage());
        }
        return defaultValue;
    }

    /**
     * String counterpart of the lookup above with no default: a failed lookup or a non-String
     * result returns null.
     */
    public static String getSystemProperty(String property) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getDeclaredMethod("get", String.class);
            Object value = get.invoke(null, property);
            if (value instanceof String) {
                Logger.d(TAG, "getSystemProperty property:" + property + ", value:" + value);
                return (String) value;
            }
        } catch (ClassNotFoundException e) {
            Logger.e(TAG, "ClassNotFoundException" + e.getMessage());
        } catch (NoSuchMethodException e) {
            Logger.e(TAG, "NoSuchMethodException" + e.getMessage());
        } catch (InvocationTargetException e) {
            Logger.e(TAG, "InvocationTargetException" + e.getMessage());
        } catch (IllegalAccessException e) {
            Logger.e(TAG, "IllegalAccessException" + e.getMessage());
        } catch (IllegalArgumentException e) {
            Logger.e(TAG, "IllegalArgumentException" + e.getMessage());
        } catch (SecurityException e) {
            Logger.e(TAG, "SecurityException" + e.getMessage());
        }
        return null;
    }

    /**
     * Treats null (failed lookup) and an empty result the same way, so callers cannot tell a
     * failed reflective call from an empty value; either case logs and returns defaultValue.
     */
    public static String getSystemProperty(String property, String defaultValue) {
        String value = getSystemProperty(property);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        Logger.d(TAG, "getSystemProperty property:" + property + ", return defaultValue:" + defaultValue);
        return defaultValue;
    }

    /**
     * Private so the class is used only through its static methods.
     */
    private SystemUtils() {
    }

    /**
     * 判断设备是否支持形态变化
     *
     * @return true，支持动态形态变化；false，不支持动态形态变化
     */
    public static boolean isFoldableDevice() {
        // The four vendor-specific checks run in order and stop at the first true, so later
        // reflective lookups run only when earlier ones return false.
        return isHwFoldableDevice() || isXiaomiFoldableDevice() || isViVoFoldableDevice() || isOPPOFoldableDevice();
    }

    /**
     * 通过折叠屏显示属性判断设备是否为折叠屏设备
     *
     * @return true，折叠屏设备；false，非折叠屏设备
     */
    public static boolean isHwFoldableDevice() {
        // True when either display property has a non-empty value; the empty default keeps a
        // failed read from returning null, so isEmpty cannot throw.
        return !getSystemProperty("ro.config.hw_fold_disp", "").isEmpty()
                || !getSystemProperty("persist.sys.fold.disp.size", "").isEmpty();
    }

    /**
     * 判断设备是否为OPPO折叠屏设备
     *
     * @return true，OPPO折叠屏设备；false，非OPPO折叠屏设备
     */
    public static boolean isOPPOFoldableDevice() {
        // Gets the feature manager through its static getInstance, then calls hasFeature with the
        // fold feature name. A missing class or method is logged and gives false.
        try {
            Class<?> managerClass = Class.forName("com.oplus.content.OplusFeatureConfigManager");
            Method getInstanceMethod = managerClass.getMethod("getInstance");
            Object managerObject = getInstanceMethod.invoke(null);
            Method method = managerClass.getDeclaredMethod("hasFeature", String.class);
            Object hasFeature = method.invoke(managerObject, "oplus.hardware.type.fold");
            // A non-Boolean result, including null, falls through to false.
            if (hasFeature instanceof Boolean) {
                Logger.d(TAG, "isOPPOFoldableDevice hasFeature=" + hasFeature);
                return (boolean) hasFeature;
            }
        } catch (ClassNotFoundException e) {
            Logger.e(TAG, "ClassNotFoundException" + e.getMessage());
        } catch (NoSuchMethodException e) {
            Logger.e(TAG, "NoSuchMethodException" + e.getMessage());
        } catch (InvocationTargetException e) {
            Logger.e(TAG, "InvocationTargetException" + e.getMessage());
        } catch (IllegalAccessException e) {
            Logger.e(TAG, "IllegalAccessException" + e.getMessage());
        }
        return false;
    }

    /**
     * 判断设备是否为VIVO折叠屏设备
     *
     * @return true，VIVO折叠屏设备；false，非VIVO折叠屏设备
     */
    public static boolean isViVoFoldableDevice() {
        // Reads the static getDeviceType value reflectively and compares it to "foldable" ignoring
        // case, so "Foldable" also matches; a missing class or method is logged and yields false.
        try {
            Class<?> deviceClass = Class.forName("android.util.FtDeviceInfo");
            Method getDeviceTypeMethod = deviceClass.getMethod("getDeviceType");
            Object deviceType = getDeviceTypeMethod.invoke(deviceClass);
            if (deviceType instanceof String) {
                Logger.d(TAG, "isViVoFoldableDevice getDeviceType=" + deviceType);
                return "foldable".equalsIgnoreCase((String) deviceType);
            }
        } catch (ClassNotFoundException e) {
            Logger.e(TAG, "ClassNotFoundException" + e.getMessage());
        } catch (NoSuchMethodException e) {
            Logger.e(TAG, "NoSuchMethodException" + e.getMessage());
        } catch (InvocationTargetException e) {
            Logger.e(TAG, "InvocationTargetException" + e.getMessage());
        } catch (IllegalAccessException e) {
            Logger.e(TAG, "IllegalAccessException" + e.getMessage());
        }
        return false;
    }

    /**
     * 判断设备是否为小米折叠屏设备
     *
     * @return true，小米折叠屏设备；false，非小米折叠屏设备
     */
    public static boolean isXiaomiFoldableDevice() {
        // Uses the int overload with default 0, so a missing property or a failed read gives 0,
        // never equals 2, and returns false.
        return getSystemProperty("persist.sys.muiltdisplay_type", 0) == 2;
    }
}

/*
 * Device and app information helpers. They cover a fixed device type, the host app's version code
 * from the package manager, and a tablet check that reads a system property through reflection,
 * with an empty string as the fallback when the property cannot be read.
 */
package com.huawei.it.wmpackage.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.log.WmLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WmPkgInfoUtil {
    private static final String TAG = "wema:package:WmPkgInfoUtil";
    private static final String TYPE_ANDROID_PHONE = "3";
    private static final String KEY_PHONE_TYPE = "ro.build.characteristics";
    private static final String KEY_PAD = "tablet";

    public static String getDevice() {
        return TYPE_ANDROID_PHONE;
    }

    public static int getAppVersion() {
        try {
            // GET_PROVIDERS only adds provider data to the result, and versionCode is filled
            // either way.
            PackageInfo pk = WmCore.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(WmCore.getApplicationContext().getPackageName(),
                            PackageManager.GET_PROVIDERS);
            return pk.versionCode;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            WmLog.e(TAG, "isProviderExisted", e);
            return 0;
        }
    }

    public static boolean isPad() {
        // The empty default means a missing property or any read failure yields false.
        return KEY_PAD.equals(getSystemProperty(KEY_PHONE_TYPE, ""));
    }

    private static String getSystemProperty(String key, String defaultValue) {
        String ret;
        try {
            // SystemProperties is not in the public SDK, so it is reached by reflection; get is
            // static, so the receiver passed to invoke is ignored.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class, String.class);
            ret = (String) get.invoke(systemProperties, key, defaultValue);
        } catch (RuntimeException | InvocationTargetException | ClassNotFoundException | NoSuchMethodException
                | IllegalAccessException e) {
            // Any reflection failure, including a class missing on a non-Android runtime, returns
            // the caller's default.
            ret = defaultValue;
            WmLog.w(TAG, "getSystemProperty failed");
        }
        return ret;
    }
}

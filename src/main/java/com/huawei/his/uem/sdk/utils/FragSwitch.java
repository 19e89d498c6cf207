/*
 * Reads fragment state by reflection, so the same calls work for both android.app and androidx
 * fragments without a compile-time dependency on either. Each query calls a public no-argument
 * method by name on the object. Null input or any reflection failure gives null or false instead
 * of an exception.
 */
package com.huawei.his.uem.sdk.utils;

import android.app.Activity;

import com.huawei.his.uem.sdk.D;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class FragSwitch {
    /**
     * Fragment class names passed to ViewSwitch.isRealType; the Boolean values are stored as
     * false.
     */
    private static final Map<String, Boolean> fragType = new HashMap<>();

    static {
        fragType.put("androidx.fragment.app.Fragment", false);
        fragType.put("androidx.fragment.app.Fragment", false);
        fragType.put("android.app.Fragment", false);
    }

    /**
     * Returns null when the fragment is null, when it has no public getActivity method, or when
     * the call fails.
     */
    public static Activity getActivity(Object fragment) {
        Activity activity = null;
        try {
            if (fragment == null) {
                D.d("fragment getActivity fragment == null");
                return null;
            }
            Method setUserVisibleHint = fragment.getClass().getMethod("getActivity");
            if (setUserVisibleHint != null) {
                activity = (Activity) setUserVisibleHint.invoke(fragment);
            }
        } catch (Exception e) {
            D.d(e);
        }
        return activity;
    }

    /**
     * The named method must be public, take no arguments and return a boolean, because the result
     * is cast to boolean; any mismatch or exception gives false.
     */
    private static boolean getRealMethod(Object obj, String funcName) {
        try {
            if (obj == null) {
                D.d("fragment method = " + funcName + ", fragment == null");
                return false;
            }
            Class fragNew = obj.getClass();
            Method getActivityMethod = fragNew.getMethod(funcName);
            if (getActivityMethod != null) {
                return (boolean) getActivityMethod.invoke(obj);
            }
        } catch (Exception e) {
            D.d(e);
        }
        return false;
    }

    public static boolean getUserVisibleHint(Object obj) {
        return getRealMethod(obj, "getUserVisibleHint");
    }

    public static boolean isAdded(Object obj) {
        return getRealMethod(obj, "isAdded");
    }

    public static boolean isFragment(Object obj) {
        if (obj == null) {
            return false;
        }
        return ViewSwitch.isRealType(fragType, obj);
    }

    public static boolean isHidden(Object obj) {
        return getRealMethod(obj, "isHidden");
    }

    public static boolean isResumed(Object obj) {
        return getRealMethod(obj, "isResumed");
    }

    public static boolean isVisible(Object obj) {
        return getRealMethod(obj, "isVisible");
    }


}

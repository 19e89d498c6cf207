/*
 * Answers whether a runtime permission is granted by calling a static checkSelfPermission(Context,
 * String), found by reflection on a class named in permType, so that library is not needed at
 * compile time. Each map value flags a class already shown to return a grant, and once one is
 * flagged later calls load it directly. Any exception, including the class being absent, gives
 * false.
 */
package com.huawei.his.uem.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.huawei.his.uem.sdk.D;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class PermUtils {
    /**
     * Maps a class name to true once a check through that class has returned granted. Both puts
     * use the same key, so the map holds a single entry.
     */
    private static final Map<String, Boolean> permType = new HashMap<>();
    static {
        permType.put("androidx.core.content.ContextCompat", false);
        permType.put("androidx.core.content.ContextCompat", false);
    }

    public static boolean checkHasPermission(Context context, String permission) {
        try{
            // 按类名加载类，并缓存可用的类
            Class<?> checkClass = null;
            String className = "";
            for (Map.Entry<String, Boolean> entry : permType.entrySet()) {
                if (entry.getValue()) {
                    className = entry.getKey();
                    break;
                }
            }
            // No class is flagged yet, so each name is tried in turn. The flag is set only on a
            // granted result, so a denied permission leaves it false and the class is loaded again
            // on the next call.
            if (TextUtils.isEmpty(className)) {
                for (String name : permType.keySet()) {
                    try {
                        checkClass = Class.forName(name);
                        if (hasPermission(context, checkClass, permission)) {
                            permType.put(name, true);
                            break;
                        }
                    } catch (Exception ee) {
                        D.d(ee.getMessage());
                    }
                }
            } else {
                checkClass = Class.forName(className);
            }
            if (checkClass == null) {
                return false;
            }
            // checkClass is the last class that loaded, whether or not it granted, so after a
            // denial in the loop the check is made a second time.
            return hasPermission(context, checkClass, permission);
        } catch (Exception e) {
            D.d(e.getMessage());
        }
        return false;
    }


    // 通过反射调用 checkSelfPermission
    private static boolean hasPermission(Context context, Class <?> checkPermissionClass, String permission) {
        try {
            // The method is looked up as public with exactly (Context, String) parameters and
            // invoked with a null receiver, so it must be static; otherwise invoke throws and
            // false is returned.
            Method m = checkPermissionClass.getMethod("checkSelfPermission", new Class[]{Context.class, String.class});
            int result = (int) m.invoke(null, new Object[]{context, permission});
            // Only PERMISSION_GRANTED counts; PERMISSION_DENIED or any other int gives false.
            return result == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            D.d(e);
        }
        return false;
    }
}

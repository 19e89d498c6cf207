/*
 * Tells whether a Dialog or View is an instance of a class named in dialType or compatType,
 * loading that class by name so no compile-time dependency is needed. isRealType uses the same
 * first-success cache as PermUtils, with a flag set once an object of the class has matched.
 * md5Hash turns a non-empty string into a hex digest.
 */
package com.huawei.his.uem.sdk.utils;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.huawei.his.uem.sdk.D;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class ViewSwitch {

    /**
     * Both puts use the same key, so each map holds one entry, mapped to true once an object of
     * that class has matched.
     */
    private static final Map<String, Boolean> compatType = new HashMap<>();
    static {
        compatType.put("androidx.appcompat.widget.SwitchCompat", false);
        compatType.put("androidx.appcompat.widget.SwitchCompat", false);
    }
    private static final Map<String, Boolean> dialType = new HashMap<>();
    static {
        dialType.put("androidx.appcompat.app.AlertDialog", false);
        dialType.put("androidx.appcompat.app.AlertDialog", false);
    }

    public static boolean isDialog(Dialog dialog) {
        return isRealType(dialType, dialog);
    }

    /**
     * classType is changed in place, so passing one of the static maps shares its cache across
     * calls. If a map holds several true entries, whichever the iteration meets first is used.
     */
    public static boolean isRealType(Map<String, Boolean> classType, Object object) {
        try{
            // 按类名加载类，并缓存可用的类
            Class<?> clazz = null;
            String className = "";
            for (Map.Entry<String, Boolean> entry : classType.entrySet()) {
                if (entry.getValue()) {
                    className = entry.getKey();
                    break;
                }
            }
            // Until a match is flagged, every call reloads the classes. A class that loads but
            // does not match stays in clazz and is tested once more below.
            if (TextUtils.isEmpty(className)) {
                for (String name : classType.keySet()) {
                    try {
                        clazz = Class.forName(name);
                        if (clazz.isInstance(object)) {
                            classType.put(name, true);
                            break;
                        }
                    } catch (Exception ee) {
                        D.d(ee.getMessage());
                    }
                }
            } else {
                clazz = Class.forName(className);
            }
            // clazz is null only when no name could be loaded, which gives false.
            return clazz != null && clazz.isInstance(object);
        } catch (Exception e) {
            D.d(e.getMessage());
        }
        return false;
    }

    public static boolean isSwitchCompat(View view) {
        return isRealType(compatType, view);
    }


    public static String md5Hash(String input) {
        // Null or empty input throws instead of being hashed.
        if (input == null || input.isEmpty()) {
            throw new IllegalArgumentException("Null value provided for MD5 Encoding");
        }
        String digest = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // All UTF-8 bytes of the input are hashed.
            md.update(input.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the value positive, and toString(16) drops leading zeros, so the
            // result has 32 hex digits only when the first nibble is nonzero. A digest starting
            // with byte 0x0f gives 31 characters.
            digest = new BigInteger(1, md.digest()).toString(16);
        } catch (Exception e) {
            // If MD5 is unavailable, the decimal String.hashCode is returned instead, in a
            // different format; for example, "a" gives "97".
            digest = String.valueOf(input.hashCode());
        }
        return digest;
    }

}

package com.huawei.hmsauto.spacelink.kit.carcontrol;

import android.util.Base64;

/**
 * Byte values travel in a ServiceContent parameter as Base64 text.
 */
public class StringUtil {

    /**
     * @param encoded Base64 text of a "resultValue" parameter
     * @return the decoded bytes
     * @throws IllegalArgumentException when the text is not Base64
     */
    public static byte[] fromEncodedString(String encoded) {
        return Base64.decode(encoded, Base64.NO_WRAP);
    }
}

/*
 * Turns a hexadecimal id string into a decimal string of at least six digits by reading its bytes
 * in reverse order as one big-endian int.
 */
package com.huawei.business.vehmgmt.util;

import android.text.TextUtils;

import com.huawei.core.base.utils.ByteUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;

/**
 * Hex Id Converter
 */
public class HexIdConverter {
    /**
     * toDecimalString
     *
     * @param hexVehicleId String
     * @return String
     */
    public static String toDecimalString(String hexVehicleId) {
        // Null or empty input comes back unchanged instead of as a padded decimal string.
        if (TextUtils.isEmpty(hexVehicleId)) {
            return hexVehicleId;
        }
        // 十六进制串不足6位时在头部补0，否则无法转byte[]
        StringBuilder hexBuilder = new StringBuilder(hexVehicleId.toUpperCase(Locale.ROOT));
        while (hexBuilder.length() < 6) {
            hexBuilder.insert(0, "0");
        }
        byte[] magIdArray = ByteUtils.hexToByteArr(hexBuilder.toString());
        // 对byte数组反序
        byte[] dstByteArr = new byte[magIdArray.length];
        for (int i = 0; i < magIdArray.length; i++) {
            dstByteArr[i] = magIdArray[magIdArray.length - 1 - i];
        }
        // 如果byte数组的长度不足4位，则在前面补0，保证是4位
        while (dstByteArr.length < 4) {
            byte[] tmp = new byte[dstByteArr.length + 1];
            tmp[0] = 0x00;
            System.arraycopy(dstByteArr, 0, tmp, 1, dstByteArr.length);
            dstByteArr = tmp;
        }
        ByteBuffer bb = ByteBuffer.wrap(dstByteArr);
        bb.order(ByteOrder.BIG_ENDIAN);
        // Example: "1A2B" pads to "001A2B", its bytes 00 1A 2B reverse to 2B 1A 00, the front pad
        // gives 00 2B 1A 00, and getInt yields 2824704. getInt reads only the first four bytes, so
        // any bytes beyond four are ignored.
        StringBuilder decimalString = new StringBuilder(String.valueOf(bb.getInt()));
        while (decimalString.length() < 6) {
            decimalString.insert(0, "0");
        }
        return decimalString.toString();
    }
}

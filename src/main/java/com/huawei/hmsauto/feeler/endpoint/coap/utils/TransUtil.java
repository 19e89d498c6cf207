/*
 * Converts between integers, byte arrays and hexadecimal text for the CoAP encoder.
 * getIntegerBytes writes an integer in its shortest big-endian byte form and byteArrayToInt reads
 * it back; OptionSet uses both for numeric option values. byteToSha256 hashes bytes and renders
 * the digest through bytesToHex.
 */
package com.huawei.hmsauto.feeler.endpoint.coap.utils;

import android.text.TextUtils;

import com.huawei.hmsauto.feeler.utils.LogUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class TransUtil {
    private static final int OFFSET_24 = 24;
    private static final int OFFSET_16 = 16;
    private static final int OFFSET_8 = 8;
    private static final int FF_MASK = 0xFF;
    private static final int BIT_0 = 0;
    private static final int BIT_1 = 1;
    private static final int BIT_2 = 2;
    private static final int BIT_3 = 3;
    private static final char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();

    /**
     * 字节数组转换成整数.
     *
     * @param bytes 字节数组
     * @return 整数
     */
    public static int byteArrayToInt(byte[] bytes) {
        // Null and empty input both give 0; null is also logged.
        if (bytes == null) {
            LogUtil.error("ContentValues", "byteArrayToInt, byte array is 0");
            return 0;
        }
        int retValue;
        int byteLen = bytes.length;
        // Bytes are read big-endian, with the first byte most significant, so {0x01, 0x02} gives
        // 258. Beyond four bytes only the first four are read, and a four-byte value with its top
        // bit set comes out negative.
        switch (byteLen) {
            case 0:
                retValue = 0;
                break;
            case 1:
                retValue = bytes[BIT_0] & FF_MASK;
                break;
            case 2:
                retValue = (bytes[BIT_1] & FF_MASK) | (bytes[BIT_0] & FF_MASK) << OFFSET_8;
                break;
            case 3:
                retValue = (bytes[BIT_2] & FF_MASK) | (bytes[BIT_1] & FF_MASK) << OFFSET_8
                        | (bytes[BIT_0] & FF_MASK) << OFFSET_16;
                break;
            default:
                retValue = (bytes[BIT_3] & FF_MASK) | (bytes[BIT_2] & FF_MASK) << OFFSET_8
                        | (bytes[BIT_1] & FF_MASK) << OFFSET_16 | (bytes[BIT_0] & FF_MASK) << OFFSET_24;
                break;
        }
        return retValue;
    }

    /**
     * 将需要计算哈希值的字节数组算出十六进制的哈希字符串.
     *
     * @param bytes 需要计算哈希值的字节数组
     * @return 十六进制哈希字符串
     */
    public static String byteToSha256(byte[] bytes) {
        // Null input gives an empty string. A missing SHA-256 provider is logged and also gives an
        // empty string. bytesToHex already emits uppercase A-F, which toUpperCase leaves
        // unchanged.
        if (bytes == null) {
            return "";
        }
        MessageDigest messageDigest;
        String encodeStr = "";
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(bytes);
            byte[] digest = messageDigest.digest();
            encodeStr = bytesToHex(digest);
        } catch (NoSuchAlgorithmException e) {
            LogUtil.error("ContentValues", e);
        }
        return encodeStr.toUpperCase(Locale.getDefault());
    }

    /**
     * 字节数组转换成十六进制值字符串.
     *
     * @param bytes 字节数组
     * @return 十六进制值字符串
     */
    public static String bytesToHex(byte[] bytes) {
        // Two characters per byte, high nibble first, so {0x0A, (byte) 0xFF} gives "0AFF". Masking
        // with 0xFF keeps negative bytes in 0 to 255, so the table index stays in range.
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int var = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_ARRAY[var >>> 4];
            hexChars[j * 2 + 1] = HEX_ARRAY[var & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * 获取整数字节数组.
     *
     * @param ints 整数
     * @return 整数字节数组
     */
    public static byte[] getIntegerBytes(int ints) {
        // Subtracting the leading zeros from 39 and dividing by 8 rounds the count of significant
        // bits up to whole bytes. So 0 gives 0 bytes, 255 gives 1, 256 gives 2 ({0x01, 0x00}) and
        // any negative value gives 4.
        int nbits = 39 - Integer.numberOfLeadingZeros(ints);
        int intel = nbits / 8;
        int tmp = ints;
        byte[] bytes = new byte[intel];
        for (int i = 0; i < bytes.length; i++) {
            // Fills from the end, so the least significant byte is last, which is big-endian
            // order.
            bytes[bytes.length - 1 - i] = (byte) (tmp >> i * 8);
        }
        return bytes;
    }

    /**
     * 获取十六进制字符串的字节数组.
     *
     * @param hexStr 十六进制字符串
     * @return 字节数组
     */
    public static byte[] hexToBytes(String hexStr) {
        int count = 0;
        byte[] returnStr = new byte[0];
        // TextUtils.isEmpty covers both null and "", and each returns an empty array.
        if (TextUtils.isEmpty(hexStr)) {
            return returnStr;
        }
        hexStr = hexStr.toLowerCase(Locale.ENGLISH);
        // One output byte per pair of characters.
        byte[] bytes = new byte[hexStr.length() >> 1];
        int i;
        for (i = 0; i < hexStr.length(); i++) {
            // Stops once fewer than two characters remain, so an odd trailing character is dropped
            // and "abc" gives {0xAB}.
            if (count > hexStr.length() - 2) {
                return bytes;
            }
            // count is always 2 * i, so bytes[i] is built from the characters at count and count +
            // 1, high digit first.
            bytes[i] = (byte) ((byte) (Character.digit(hexStr.charAt(count), 16) & 0xFF) << 4
                    | (byte) (Character.digit(hexStr.charAt(count + 1), 16) & 0xFF));
            count = count + 2;
        }
        return bytes;
    }
}

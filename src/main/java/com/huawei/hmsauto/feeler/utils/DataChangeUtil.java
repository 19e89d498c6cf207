/*
 * Converts between byte arrays and text: lowercase or uppercase hex, colon-separated MAC form, hex
 * text back to bytes, and an int to four big-endian bytes. The methods are static and share no
 * state.
 */
package com.huawei.hmsauto.feeler.utils;

import java.util.Locale;

/**
 * 字节数组转化成十六进制字符串工具类
 *
 */
public class DataChangeUtil {
    private static final String TAG = "DataChangeUtil";

    /**
     * bytes数组转化成16进制字符串
     *
     * @param bytes bytes数组
     * @return 转化后的16进制字符串
     */

    public static String byte2Hex(byte[] bytes) {
        LogUtil.info( TAG,"byte2Hex start");
        StringBuilder stringBuilder = new StringBuilder();
        String temp;
        if (bytes == null) {
            LogUtil.error(TAG,"bytes is null");
            return "";
        }
        for (byte aByte : bytes) {
            // Masking with 0xFF turns a signed byte such as -1 into 255, giving "ff". A one-digit
            // result gets a leading zero, so 0x0A becomes "0a".
            temp = Integer.toHexString(aByte & 0xFF);
            if (temp.length() == 1) {
                stringBuilder.append("0");
            }
            stringBuilder.append(temp);
        }
        LogUtil.info( TAG,"byte2Hex end");
        return stringBuilder.toString();
    }

    /**
     * 字节转十六进制
     *
     */
    public static String byte2Hex (byte[] bytes, boolean flag){
        // Uppercases the output of byte2Hex, so {0x0A, 0xFF} gives "0AFF", and null input gives
        // "".
        String str = byte2Hex(bytes);
        return str.toUpperCase();
    }

    public static String bytesToHexMac(byte[] bs) {
        StringBuilder sb = new StringBuilder(bs.length * 2);
        for(int i = 0; i < bs.length; i++) {
            // Each byte becomes two lowercase hex digits with colons between them, so six bytes
            // give 17 characters such as "aa:bb:cc:dd:ee:ff". An empty array gives "", and null
            // throws at bs.length.
            sb.append(String.format(Locale.ROOT,"%02x", bs[i] & 0xFF));
            if (i != bs.length -1) {
                sb.append(":");
            }
        }
        return sb.toString();
    }

    /**
     * 字符串转数组
     *
     * @param src string
     * @return byte array
     */
    public static byte[] hexToBytes(String src) {
        String srcBak = src;
        // Odd-length input is left-padded with one zero, so "abc" is read as "0abc" and gives
        // {0x0A, 0xBC}.
        if (src.length() % 2 != 0) {
            srcBak = "0" + srcBak;
        }

        int l = srcBak.length() / 2;
        byte[] ret = new byte[l];
        for (int i = 0; i < l; i++) {
            // Each character pair forms one byte as high digit times 16 plus low digit. Values
            // above 127 wrap on the cast, so "ff" gives -1.
            int intVal = Character.digit(srcBak.charAt(i * 2), 16) * 16 + Character.digit(srcBak.charAt(i * 2 + 1), 16);
            ret[i] = Byte.valueOf((byte) intVal);
        }
        return ret;
    }

    /**
     * Convert an integer type data into a 4-byte array in big-endian order,
     * high byte in the front and low byte in the back
     *
     * @param target target
     * @return integer bytes
     */
    public static byte[] getIntegerBytes(int target) {
        byte[] buf = new byte[4];
        for (int i = 0; i < 4; ++i) {
            // buf[3] takes the lowest 8 bits and buf[0] the highest, so 0x01020304 gives {1, 2, 3,
            // 4}.
            buf[3 - i] = (byte)(target >> (8 * i));
        }
        return buf;
    }

    private DataChangeUtil() {
        LogUtil.info( TAG,"cannot be instantiated");
    }
}

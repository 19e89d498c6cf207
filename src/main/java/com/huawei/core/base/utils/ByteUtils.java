package com.huawei.core.base.utils;

/**
 * @ClassName: ByteUtils
 * 字节数组与十六进制字符串互转、拼接 (frames, TLVs and keys of the digital key and dash cam protocols)
 */
public class ByteUtils {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private ByteUtils() {
    }

    /**
     * 字节数组转十六进制字符串
     *
     * @param bytes bytes
     * @return upper-case hex, two digits a byte; "" for null
     */
    public static String byteArrToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(HEX_DIGITS[(b >> 4) & 0x0F]).append(HEX_DIGITS[b & 0x0F]);
        }
        return builder.toString();
    }

    /**
     * 十六进制字符串转字节数组
     *
     * @param hex hex digits, either case; an odd count gets a leading 0
     * @return bytes; empty for null or ""
     */
    public static byte[] hexToByteArr(String hex) {
        if (hex == null || hex.isEmpty()) {
            return new byte[0];
        }
        String digits = hex.length() % 2 == 0 ? hex : "0" + hex;
        byte[] result = new byte[digits.length() / 2];
        for (int i = 0; i < result.length; i++) {
            int high = Character.digit(digits.charAt(2 * i), 16);
            int low = Character.digit(digits.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not a hex string");
            }
            result[i] = (byte) ((high << 4) | low);
        }
        return result;
    }

    /**
     * 拼接字节数组
     *
     * @param first first part
     * @param rest following parts, null ones skipped
     * @return the parts one after another
     */
    public static byte[] concatAll(byte[] first, byte[]... rest) {
        int length = first == null ? 0 : first.length;
        if (rest != null) {
            for (byte[] part : rest) {
                length += part == null ? 0 : part.length;
            }
        }
        byte[] result = new byte[length];
        int offset = 0;
        if (first != null) {
            System.arraycopy(first, 0, result, 0, first.length);
            offset = first.length;
        }
        if (rest != null) {
            for (byte[] part : rest) {
                if (part != null) {
                    System.arraycopy(part, 0, result, offset, part.length);
                    offset += part.length;
                }
            }
        }
        return result;
    }
}

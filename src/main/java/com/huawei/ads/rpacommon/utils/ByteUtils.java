package com.huawei.ads.rpacommon.utils;

import java.util.Locale;

public class ByteUtils {
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < bytes.length; ++i) {
            // Masking with 255 turns a negative byte into 0..255 before formatting.
            String hv = Integer.toHexString(bytes[i] & 255);

            // Single hex digits are padded so each byte always gives exactly two characters.
            if (hv.length() == 1) {
                stringBuilder.append('0');
            }

            stringBuilder.append(hv);
        }

        return stringBuilder.toString();
    }

    public static int getByteOrderIndex(int bitIndex) {
        return bitIndex / 8;
    }

    /*
        Calculate the mirrored bit index within the same byte when using msb order
    */
    public static int getEndBit(int bitIndex) {
        // Mirrors within one byte; for example, bit 10 is bit 2 of byte 1 and maps to 8 + 7 - 2 =
        // 13.
        return getByteOrderIndex(bitIndex) * 8 + 8 - 1 - bitIndex % 8;
    }

    public static int getEndBitIndexMSB(int bitIndex, int bitLen) {
        return bitIndex + bitLen - 1;
    }

    public static int getStartBitIndex(int bitIndex) {
        return getByteOrderIndex(bitIndex) * 8 + 8 - 1 - bitIndex % 8;
    }

    public static byte[] hexStringToByteArray(String s) {
        String cleanString = s.trim();

        int len = cleanString.length();
        // An odd length leaves the last character unpaired, so the loop stops before it.
        byte[] b = new byte[len / 2];

        for (int i = 0; i + 1 < len; i += 2) {
            b[i / 2] = (byte) ((Character.digit(cleanString.charAt(i), 16) << 4)
                    + Character.digit(cleanString.charAt(i + 1), 16));
        }

        return b;
    }

    /**
     * convert long to hex String
     *
     * @param longNumber longNumber
     * @param upperCase in upperCase
     * @return hex String
     * */
    public static String longToHexString(Long longNumber, boolean upperCase) {
        String hexStr = Long.toHexString(longNumber);
        // Pads to whole bytes; for example, 0xABC becomes "0abc".
        if (hexStr.length() % 2 == 1) {
            hexStr = "0" + hexStr;
        }
        if (upperCase) {
            return hexStr.toUpperCase(Locale.ROOT);
        }
        return hexStr;
    }
}

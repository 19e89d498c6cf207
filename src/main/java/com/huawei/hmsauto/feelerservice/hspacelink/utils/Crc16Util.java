/*
 * Computes a 16-bit CRC over an inclusive byte range using polynomial 0x8005, start value 0xFFFF,
 * most significant bit first, with no final XOR.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.utils;

public class Crc16Util {
    private static final int POLYNOMIAL = 0x8005;
    private static final int INITIAL_VALUE = 0xFFFF;  // 初始值
    private static final int NUM_EIGHT = 8;

    public static byte[] getCrc16(byte[] data, int startIndex, int endIndex) {
        // endIndex is inclusive, so 0 to data.length - 1 covers the whole array; an empty array
        // always throws.
        if (data == null || startIndex < 0 || endIndex >= data.length || startIndex > endIndex) {
            throw new IllegalArgumentException("Invalid input parameters");
        }

        int crc = INITIAL_VALUE;
        for (int i = startIndex; i <= endIndex; i++) {
            // crc is never masked to 16 bits, but higher bits never feed back and only the low 16
            // are emitted.
            crc ^= (data[i] & 0xFF) << NUM_EIGHT;

            for (int j = 0; j < NUM_EIGHT; j++) {
                if ((crc & 0x8000) != 0) {
                    crc = (crc << 1) ^ POLYNOMIAL;
                } else {
                    crc <<= 1;
                }
            }
        }
        byte[] crc16Bytes = new byte[2];

        // Low byte first: 0x1234 becomes {0x34, 0x12}.
        crc16Bytes[0] = (byte) (crc & 0xFF);
        crc16Bytes[1] = (byte) ((crc >> 8) & 0xFF);
        return crc16Bytes;
    }
}

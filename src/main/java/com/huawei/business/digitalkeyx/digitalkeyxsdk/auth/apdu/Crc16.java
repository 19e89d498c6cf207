/*
 * Computes a 16-bit CRC over a byte array and returns it as two bytes, high byte first.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu;

public class Crc16 {
    public static byte[] computeCrc16Bytes(byte[] data) {
        int crc = crc16(data);
        return new byte[]{(byte) ((crc >> 8) & 0xFF), (byte) (crc & 0xFF)};
    }

    // Bitwise CRC-16 with polynomial 0x1021 and initial value 0xFFFF, MSB first
    private static int crc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            for (int i = 0; i < 8; i++) {
                boolean inputBit = ((b >> (7 - i)) & 1) == 1;
                boolean crcBit = ((crc >> 15) & 1) == 1;
                // Bits shifted past bit 15 are never read again, since only bit 15 feeds the next
                // step, and the final mask drops them.
                crc = (crc << 1);
                if (inputBit ^ crcBit) {
                    crc = crc ^ 0x1021;
                }
            }
        }
        return crc & 0xFFFF;
    }
}

/*
 * Keeps the inherited frame check and replaces the bit reader with the LSB layout, where bytes are
 * combined from an earlier byte k up to startBit's byte, which is least significant.
 */
package com.huawei.ads.rpacommon.btdata;

/**
 * description: LSB处理
 */
public class DataUnpackLSB extends DataUnpackIntel {
    public static final String TAG = "DataUnpackLSB";

    @Override
    public long getSignalBuffer(byte[] signalBuffer, int startBit, int endBit) {
        long b = 0xff;
        int i = getByteOrder(startBit);
        // endBit is added to startBit, so it acts as a bit count: startBit 12, endBit 8 reads bits
        // 3..0 of byte 0 followed by bits 7..4 of byte 1.
        int j = endBit + startBit - 1;
        int k = i - (getByteOrder(j) - i);
        if (i < k) {
            return 0;
        }
        if (!isValidByteIndex(signalBuffer.length, i) || !isValidByteIndex(signalBuffer.length, k)) {
            return 0;
        }
        int lShift = 7 - j % 8;
        long c = (((((signalBuffer[k] & b) << lShift) & b)) >> lShift) & b;
        long d = c;
        int e = i - k + 1;
        if (e * 8 <= 64) {
            while (++k <= i) {
                d = (d << 8) | signalBuffer[k] & b;
            }
        }
        return (d >> (startBit % 8));
    }

    public boolean isValidByteIndex(int length, int num) {
        return num >= 0 && num < length;
    }

    @Override
    public void unpackFrame(byte[] frameBuf) {
    }
}

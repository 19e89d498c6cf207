/*
 * Rejects frames that are null or shorter than two bytes and reads raw signal bits with the
 * lowest-indexed byte least significant.
 */
package com.huawei.ads.rpacommon.btdata;

import com.huawei.ads.log.AdsLogUtil;

/**
 * description: Intel处理
 */
public class DataUnpackIntel extends DataUnpackMSB {
    public static final String TAG = "DataUnpack";

    @Override
    public boolean checkDataAvailable(byte[] dataPack) {
        // A null or one-byte frame is logged at debug level and refused.
        if (dataPack == null || dataPack.length < 2) {
            AdsLogUtil.d(TAG, "Got a unavailable data.");
            return false;
        }
        return true;
    }

    @Override
    public long getSignalBuffer(byte[] signalBuffer, int startBit, int endBit) {
        int i = getByteOrder(startBit);
        int j = getByteOrder(endBit);
        // Same little-endian read as getSignalBufferIntel: startBit 4, endBit 11 gives shiftL 52,
        // l=buf[1]<<8|buf[0], and l<<52>>>56 keeps bits 4..11; spans that are reversed, longer
        // than eight bytes or past the buffer give 0.
        long shiftL = (64 - (endBit % 8)) - (j - i) * 8 - 1;
        long l = 0;

        if (j < i) {
            return l;
        }
        int byteNum = (j - i) + 1;
        if ((byteNum) * 8 <= 64 && signalBuffer.length > j) {
            for (int n = j; n >= i; n--) {
                l = l << 8 | signalBuffer[n] & 0xFF;
            }
        }

        if (i == j && (startBit < endBit)) {
            l = l << shiftL >>> (shiftL + startBit % 8);
            return l;
        }
        l = l << shiftL >>> ((startBit % 8) + shiftL);
        return l;
    }

    @Override
    public void unpackFrame(byte[] frameBuf) {
    }
}

/*
 * Decodes single signal values from raw Bluetooth frames. Each signal description gives a start
 * bit, bit length, byte order, resolution and offset. getFloat picks the bit-extraction routine
 * inherited from DataUnpackBase according to the byte order, then scales the raw value through
 * getSignal. checkDataAvailable provides the minimum-length check on a frame.
 */
package com.huawei.ads.rpacommon.btdata;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rpacommon.utils.VariableUtil;

/**
 * Data unpack
 *
 */
public class DataUnpack extends DataUnpackBase {
    private static final String TAG = "DataUnpack";

    private static volatile DataUnpack instance;

    public DataUnpack() {
        if (VariableUtil.getCarType() == null) {
            AdsLogUtil.i(TAG, "car type is null.");
        }
    }

    public static synchronized DataUnpack getInstance() {
        if (instance == null) {
            synchronized (DataUnpack.class) {
                if (instance == null) {
                    instance = new DataUnpack();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean checkDataAvailable(byte[] data) {
        // the data needs at least 2 bytes
        int mIdIndex = 2;
        // A frame shorter than 2 bytes, or a null frame, is rejected.
        if (data == null || data.length < mIdIndex) {
            AdsLogUtil.i(TAG, "Got a unavailable data.");
            return false;
        }
        return true;
    }

    @Override
    public float getFloat(byte[] data, SignalsReceivedEntity.ValuesDTO.SignalsDTO signal) {
        if (signal == null) {
            AdsLogUtil.e(TAG, "signal is null and please recheck");
            // A missing signal description yields 0 rather than an exception.
            return 0;
        }

        int startBit = signal.getStartBit();
        int startBitIndex = ByteUtils.getStartBitIndex(startBit);

        long newValue;
        // "Motorola MSB" derives its end bit from the start bit's index and the length. "Intel"
        // counts upward from the start bit, so start 8 with length 4 covers bits 8 to 11. Any
        // other order string passes the length to the LSB routine.
        switch (signal.getByteOrder()) {
            case "Motorola MSB":
                newValue = getSignalBufferMSB(data, startBit, ByteUtils.getEndBit(ByteUtils.getEndBitIndexMSB(startBitIndex,
                        signal.getBitLength())));
                break;
            case "Intel":
                newValue = getSignalBufferIntel(data, startBit, startBit + signal.getBitLength() - 1);
                break;
            default:
                newValue = getSignalBufferLSB(data, startBit, signal.getBitLength());
                break;
        }
        // The extracted raw bits are turned into the returned float by getSignal, using the
        // signal's resolution and offset.
        return getSignal(newValue, signal.getResolution(), signal.getOffset());
    }
}

/*
 * Converts calibration data between a hex string and a CaliData object. parseCaliData cuts the
 * string at fixed hex offsets into a 16-byte filter, four 13-byte direction thresholds and a
 * trailing raw string. toCaliDataString joins the same parts back in the same order, so both
 * methods rely on one layout.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.bean.CaliData;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.bean.DirectionThreshold;
import com.huawei.core.base.utils.ByteUtils;

public class CaliDataHelper {
    private static final String TAG = "CaliDataUtils";

    /**
     * Wraps the bytes decoded from one 26-character hex slice in a new DirectionThreshold.
     */
    private static DirectionThreshold createThreshold(String str) {
        DirectionThreshold threshold = new DirectionThreshold();
        threshold.setThreshold(ByteUtils.hexToByteArr(str));
        return threshold;
    }

    @Nullable
    public static CaliData parseCaliData(String caliData) {
        if (TextUtils.isEmpty(caliData)) {
            DKLog.e(TAG, "parseCaliData error, no caliData");
            return null;
        }

        // The fixed part is 136 hex characters: 32 for the filter plus 4 × 26 for the thresholds.
        // A string of exactly 136 characters leaves the other part empty.
        if (caliData.length() < 136) {
            DKLog.e(TAG, "parseCaliData error, length illegal");
            return null;
        }

        String filterStr = caliData.substring(0, 32);
        String headStr = caliData.substring(32, 58);
        String passengerStr = caliData.substring(58, 84);
        String tailStr = caliData.substring(84, 110);
        String driverStr = caliData.substring(110, 136);
        // Everything after the fixed part is kept as text and is not decoded.
        String otherStr = caliData.substring(136);

        CaliData data = new CaliData();
        data.setFilter(ByteUtils.hexToByteArr(filterStr));
        data.setHead(createThreshold(headStr));
        data.setPassenger(createThreshold(passengerStr));
        data.setTail(createThreshold(tailStr));
        data.setDriver(createThreshold(driverStr));
        data.setOther(otherStr);

        return data;
    }

    /**
     * Expects head, passenger, tail and driver all set, as parseCaliData leaves them; a missing
     * one throws NullPointerException.
     */
    public static String toCaliDataString(CaliData caliData) {
        return ByteUtils.byteArrToHex(caliData.getFilter())
                + ByteUtils.byteArrToHex(caliData.getHead().getThreshold())
                + ByteUtils.byteArrToHex(caliData.getPassenger().getThreshold())
                + ByteUtils.byteArrToHex(caliData.getTail().getThreshold())
                + ByteUtils.byteArrToHex(caliData.getDriver().getThreshold())
                + caliData.getOther();
    }
}

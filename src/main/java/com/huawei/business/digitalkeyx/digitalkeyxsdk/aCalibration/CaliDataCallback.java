package com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration;

import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.QueryCaliGearsResp;

import java.util.List;

/**
 * The answers of CaliDataManager's calibration-data requests.
 */
public interface CaliDataCallback {
    /**
     * The calibration data, or null when none could be had.
     */
    interface Callback {
        void onResult(String caliData);
    }

    /**
     * Whether the wallet's calibration data differs from the server's, and the locally cached default when it does.
     */
    interface CheckCaliDataChangedCallback {
        void onResult(boolean changed, String caliData);
    }

    /**
     * The calibration gears, or an error code and message.
     */
    interface QueryCaliGearCallback {
        void onResponse(List<QueryCaliGearsResp.Gear> gears);

        void onError(int code, String msg);
    }

    /**
     * Whether the chosen gear was set, with 0 or the error code.
     */
    interface SetCaliDataCallback {
        void onResult(boolean success, int code);
    }
}

/*
 * Wraps one preview error code and maps it to a tip string resource plus a flag for whether a
 * button is shown. It checks, in order, the loading code, the open-error table, the vehicle-error
 * table with an offset removed, and the vehicle-error table with the raw code.
 */
package com.elvatra.ivcs.cloudlive.constants;

import android.util.Pair;

import com.huawei.business.cloudlive.api.CloudLiveManager;
import com.huawei.core.base.utils.Logger;
import com.velleria.sdk.R;

public class PreviewViewStatus {
    /**
     * Subtracted before the first vehicle-error lookup; for example, code 10005 is looked up as 5.
     */
    public static final int FIXED_OFFSET = 10000;
    private static final String TAG = "PreviewViewStatus";
    private int errorCode;

    public PreviewViewStatus(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public Pair<Integer, Boolean> getErrorTipsResId() {
        CloudLiveOpenError error = CloudLiveOpenError.fromErrorCode(errorCode);
        // Only under the E1X protocol, open-error codes 2 and 1001 are switched to the security
        // tip with no button before a result is chosen.
        if (null != error && CloudLiveManager.getInstance().getCloudLiveProtocolType() == CloudLiveManager.CloudLiveProtocolType.CLOUD_LIVE_PROTOCOL_E1X) {
            if (errorCode == 2 || errorCode == 1001) {
                error.isShowBtn = false;
                error.errorTipsResId = R.string.cloud_living_security_error;
            }
        }
        CloudLiveVehicleError errorV2 = CloudLiveVehicleError.fromErrorCode(errorCode - FIXED_OFFSET);
        CloudLiveVehicleError error3 = CloudLiveVehicleError.fromErrorCode(errorCode);
        // The order matters: 100001 is checked first, and a code matching the open-error table
        // wins over both vehicle lookups even if they also match; a code that matches nothing gets
        // the generic tip with the button shown.
        if (errorCode == 100001) {
            return new Pair<>(R.string.cloud_living_loading, false);
        } else if (null != error) {
            return new Pair<>(error.errorTipsResId, error.isShowBtn);
        } else if (null != errorV2) {
            return new Pair<>(errorV2.errorTipsResId, errorV2.isShowBtn);
        } else if (null != error3) {
            return new Pair<>(error3.errorTipsResId, error3.isShowBtn);
        } else {
            return new Pair<>(R.string.cloud_living_open_error_common, true);
        }
    }

    public void setErrorCode(int errorCode) {
        Logger.i(TAG, "new errorCode:" + errorCode);
        this.errorCode = errorCode;
    }
}

package com.elvatra.ivcs.cloudlive.constants;

import com.velleria.sdk.R;

/**
 * Errors of opening the cloud live session that the preview screen sets or handles, each with the
 * tip shown on the preview mask and whether its retry button shows.
 */
public enum CloudLiveOpenError {
    NETWORK_ERROR(-100001, R.string.cloud_living_open_error_network, true),
    NOT_SUBSCRIBED(202300, R.string.cloud_living_open_error_not_subscribed, true),
    NEED_CERTIFICATE(11000, R.string.cloud_living_open_error_need_certificate, false),
    SECURITY_ERROR(2, R.string.cloud_living_open_error_common, true),
    SECURITY_CHECK_ERROR(1001, R.string.cloud_living_open_error_common, true);

    public final int errorCode;
    public int errorTipsResId;
    public boolean isShowBtn;

    CloudLiveOpenError(int errorCode, int errorTipsResId, boolean isShowBtn) {
        this.errorCode = errorCode;
        this.errorTipsResId = errorTipsResId;
        this.isShowBtn = isShowBtn;
    }

    /** Returns the error with this code, or null when the code is none of them. */
    public static CloudLiveOpenError fromErrorCode(int errorCode) {
        for (CloudLiveOpenError error : values()) {
            if (error.errorCode == errorCode) {
                return error;
            }
        }
        return null;
    }
}

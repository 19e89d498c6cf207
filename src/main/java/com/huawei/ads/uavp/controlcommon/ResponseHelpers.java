package com.huawei.ads.uavp.controlcommon;

import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;

import app.core.SourceSingle;

/**
 * The small functions of UAvpManagement's certificate-sync and login chains: which response a
 * merged login and calculation gives, the retry rule of a failed sync, and the flattening of an
 * emitted calculation request.
 */
public final class ResponseHelpers {
    private static final String TAG = "UAvpManagement";

    private ResponseHelpers() {
    }

    /** The calculation's response once login has succeeded, else the login's. */
    public static StandardResponse pickLoginResponse(StandardResponse loginResponse, StandardResponse calcResponse) {
        return UAvpConfig.getInstance().isLoginSuccess() ? calcResponse : loginResponse;
    }

    /** The calculation's response once login has succeeded, else the certificate chain's. */
    public static StandardResponse selectLoginResponse(StandardResponse certResponse, StandardResponse calcResponse) {
        return UAvpConfig.getInstance().isLoginSuccess() ? calcResponse : certResponse;
    }

    /** A failed sync of the new certificate version is logged and always retried. */
    public static boolean shouldRetryNewSyncCert(Throwable error) {
        LogUtil2.info(TAG, "syncCert retry : ", error.getMessage());
        return true;
    }

    /** A failed sync of the old certificate version is logged and always retried. */
    public static boolean shouldRetryOldSyncCert(Throwable error) {
        LogUtil2.info(TAG, "syncCert retry : ", error.getMessage());
        return true;
    }

    /** The emitted request itself, so that flatMap subscribes to it. */
    public static SourceSingle passThroughSingle(SourceSingle source) {
        return source;
    }

    /** The emitted request of the retried chain itself, so that flatMap subscribes to it. */
    public static SourceSingle passThroughSingleRetry(SourceSingle source) {
        return source;
    }
}

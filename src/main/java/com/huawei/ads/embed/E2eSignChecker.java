/*
 * Turns the sign and remote-control state of a UAvpConfig into a TransactionMsg. It reports the
 * first problem found and logs it together with the operation name.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.tag.ErrorMsg;

public class E2eSignChecker {
    private static final String TAG = "E2eSignCheckUtil";

    /**
     * check
     * @param operate operate
     * @param avpConfig avpConfig
     * @return TransactionMsg
     */
    public static TransactionMsg check(String operate, UAvpConfig avpConfig) {
        // Checked first, so a config reporting sign success passes even if one of the error flags
        // is also set.
        if (avpConfig.isE2eSignSuccess()) {
            return TransactionMsg.successMsg();
        }
        if (avpConfig.isE2eSignError()) {
            LogUtil2.info(TAG, operate, " when has E2E_SIGN_ERROR.");
            return TransactionMsg.failureMsg(ErrorMsg.E2E_SIGN_ERROR.name());
        }
        if (avpConfig.isRemoteNoPrivacy()) {
            LogUtil2.info(TAG, operate, " when has REMOTE_NO_PRIVACY.");
            return TransactionMsg.failureMsg(ErrorMsg.REMOTE_NO_PRIVACY.name());
        }
        if (avpConfig.isRemoteDriverInconsistent()) {
            LogUtil2.info(TAG, operate, " when has REMOTE_DRIVER_INCONSISTENT.");
            return TransactionMsg.failureMsg(ErrorMsg.REMOTE_DRIVER_INCONSISTANT.name());
        }
        // With no flag set the check also passes, so only an explicit error flag causes failure.
        return TransactionMsg.successMsg();
    }
}

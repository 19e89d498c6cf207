/*
 * Forwards any AVP message to the listener as a request to retry the cloud or charging path; the
 * message content is only logged.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;

public class RetryPathUpdateStrategy implements VehicleMessageDispatcher {
    public static final String TAG = "RetryCloudOrChargePathUpdateStrategy";

    @Override
    public void dispatch(AvpMsgDto msg, AvpMsgDispatcher.MsgListener msgListener) {
        // Nothing is forwarded when the message or the listener is null.
        if(msg == null || msgListener == null){
            LogUtil2.warn(TAG, "onMessage avpMsg null", msg == null, ", msgListener null", msgListener == null);
            return;
        }
        LogUtil2.info(TAG, "onMessage ", msg.toString());
        msgListener.onNotifyCloudOrChargeAvpRetryPath();
    }
}

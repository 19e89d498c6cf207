package com.huawei.ads.embed;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;

/**
 * "AVP.NAVI.UPDATED.NEW": the vehicle has a new path, so the AVP path is fetched again.
 */
public class RetryPathUpdateStrategy2 implements VehicleMessageDispatcher {
    public static final String TAG = "RetryPathUpdateStrategy";

    @Override
    public void dispatch(AvpMsgDto msg, AvpMsgDispatcher.MsgListener msgListener) {
        if (msg == null || msgListener == null) {
            LogUtil2.warn(TAG, "onMessage avpMsg null", msg == null, ", msgListener null", msgListener == null);
            return;
        }
        LogUtil2.info(TAG, "onMessage ", msg.toString());
        msgListener.onNotifyAvpRetryPath();
    }
}

/*
 * Handles a vehicle message by parsing it into a UAvpMsgStatisticDto with GsonUtil and passing the
 * result to the listener's onUpdateStatistic with the value 1. A null message, a null listener or
 * a parse that returns null is only logged as a warning, and the listener is not called.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpMsgStatisticDto;

public class ParkStatisticNewStrategy implements VehicleMessageDispatcher {
    public static final String TAG = "ParkStatisticNewStrategy";

    @Override
    public void dispatch(AvpMsgDto avpMsg, AvpMsgDispatcher.MsgListener msgListener) {
        if (avpMsg == null || msgListener == null) {
            LogUtil2.warn(TAG, "onMessage avpMsg null", (avpMsg == null), ", msgListener null", (msgListener == null));
        } else {
            LogUtil2.info(TAG, "onMessage ", avpMsg.toString());
            UAvpMsgStatisticDto msgStatistic = GsonUtil.parseAvpMsg(avpMsg, UAvpMsgStatisticDto.class);
            if (msgStatistic == null) {
                LogUtil2.warn(TAG, "onMessage msgStatisticExit null");
            } else {
                msgListener.onUpdateStatistic(msgStatistic, 1);
            }
        }
    }
}

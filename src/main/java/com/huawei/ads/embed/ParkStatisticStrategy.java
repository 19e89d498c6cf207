/*
 * Dispatcher that turns an incoming AVP message into a statistics DTO and forwards it to the
 * listener with 0 as the second argument. A null message, a null listener or a null parse result
 * from GsonUtil is logged as a warning and dropped without notifying the listener.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpMsgStatisticDto;

/**
 * 泊车统计信息
 */
public class ParkStatisticStrategy implements VehicleMessageDispatcher {
    public static final String TAG = "ParkStatisticStrategy";

    @Override
    public void dispatch(AvpMsgDto avpMsg, AvpMsgDispatcher.MsgListener msgListener) {
        if (avpMsg == null || msgListener == null) {
            LogUtil2.warn(TAG, "onMessage avpMsg null", avpMsg == null, ", msgListener null", msgListener == null);
            return;
        }
        LogUtil2.info(TAG, "onMessage ", avpMsg.toString());
        UAvpMsgStatisticDto msgStatistic = GsonUtil.parseAvpMsg(avpMsg, UAvpMsgStatisticDto.class);
        if (msgStatistic == null) {
            LogUtil2.warn(TAG, "onMessage msgStatistic null");
            return;
        }
        msgListener.onUpdateStatistic(msgStatistic, 0);
    }
}

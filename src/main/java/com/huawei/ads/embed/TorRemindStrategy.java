/*
 * Forwards a vehicle message's take-over remind to the listener: the message is parsed into an
 * AvpMsgTorDto and passed to onUpdateTorInfo, while a null message, a null listener or a failed
 * parse is logged and dropped.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgTorDto;

/**
 * "AVP.TOR.REMIND": passes the take-over remind of the message on to the listener.
 */
public class TorRemindStrategy implements VehicleMessageDispatcher {
    public static final String TAG = "TorRemindStrategy";

    @Override
    public void dispatch(AvpMsgDto avpMsg, AvpMsgDispatcher.MsgListener msgListener) {
        if (avpMsg == null || msgListener == null) {
            // Logs both null checks so the log shows which input was missing.
            LogUtil2.warn(TAG, "onMessage avpMsg null", avpMsg == null,
                ", msgListener null", msgListener == null);
            return;
        }
        AvpMsgTorDto torInfo = GsonUtil.parseAvpMsg(avpMsg, AvpMsgTorDto.class);
        if (torInfo == null) {
            LogUtil2.warn(TAG, "onMessage torInfo null");
            return;
        }
        msgListener.onUpdateTorInfo(torInfo);
    }
}

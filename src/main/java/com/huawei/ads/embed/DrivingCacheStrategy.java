/*
 * Turns an incoming vehicle message into a drive-cache object and hands it to the listener;
 * nothing is forwarded when either argument is null or parsing yields null.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDriveCacheDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;

public class DrivingCacheStrategy implements VehicleMessageDispatcher {
    public static final String TAG = "DrivingCacheStrategy";

    @Override // com.huawei.ads.embed.VehicleMessageDispatcher
    public void dispatch(AvpMsgDto avpMsgDto, AvpMsgDispatcher.MsgListener msgListener) {
        if (avpMsgDto == null || msgListener == null) {
            // Logs which of the two arguments was null before dropping the message.
            LogUtil2.warn(TAG, "onMessage avpMsg null", avpMsgDto == null, ", msgListener null", msgListener == null);
            return;
        }
        LogUtil2.info(TAG, "onMessage ", avpMsgDto.toString());
        // A null result here ends the dispatch with a warning only.
        AvpMsgDriveCacheDto avpMsgDriveCacheDto = GsonUtil.parseAvpMsg(avpMsgDto, AvpMsgDriveCacheDto.class);
        if (avpMsgDriveCacheDto == null) {
            LogUtil2.warn(TAG, "onMessage driveCache null");
        } else {
            msgListener.onUpdateDriveCache(avpMsgDriveCacheDto);
        }
    }
}

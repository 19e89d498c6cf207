package com.huawei.ads.embed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDriveInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;

/**
 * Parses driving-update messages (distance, gear, speed) and passes them to the listener. When
 * the message also carries the rear-view mirror status, it goes to the listener and to the one
 * mirror listener set here (the video layout while it is shown).
 */
public class DrivingUpdateStrategy implements VehicleMessageDispatcher {
    public static final String TAG = "DrivingUpdateStrategy";

    private static final String KEY_MIRROR_STATUS = "rearViewMirrorStatus";

    private static volatile RearViewMirrorListener sRearViewMirrorListener;

    /**
     * Sets the mirror listener; null removes it.
     */
    public static void setRearViewMirrorListener(RearViewMirrorListener listener) {
        sRearViewMirrorListener = listener;
    }

    @Override // com.huawei.ads.embed.VehicleMessageDispatcher
    public void dispatch(AvpMsgDto avpMsgDto, AvpMsgDispatcher.MsgListener msgListener) {
        if (avpMsgDto == null || msgListener == null) {
            LogUtil2.warn(TAG, "onMessage avpMsg null", avpMsgDto == null, ", msgListener null", msgListener == null);
            return;
        }
        LogUtil2.info(TAG, "onMessage ", avpMsgDto.toString());
        AvpMsgDriveInfoDto driveInfoDto = GsonUtil.parseAvpMsg(avpMsgDto, AvpMsgDriveInfoDto.class);
        if (driveInfoDto == null) {
            LogUtil2.warn(TAG, "onMessage driveInfo null");
            return;
        }
        msgListener.onUpdateAvpDriveInfo(driveInfoDto);
        JsonElement payload = avpMsgDto.getPayload();
        if (payload != null && payload.isJsonObject()) {
            JsonObject payloadObject = payload.getAsJsonObject();
            JsonElement mirrorStatus = payloadObject.get(KEY_MIRROR_STATUS);
            if (mirrorStatus != null && mirrorStatus.isJsonPrimitive()) {
                int status = mirrorStatus.getAsInt();
                msgListener.onUpdateRearViewMirrorStatus(status);
                RearViewMirrorListener listener = sRearViewMirrorListener;
                if (listener != null) {
                    listener.onRearViewMirrorStatusChanged(status);
                }
            }
        }
    }
}

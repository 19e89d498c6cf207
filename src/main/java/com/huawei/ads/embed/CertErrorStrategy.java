/*
 * Handles certificate-error vehicle messages by logging the raw AvpMsgDto, parsing it into an
 * E2eDto and handing that to the listener's onE2eResError.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.E2eDto;

/**
 * The strategy of handling the message's type is the certificate error.
 */
public class CertErrorStrategy implements VehicleMessageDispatcher {
    public static final String TAG = "CertErrorCodeStrategy";

    /**
     * certificate error message
     */
    @Override
    public void dispatch(AvpMsgDto avpMsg, AvpMsgDispatcher.MsgListener listener) {
        if (avpMsg == null || listener == null) {
            LogUtil2.w(TAG, "onMessage avpMsg null", (avpMsg == null), ", msgListener null",
                    (listener == null));
            return;
        }
        LogUtil2.i(TAG, "onMessage ", avpMsg.toString());

        E2eDto e2eDto = GsonUtil.parseAvpMsg(avpMsg, E2eDto.class);
        // A null parse result is logged and dropped, so the listener never receives a null E2eDto.
        if (e2eDto == null) {
            LogUtil2.w(TAG, "onMessage e2eDto null");
            return;
        }

        listener.onE2eResError(e2eDto);
    }
}

/*
 * Handles a dispatched vehicle message by parsing it into a UAvpMsgRecordDto with GsonUtil and
 * copying the message's timestamp onto that record; it logs and returns early when the message or
 * listener is null or when parsing yields null.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpMsgRecordDto;

/**
 * DdiRecordStrategy
 *
 */
public class DdiRecordStrategy implements VehicleMessageDispatcher {
    public static final String TAG = "DdiRecordStrategy";

    @Override
    public void dispatch(AvpMsgDto avpMsg, AvpMsgDispatcher.MsgListener listener) {
        if (avpMsg == null || listener == null) {
            LogUtil2.warn(TAG, "onMessage avpMsg null", avpMsg == null, ", msgListener null", listener == null);
            return;
        }
        LogUtil2.info(TAG, "onMessage ", avpMsg.toString());
        // 解析UAvpMsgRecordDto
        UAvpMsgRecordDto record = GsonUtil.parseAvpMsg(avpMsg, UAvpMsgRecordDto.class);
        if (record == null) {
            LogUtil2.warn(TAG, "onMessage UAvpMsgRecordDto null");
            return;
        }
        // The timestamp is taken from the envelope message, not from the parsed payload.
        record.setTimestamp(avpMsg.getTimeStamp());
    }
}

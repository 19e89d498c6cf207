/*
 * Handles vehicle acknowledgement messages: it parses the AVP message into a VehicleAckDto and
 * hands it to the listener's onUpdateVehicleAck. It logs and drops the message when either
 * argument is null or when parsing yields nothing.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VehicleAckDto;

/**
 * @Description 车辆确认消息策略
 */
public class VehicleAckStrategy implements VehicleMessageDispatcher {
    public static final String TAG = "VehicleAckStrategy";

    @Override
    public void dispatch(AvpMsgDto avpMsg, AvpMsgDispatcher.MsgListener msgListener) {
        if (avpMsg == null || msgListener == null) {
            LogUtil2.warn(TAG, "onMessage avpMsg null", avpMsg == null,
                ", msgListener null", msgListener == null);
            return;
        }
        LogUtil2.info(TAG, "dispatch AVP_VEHICLE_ACK");
        // Parsing returns null on failure, and that is checked before the listener is called.
        VehicleAckDto vehicleAck = GsonUtil.parseAvpMsg(avpMsg, VehicleAckDto.class);
        if (vehicleAck == null) {
            LogUtil2.warn(TAG, "onMessage vehicleAck null");
            return;
        }
        msgListener.onUpdateVehicleAck(vehicleAck);
    }
}

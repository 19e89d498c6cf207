/*
 * Handles a vehicle message asking to clear a VPD route. The message is parsed into a guide
 * command DTO, its byte payload is decoded as a protobuf navigation-end message, and the listener
 * is told which request id to clear. Each failed step logs and returns without notifying the
 * listener.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuideNaviEndResult;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpGuideCmdResDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * 清除VPD的路线策略
 */
public class ClearVpdRouteStrategy implements VehicleMessageDispatcher {
    public static final String TAG = "ClearVpdRouteStrategy";

    @Override
    public void dispatch(AvpMsgDto avpMsg, AvpMsgDispatcher.MsgListener listener) {
        if (avpMsg == null || listener == null) {
            Log2.w(TAG, "onMessage avpMsg null", avpMsg == null, ", msgListener null", listener == null);
            return;
        }
        Log2.i(TAG, "onMessage websocket clearVehicleVpdRoute = ", avpMsg.toString());
        AvpGuideCmdResDto guideCmdResDto = GsonUtil.parseAvpMsg(avpMsg, AvpGuideCmdResDto.class);
        if (guideCmdResDto == null) {
            Log2.e(TAG, "onMessage websocket clearVehicleVpdRoute guideCmdResDto is null");
            return;
        }
        byte[] richText = guideCmdResDto.getAvpGuideCmdResult();
        PbAvpGuideNaviEndResult.NaviEndMessage naviEndResDto = null;
        // A malformed payload throws InvalidProtocolBufferException. The exception is logged and
        // leaves naviEndResDto null, so the check below stops the dispatch.
        try {
            naviEndResDto = PbAvpGuideNaviEndResult.NaviEndMessage.parseFrom(richText);
        } catch (InvalidProtocolBufferException exception) {
            Log2.e(TAG, "websocket clearVehicleVpdRoute exception ==>", exception.getMessage());
        }
        if (naviEndResDto == null) {
            Log2.e(TAG, "websocket clearVehicleVpdRoute result is null");
            return;
        }
        int endType = naviEndResDto.getEndType();
        String reqId = naviEndResDto.getReqId();
        String pathId = naviEndResDto.getPathId();
        Log2.i(TAG, "websocket clearVehicleVpdRoute result ==> endType = ",
            endType, ", reqId=", reqId, ", pathId=", pathId);
        // Only an end type of 1 with a non-empty reqId is forwarded. pathId is logged but never
        // passed on.
        if (endType != 1 || !StringUtils2.isNotEmpty(reqId)) {
            return;
        }
        // 收到VPD清除 对应的reqId 并且不为空
        listener.onClearVpdRoute(reqId);
    }
}

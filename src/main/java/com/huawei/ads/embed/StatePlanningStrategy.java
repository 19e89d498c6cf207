/*
 * Turns planning results from two sources into an AvpMsgPlanResultDto for the listener's
 * onUpdatePlanResult. AvpMsgDto payloads are parsed with Gson, and VehicleDataNotify results are
 * built from the ApaPlanningRstV2 fields. Both overloads share one counter used for log filtering.
 * When VpdUtils.useRtcV2 is set, the AvpMsgDto path drops every message.
 */
package com.huawei.ads.embed;

import com.huawei.ads.mobile.sdk.net.data.signal.VehicleDataNotify;
import com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgPlanResultDto;

public class StatePlanningStrategy implements VehicleMessageDispatcher {

    public static final String TAG = "StatePlanningStrategy";

    /**
     * Incremented by both overloads and passed to LogUtil.filterCount with each log line.
     */
    private long mPlanResultCount;

    @Override
    public void dispatch(AvpMsgDto avpMsg, AvpMsgDispatcher.MsgListener msgListener) {
        // The same warning is logged when only useRtcV2 caused the return, with both null flags
        // false.
        if (avpMsg == null || msgListener == null || VpdUtils.useRtcV2) {
            LogUtil.w(TAG, "onMessage avpMsg null", avpMsg == null, ", msgListener null", msgListener == null);
            return;
        }

        LogUtil.filterCount("i", ++mPlanResultCount, TAG, "onMessage STATE_PLANNING");

        AvpMsgPlanResultDto planResult = GsonUtil.parseAvpMsg(avpMsg, AvpMsgPlanResultDto.class);
        // A parse failure yields null: it is logged and the listener is not called.
        if (planResult == null) {
            LogUtil.w(TAG, "onMessage planResult null");
            return;
        }

        msgListener.onUpdatePlanResult(planResult);
    }

    @Override
    public void dispatch(VehicleDataNotify dataNotify, AvpMsgDispatcher.MsgListener msgListener) {
        if (dataNotify == null || msgListener == null) {
            LogUtil.w(TAG, "onRTSAMessage dataNotify null");
            return;
        }
        // Notifications without planning data return silently, before the counter is incremented.
        if (dataNotify.getApaPlanningRstV2() == null) {
            return;
        }

        DciApaPlanningRst.ApaPlanningRstV2 apaPlanningRstV2 = dataNotify.getApaPlanningRstV2();

        LogUtil.filterCount("i", ++mPlanResultCount, TAG, "onRtsaMessage STATE_PLANNING");

        // A missing target slot maps to slot id 0.
        int slotId = apaPlanningRstV2.getTargetSlot() == null ? 0 : apaPlanningRstV2.getTargetSlot().getId();
        // Arguments in order: slot id, parking process event boxed as Long, current remaining
        // distance.
        msgListener.onUpdatePlanResult(new AvpMsgPlanResultDto(
                slotId,
                Long.valueOf(apaPlanningRstV2.getParkingProcessEvent()),
                apaPlanningRstV2.getRemainDistanceCurrent()
        ));
    }
}

/*
 * Turns two kinds of vehicle messages into slot updates for a MsgListener. The AvpMsgDto path
 * parses the message into an AvpMsgSlotDto, stamps it with the message time and forwards it, while
 * the VehicleDataNotify path builds the DTO from the location's slot fields and also reports the
 * in-slot state. Both paths share one counter that is passed to the filtered log call.
 */
package com.huawei.ads.embed;

import com.huawei.ads.mobile.sdk.net.data.signal.VehicleDataNotify;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgSlotDto;

public class StateSlotStrategy implements VehicleMessageDispatcher {
        public static final String TAG = "StateSlotStrategy";

        private long mStateSlotCount;

        @Override
        public void dispatch(final AvpMsgDto avpMsg, final AvpMsgDispatcher.MsgListener msgListener) {
            // This path returns without forwarding anything while VpdUtils.useRtcV2 is set.
            if (avpMsg == null || msgListener == null || VpdUtils.useRtcV2) {
                LogUtil2.warn(TAG, "onMessage avpMsg null", avpMsg == null, ", msgListener null", msgListener == null);
                return;
            }
            LogUtil2.filterCount("i", ++mStateSlotCount, TAG, "onMessage ", avpMsg);
            final AvpMsgSlotDto avpMsgSlot = GsonUtil.parseAvpMsg(avpMsg, AvpMsgSlotDto.class);
            if (avpMsgSlot == null) {
                LogUtil2.warn(TAG, "onMessage avpMsgSlot null");
                return;
            }
            // The timestamp comes from the message envelope, not from the parsed body.
            avpMsgSlot.setTimestamp(avpMsg.getTimeStamp());
            msgListener.onUpdateSlot(avpMsgSlot);
        }

        @Override
        public void dispatch(VehicleDataNotify dataNotify, AvpMsgDispatcher.MsgListener msgListener) {
            if (dataNotify == null || msgListener == null || dataNotify.getVehicleLocationV2() == null) {
                return;
            }
            LogUtil2.filterCount("i", ++mStateSlotCount, TAG, "AVP_STATE_SLOT ");

            if (dataNotify.getVehicleLocationV2().getSlot() == null) {
                LogUtil2.warn(TAG, "dataNotify.getVehicleLocationV2().getSlot() is null:");
                return;
            }
            AvpMsgSlotDto avpMsgSlotDto = new AvpMsgSlotDto();
            avpMsgSlotDto.setInSlotState(dataNotify.getVehicleLocationV2().getInSlotState());
            if (dataNotify.getVehicleLocationV2().getSlot() != null) {
                // Slot id and source are forwarded as strings built with String.valueOf.
                avpMsgSlotDto.setSlotId(String.valueOf(dataNotify.getVehicleLocationV2().getSlot().getId()));
                avpMsgSlotDto.setSource(String.valueOf(dataNotify.getVehicleLocationV2().getSlot().getSource()));
            }
            avpMsgSlotDto.setTimestamp(dataNotify.getVehicleLocationV2().getHeader().getStamp());
            // onUpdateSlot is called before onUpdateSlotState, and both carry the same in-slot
            // state.
            msgListener.onUpdateSlot(avpMsgSlotDto);
            msgListener.onUpdateSlotState(dataNotify.getVehicleLocationV2().getInSlotState());
        }
    }

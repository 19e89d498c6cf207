/*
 * Strategy for routing vehicle messages to an AvpMsgDispatcher.MsgListener. Implementations must
 * handle AvpMsgDto messages, while the VehicleDataNotify overload does nothing by default.
 */
package com.huawei.ads.embed;

import com.huawei.ads.mobile.sdk.net.data.signal.VehicleDataNotify;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;

public interface VehicleMessageDispatcher {
    default void dispatch(VehicleDataNotify vehicleDataNotify, AvpMsgDispatcher.MsgListener listener) {
    }

    void dispatch(AvpMsgDto msgDto, AvpMsgDispatcher.MsgListener listener);
}

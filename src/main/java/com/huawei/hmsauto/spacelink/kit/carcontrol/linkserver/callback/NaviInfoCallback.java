/*
 * Delivers a NaviInfo through onReceived, and failures arrive through onError(int).
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback;

import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.navi.NaviInfo;

public interface NaviInfoCallback extends ReceivedCallback<NaviInfo> {
}

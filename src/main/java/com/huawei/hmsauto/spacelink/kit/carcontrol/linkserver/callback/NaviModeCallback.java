/*
 * Delivers a MapAction through onReceived, and failures arrive through onError(int).
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback;

import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.navi.MapAction;

public interface NaviModeCallback extends ReceivedCallback<MapAction> {
}

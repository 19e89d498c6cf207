/*
 * Delivers a PlayState through onReceived, and failures arrive through onError(int).
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback;

import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.music.PlayState;

public interface PlayStateCallback extends ReceivedCallback<PlayState> {
}

/*
 * Delivers a MusicAppDTO through onReceived, and failures arrive through onError(int).
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback;

import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.music.MusicAppDTO;

public interface MediaAppAvailableStateChangedCallback extends ReceivedCallback<MusicAppDTO> {
}

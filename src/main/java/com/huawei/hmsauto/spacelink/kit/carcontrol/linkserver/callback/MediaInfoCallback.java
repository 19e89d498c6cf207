/*
 * Delivers a MediaInfo through onReceived, and failures arrive through onError(int).
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback;

import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.music.MediaInfo;

public interface MediaInfoCallback extends ReceivedCallback<MediaInfo> {
}

/*
 * Extends the stream callbacks with engine, camera and decode notifications, each a no-op default,
 * so implementers override only what they need.
 */
package com.huawei.ads.uavp.video.rtsa;

import com.huawei.ads.embed.StreamPublishHandler;
import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.video.rtsa.bean.bo.CommandOptionBo;

public interface RTSAEngineHandler extends StreamPublishHandler {

    default void onFrameVideoChange(Camera camera) {}

    default void onTextureViewUpdate() {}

    /**
     * An overload taking a parsed option object; RTSACommonHandler forwards only the byte array
     * form.
     */
    default void onRemoteCommandPacket(String userId, CommandOptionBo commandOptionBo) {}

    default void rtsaTokenErrorRelease() {}

    default void engineInitFinish() {}

    default void onDecodeFrameSuccess(Camera camera) {}

    /**
     * Reports false unless an implementer overrides it.
     */
    default boolean isEngineNull() {
        return false;
    }
}

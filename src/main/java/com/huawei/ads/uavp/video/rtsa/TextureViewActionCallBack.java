/*
 * Callback reporting which camera a given user's decoded frame came from, and signalling a media
 * decode error.
 */
package com.huawei.ads.uavp.video.rtsa;

import com.huawei.ads.uavp.uavpbase.enums.Camera;

public interface TextureViewActionCallBack
{
    void currDecodeFrameCamera( String userId, Camera camera );

    void mediaDecodeError();
}

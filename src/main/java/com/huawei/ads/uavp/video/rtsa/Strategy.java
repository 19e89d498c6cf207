/*
 * Merges the engine and stream-publish callback interfaces with calls to open or close a user's
 * stream, switch camera, register a VideoCommandCallBack and tear down.
 */
package com.huawei.ads.uavp.video.rtsa;

import com.huawei.ads.embed.StreamPublishHandler;
import com.huawei.ads.uavp.uavpbase.enums.Camera;

interface Strategy extends RTSAEngineHandler, StreamPublishHandler
{
    void close( RTSAUser user );

    void destroy();

    void open( RTSAUser user );

    void setVideoCommandCallBack( VideoCommandCallBack callBack );

    void switchCamera( Camera camera );
}

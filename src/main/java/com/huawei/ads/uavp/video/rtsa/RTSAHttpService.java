package com.huawei.ads.uavp.video.rtsa;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.net.RTSATokenResponse;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.net.WebApiClient;

import app.core.Observable;

/**
 * Service for call network.
 */
public class RTSAHttpService {

    /**
     * rtsa token请求.
     *
     * @param channel    channel
     * @param remotePeerId  userID
     * @param timeStamp timeStamp
     * @return token 返回观察者
     */
    @NonNull
    public Observable<StandardResponse<RTSATokenResponse>> getRtsaToken(@NonNull final String channel, final String remotePeerId, final long timeStamp) {
        // Returns the observable from WebApiClient unchanged; no request happens here beyond that call.
        return WebApiClient.getInstance().postRTSAToken(channel, remotePeerId, timeStamp);
    }

    /**
     * Get RtsaTokenV2
     * @return return Observable which stores response data
     */
    @NonNull
    public Observable<StandardResponse<RTSATokenResponse>> getRtsaTokenV2() {
        return WebApiClient.getInstance().postRTSATokenV2();
    }
}

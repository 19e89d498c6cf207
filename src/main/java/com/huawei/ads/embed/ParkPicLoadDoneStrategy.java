/*
 * Forwards a park-picture-load-done message to the listener's onParkPicLoad, without reading the
 * message body.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;

public class ParkPicLoadDoneStrategy implements VehicleMessageDispatcher {

    private static final String TAG = "ParkPicLoadDoneStrategy";

    @Override
    public void dispatch(AvpMsgDto avpMsg, AvpMsgDispatcher.MsgListener msgListener) {
        // A null message or listener is logged and dropped, so onParkPicLoad is only called with
        // both present.
        if (avpMsg == null || msgListener == null) {
            LogUtil.w(TAG, "onMessage avpMsg null", avpMsg == null, ", msgListener null", msgListener == null);
            return;
        }
        LogUtil.i("ParkPicLoadDoneStrategy[NTSD]", "onMessage websocket ParkPicLoadDone!");
        msgListener.onParkPicLoad();
    }
}

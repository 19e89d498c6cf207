/*
 * Callbacks for an RTSP session: event reports, local and peer readiness, peer loss, keep-alive
 * timestamps and each parsed request or response.
 */
package com.huawei.hmsauto.castlibrary.rtsp.rtspcommon;

import com.huawei.hmsauto.castlibrary.common.event.ReportEvent;

public interface RtspListenerInner {
    void reportEvent(ReportEvent event);

    void onLocalReady(int mvpPort);

    void onPeerReady();

    void onPeerGone(boolean isNeedSendNegotiateAck);

    void onTimeKeepAlive(long timeStamp);

    boolean onRequest(RtspParse parsedMessage);

    boolean onResponse(RtspParse parsedMessage);
}

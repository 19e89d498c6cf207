package com.huawei.hmsauto.castlibrary.media.manager.sink;

/**
 * Events of the sink side's media pipeline (receivers, depacketizer, decoder, audio focus) that a
 * cast session handles.
 */
public interface MediaListener {
    void onPacketFormatError(String reason);

    void onLossPacket(int lossLevel, int lastSeqNum, int seqNum);

    void onDecodeError();

    void onConnectedSuccess();

    void onConnectedFail();

    void onDataError();

    void onDisconnected();

    void onFirstFrameRelease(int frameType);

    void onAudioFocusStateChanged(int state);

    void onRemoteScreenRotate(int orientation);

    void onMediaFormatChange(int width, int height);

    void onReportNetworkQuality(int quality);

    void onRecvHuaweiRtpExpand(int version, int magic, boolean isRtpHeaderExtended);

    void onRecvErrorSsrc(int ssrcFlag, int hasError);

    void onRecvCsrc(int[] csrcArray);

    void onRecvPesExpand(byte[] data);
}

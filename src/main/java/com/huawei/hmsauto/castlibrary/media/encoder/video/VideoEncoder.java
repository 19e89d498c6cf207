package com.huawei.hmsauto.castlibrary.media.encoder.video;

/**
 * A screen video encoder feeding the RTP packetizer: set up, run, pause and tune the encoding.
 */
public interface VideoEncoder {
    /**
     * IPPP mode: a negative key-frame interval, so only the first frame is a key frame.
     */
    static boolean isIpppMode(float iframeInterval) {
        return iframeInterval < 0;
    }

    boolean prepareVideoEncoder();

    void releaseVideoEncoder();

    boolean requestIdrFrame();

    boolean suspendVideoEncode();

    boolean resumeVideoEncoder();

    boolean setVideoEncoderType(String type);

    boolean setVideoEncoderWidthHeight(int width, int height);

    boolean setVideoEncoderBitrate(int bitrate);

    boolean setVideoEncoderDeltaBitrate(int deltaBitrate);

    boolean setVideoIframeInterval(float iframeInterval);

    boolean setVirtualDisplayDpi(int dpi);

    boolean setVirtualDisplayName(String name);

    boolean setVirtualDisplayType(int type);

    boolean updateVideoFps(int newFps);

    int getCurrVideoBitrate();

    int getMaxVideoBitrate();

    int getMinVideoBitrate();

    void setDefaultVideoBitrate(int videoBitrate);

    void setMinMaxVideoBitrate(int minBitrate, int maxBitrate);

    void setVideoBitrateByTemperature(boolean isHighTemperature);
}

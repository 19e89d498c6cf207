package com.huawei.hmsauto.castlibrary.rtsp;

/**
 * Callbacks for values worked out from RTCP exchanges; offset and latency are long, report time is
 * double.
 */
public interface RtcpListener {
    /**
     * notify calculated offset
     *
     */
    void onOffset(long offset);

    /**
     * notify updated latency
     *
     */
    void onUpdateLatency(long latency);

    /**
     * notify receiver report
     *
     */
    void onReport(double rtptime);
}

/*
 * Process-wide singleton holding an RTSP destination IP and port that any thread can write through
 * the setters and read through the getters.
 */
package com.huawei.hmsauto.feeler.connectivity.inf;

/**
 * Holder of RTSP des IP and port.
 */
public class RtspInfoHolder {
    private static final RtspInfoHolder INSTANCE = new RtspInfoHolder();

    /**
     * Both fields are volatile, so each write is visible to other threads. The IP and port are
     * written separately, not as one atomic pair. The fields start as "" and -1 until set.
     */
    private volatile String rtspIp = "";

    private volatile int rtspPort = -1;

    public static RtspInfoHolder getInstance() {
        return INSTANCE;
    }

    public String getRtspIp() {
        return rtspIp;
    }

    public int getRtspPort() {
        return rtspPort;
    }

    public void setRtspIp(String rtspIp) {
        this.rtspIp = rtspIp;
    }

    public void setRtspPort(int rtspPort) {
        this.rtspPort = rtspPort;
    }
}

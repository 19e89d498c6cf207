package com.huawei.hmsauto.spacelink.kit.assistance;

/**
 * State of a remote-assist session; while connecting it carries the RTSP server that the peer is
 * to connect to. The state code is what the space-link event reports.
 */
public enum AssistState {
    DISCONNECTED(0),
    CONNECTING(1),
    CONNECTED(2);

    private final int state;

    private volatile String rtspServerIp;

    private volatile int rtspServerPort;

    AssistState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public String getRtspServerIp() {
        return rtspServerIp;
    }

    public void setRtspServerIp(String rtspServerIp) {
        this.rtspServerIp = rtspServerIp;
    }

    public int getRtspServerPort() {
        return rtspServerPort;
    }

    public void setRtspServerPort(int rtspServerPort) {
        this.rtspServerPort = rtspServerPort;
    }
}

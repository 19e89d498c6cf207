package com.huawei.ads.rpacommon.heartbeat;

/**
 * Maps the online state to the value carried in the heartbeat frame.
 */
public interface HeartbeatPattern {
    /**
     * get the heartbeat count
     *
     * @param isOnline isOnline
     * @return heartbeat count
     */
    int heartBeatCount(boolean isOnline);
}

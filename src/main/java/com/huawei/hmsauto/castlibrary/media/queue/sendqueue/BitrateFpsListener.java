package com.huawei.hmsauto.castlibrary.media.queue.sendqueue;

/**
 * Receives frame-rate and bitrate requests; the reason argument is one of the *_EVENT codes below.
 */
public interface BitrateFpsListener {
    int IAWARE_TEMPERATURE_EVENT = 1;

    int PING_EVENT = 2;

    int HISIGHT_SENDERQUEUE_EVENT = 3;

    int BATTERY_EVENT = 4;

    int POWERKIT_EVENT = 5;

    /**
     * A step size added to the bitrate when the send queue empties, applied through
     * changeBitrateByDelta.
     */
    int VIDEO_BITRATE_CHANGE_BY_SENDERQUEUE_EMPTY = 500000;

    /**
     * A factor for a full send queue, applied through changeBitrateByRate; 0.5 gives half the
     * current bitrate.
     */
    double VIDEO_BITRATE_CHANGE_BY_SENDERQUEUE_FULL = 0.5;

    /**
     * setFps
     *
     * @param apkPkgName apkPkgName
     * @param reason     reason
     * @param fps        fps
     */
    void setFps(String apkPkgName, int reason, int fps);

    /**
     * setBitrateByTemperature
     *
     * @param apkPkgName apkPkgName
     * @param reason     reason
     * @param bitrate    bitrate
     */
    void setBitrateByTemperature(String apkPkgName, int reason, boolean bitrate);

    /**
     * setBitrate
     *
     * @param apkPkgName apkPkgName
     * @param reason     reason
     * @param bitrate    bitrate
     */
    void setBitrate(String apkPkgName, int reason, int bitrate);

    /**
     * changeBitrateByRate
     *
     * @param apkPkgName   apkPkgName
     * @param reason       reason
     * @param decreaseRate decreaseRate
     */
    void changeBitrateByRate(String apkPkgName, int reason, double decreaseRate);

    /**
     * changeBitrateByDelta
     *
     * @param apkPkgName apkPkgName
     * @param reason     reason
     * @param rateDelta  rateDelta
     */
    void changeBitrateByDelta(String apkPkgName, int reason, int rateDelta);
}

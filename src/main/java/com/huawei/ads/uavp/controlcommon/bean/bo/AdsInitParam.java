package com.huawei.ads.uavp.controlcommon.bean.bo;

/**
 * Start-up settings of the parking SDK (AdsStartManager.initAds): log path, environment and the
 * client ids used for authorisation.
 */
public class AdsInitParam {
    private final String logPath;

    private final String env;

    private final String qkClientId;

    private final String hwClientId;

    public AdsInitParam(String logPath, String env, String qkClientId, String hwClientId) {
        this.logPath = logPath;
        this.env = env;
        this.qkClientId = qkClientId;
        this.hwClientId = hwClientId;
    }

    public String getLogPath() {
        return logPath;
    }

    public String getEnv() {
        return env;
    }

    public String getQKClientId() {
        return qkClientId;
    }

    public String getHWClientId() {
        return hwClientId;
    }
}

package com.huawei.ads.uavp.controlcommon.bean.bo;

/**
 * What the ads SDK is started with: where it writes its logs, its environment ("gamma", "pre",
 * "product"), and the client ids of the app and of the SDK's owner.
 */
public class AdsInitParam {
    private final String mLogPath;

    private final String mEnv;

    private final String mQKClientId;

    private final String mHWClientId;

    public AdsInitParam(String logPath, String env, String qkClientId, String hwClientId) {
        this.mLogPath = logPath;
        this.mEnv = env;
        this.mQKClientId = qkClientId;
        this.mHWClientId = hwClientId;
    }

    public String getLogPath() {
        return mLogPath;
    }

    public String getEnv() {
        return mEnv;
    }

    public String getQKClientId() {
        return mQKClientId;
    }

    public String getHWClientId() {
        return mHWClientId;
    }

    @Override
    public String toString() {
        // The client ids stay out of the log line.
        return "AdsInitParam{logPath=" + mLogPath + ", env=" + mEnv + "}";
    }
}

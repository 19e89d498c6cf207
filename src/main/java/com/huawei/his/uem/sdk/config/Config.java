package com.huawei.his.uem.sdk.config;

import android.util.Log;

import com.huawei.his.uem.sdk.utils.PageUrlUtils;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * Collector settings of the host app. SprefUtils stores it as JSON, so the delegate class stays
 * out of the stored copy.
 */
@Getter
@Setter
@Accessors(chain = true)
public class Config implements Serializable {
    private static final long serialVersionUID = 2287630154496283519L;

    private String appkey;
    /**
     * beta or pro
     */
    private String env = "beta";
    /**
     * his, heds or granular; picks the config url in ServerCfg
     */
    private String edition = "his";
    private String configUrl;
    private String enterpriseId;
    private String cookie;
    private String userId;
    private String userEnterpriseId;
    private String userAuth;

    private boolean enable = true;
    private boolean MAG = false;
    private boolean onlyWiFi = false;
    private boolean enableNoNetWork = false;
    private boolean enableUemAuthorization = true;
    private boolean useUserHttpClient = false;

    private boolean enableLog = true;
    private String logFilePath;
    private int logFileLevel = Log.ERROR;
    private int logFileSaveDays = 10;

    /**
     * Bytes read from the cache file for one upload.
     */
    private long length = 10L * 1024;
    /**
     * Upload interval in seconds.
     */
    private int interval = 10;
    /**
     * APM flush interval in seconds.
     */
    private int apmInterval = 60;
    private int apmMaxLength = 50;

    private boolean enableApiHandler = false;
    private boolean enableApmTrace = false;
    private boolean enableResCollect = false;
    private boolean enableDeviceID = false;
    private boolean enableWifiManager = false;

    private CrashInitParameter crashInitParameter = new CrashInitParameter();
    private SystemConfig systemConfig = new SystemConfig();

    private boolean userDefinedURL = false;
    private transient Class<? extends PageUrlUtils> pageUrlClazz;

    public long getIntervalMs() {
        return interval * 1000L;
    }

    public long getApmIntervalMs() {
        return apmInterval * 1000L;
    }
}

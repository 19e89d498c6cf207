package com.huawei.ads.embed;

/**
 * 功能：存储日志路径。
 */
public class LogPaths {

    /**
     * log路径
     */
    public static final String DEFAULT_LOG_PATH = "log/uavp/";
}

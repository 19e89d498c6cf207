/*
 * Carries the settings that HHXLogRunning.initializeWithConfig passes to HHXLogNative.init. Only
 * the log directory is required; every other value starts from a default that the setters can
 * change before init.
 */
package com.huawei.hh.hhxlog;

import androidx.annotation.Keep;

/**
 * HHXLog初始化配置类
 */
@Keep
public class HHXLogConfig {
    private String logDir;              // 日志保存目录
    /**
     * 604800 seconds is 7 days (7 × 86400).
     */
    private int keepAliveSeconds = 604800;   // 存活时间，单位秒
    /**
     * 104857600 bytes is 100 MiB, ten times the 10 MiB single-file limit below (10485760 = 10 ×
     * 1048576).
     */
    private int totalMaxBytes = 104857600; // 日志文件总大小
    private int singleMaxBytes = 10485760;  // 一个日志文件的大小
    private int logLevel = 0;            // 最低日志等级
    private int filterOption = 0;        // 过滤选项

    public HHXLogConfig(String logDir) {
        this.logDir = logDir;
    }

    @Keep
    public static class Filter {
        public static final int REGEX_URL = 2; // 过滤URL格式
        public static final int REGEX_IP = 8; // 过滤IP地址格式
        public static final int REGEX_EMAIL = 4; // 过滤Email格式
        public static final int REGEX_PHONE = 32; // 过滤手机号格式
        public static final int REGEX_BANK_CARD = 16; // 过滤银行卡号格式
        public static final int REGEX_COMMON = 0x40000000; // 过滤默认配置项目
    }

    public int getFilterOption() {
        return filterOption;
    }

    public int getKeepAliveSeconds() {
        return keepAliveSeconds;
    }

    public String getLogDir() {
        return logDir;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public int getSingleMaxBytes() {
        return singleMaxBytes;
    }

    public int getTotalMaxBytes() {
        return totalMaxBytes;
    }

    public void setFilterOption(int filterOption) {
        this.filterOption = filterOption;
    }

    public void setKeepAliveSeconds(int keepAliveSeconds) {
        this.keepAliveSeconds = keepAliveSeconds;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public void setSingleMaxBytes(int singleMaxBytes) {
        this.singleMaxBytes = singleMaxBytes;
    }

    public void setTotalMaxBytes(int totalMaxBytes) {
        this.totalMaxBytes = totalMaxBytes;
    }
}

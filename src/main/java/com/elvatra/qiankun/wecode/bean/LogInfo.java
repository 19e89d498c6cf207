/*
 * Holds a mutable pair of log level and log text, the payload wrapped by LogInfoParam.
 */
package com.elvatra.qiankun.wecode.bean;

public final class LogInfo {
    private String level;
    private String log;

    /**
     * Both fields start as empty strings rather than null.
     */
    public LogInfo() {
        this("", "");
    }

    public LogInfo(String level, String log) {
        this.level = level;
        this.log = log;
    }

    public final String getLevel() {
        return level;
    }

    public final String getLog() {
        return log;
    }

    public final void setLevel(String level) {
        this.level = level;
    }

    public final void setLog(String log) {
        this.log = log;
    }
}

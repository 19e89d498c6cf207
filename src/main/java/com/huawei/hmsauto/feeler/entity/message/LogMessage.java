/*
 * A CommonMessage carrying log data: identifying strings, device and log detail objects, and two
 * int codes, all exposed through plain getters and setters. Nothing is checked or defaulted, so
 * the int codes read 0 and the other fields read null until they are set.
 */
package com.huawei.hmsauto.feeler.entity.message;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.entity.message.attribute.DeviceInfo;
import com.huawei.hmsauto.feeler.entity.message.attribute.LogInfo;

public class LogMessage extends CommonMessage {
    private String appVersion;

    private String connectId;

    private DeviceInfo deviceInfo;

    /**
     * A plain int with no range check. Because 0 is both the default and a value a caller could
     * pass to setLogEventId, an id that was never set cannot be told apart from an explicit 0.
     */
    private int logEventId;

    private LogInfo logInfo;

    private int logType;

    public String getAppVersion() {
        return appVersion;
    }

    public String getConnectId() {
        return connectId;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public int getLogEventId() {
        return logEventId;
    }

    public LogInfo getLogInfo() {
        return logInfo;
    }

    public int getLogType() {
        return logType;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setConnectId(String connectId) {
        this.connectId = connectId;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setLogEventId(int logEventId) {
        this.logEventId = logEventId;
    }

    public void setLogInfo(LogInfo logInfo) {
        this.logInfo = logInfo;
    }

    public void setLogType(int logType) {
        this.logType = logType;
    }
}

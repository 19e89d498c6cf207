/*
 * Mutable holder for four share parameters: channel count, device type, SFTP version and share
 * type. Each field has a plain getter and setter with no validation, and fields never set read
 * back as 0 or null.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.share.entity;

public class ShareInfo {
    private int channelCount;
    private String deviceType;
    private int sftpVersion;
    private String shareType;

    public int getChannelCount() {
        return channelCount;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getSftpVersion() {
        return sftpVersion;
    }

    public String getShareType() {
        return shareType;
    }

    public void setChannelCount(int channelCount) {
        this.channelCount = channelCount;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setSftpVersion(int sftpVersion) {
        this.sftpVersion = sftpVersion;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }
}

/*
 * Holds two int push settings, stream type and encryption mode, on top of PushParam. The values
 * come from the two-argument constructor or the setters, and with the empty constructor both stay
 * 0.
 */
package com.huawei.ivcs.cloudliving.push.bean;

/**
 * 推流参数.
 *
 */
public class VideoPushParam extends PushParam {
    private int streamType;

    private int encryptionMode;

    public VideoPushParam() {
    }

    public VideoPushParam(int streamType, int encryptionMode) {
        this.streamType = streamType;
        this.encryptionMode = encryptionMode;
    }

    public int getEncryptionMode() {
        return encryptionMode;
    }

    public int getStreamType() {
        return streamType;
    }

    /**
     * Setters return this so calls chain, e.g. new
     * VideoPushParam().setStreamType(1).setEncryptionMode(2).
     */
    public VideoPushParam setEncryptionMode(int encryptionMode) {
        this.encryptionMode = encryptionMode;
        return this;
    }

    public VideoPushParam setStreamType(int streamType) {
        this.streamType = streamType;
        return this;
    }

    @Override
    public String toString() {
        return "VideoPushParam{" +
                "streamType=" + streamType +
                ", encryptionMode=" + encryptionMode +
                '}';
    }
}

/*
 * Recording settings kept as strings, with defaults of 16000 for sample rate, 1 channel, 32000 for
 * encode bit rate and "AAC" as format. type has no default and is null until set.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

/**
 * 录音需要传递的参数.
 */
@Keep
public class WmRecordAudioParams {
    /**
     * These numeric settings are strings, so readers must parse them. The setters do no
     * validation, so a non-numeric value such as "abc" is stored unchanged.
     */
    private String sampleRate = "16000";
    private String numberOfChannels = "1";
    private String encodeBitRate = "32000";
    private String format = "AAC";
    private String type;

    public String getEncodeBitRate() {
        return encodeBitRate;
    }

    public String getFormat() {
        return format;
    }

    public String getNumberOfChannels() {
        return numberOfChannels;
    }

    public String getSampleRate() {
        return sampleRate;
    }

    public String getType() {
        return type;
    }

    public void setEncodeBitRate(String encodeBitRate) {
        this.encodeBitRate = encodeBitRate;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setNumberOfChannels(String numberOfChannels) {
        this.numberOfChannels = numberOfChannels;
    }

    public void setSampleRate(String sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setType(String type) {
        this.type = type;
    }
}

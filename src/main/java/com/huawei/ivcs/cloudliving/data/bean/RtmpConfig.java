/*
 * Serializable set of stream encoding numbers: frame width and height, video bitrate, frame rate
 * and GOP, audio sample rate, bitrate and channel count, and a tmplate value. It has plain getters
 * and setters and a toString that lists them all. Every field is an int that starts at 0 and is
 * stored without range checks, so any value a caller relies on has to be set explicitly.
 */
package com.huawei.ivcs.cloudliving.data.bean;

import java.io.Serializable;

public class RtmpConfig implements Serializable {
    /**
     * Fixed so that serialized instances keep matching this class. Changing the value makes forms
     * written earlier fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2310653609482764881L;
    private int audioBitrate;
    private int audioChannels;
    private int audioSampleRate;
    private int height;
    /**
     * The getter and setter follow this field's spelling. Renaming the field would also rename it
     * in the serialized form, so previously written data would load it as 0.
     */
    private int tmplate;
    private int videoBitrate;
    private int videoFramerate;
    private int videoGop;
    private int width;

    public int getAudioBitrate() {
        return this.audioBitrate;
    }

    public int getAudioChannels() {
        return this.audioChannels;
    }

    public int getAudioSampleRate() {
        return this.audioSampleRate;
    }

    public int getHeight() {
        return this.height;
    }

    public int getTmplate() {
        return this.tmplate;
    }

    public int getVideoBitrate() {
        return this.videoBitrate;
    }

    public int getVideoFramerate() {
        return this.videoFramerate;
    }

    public int getVideoGop() {
        return this.videoGop;
    }

    public int getWidth() {
        return this.width;
    }

    public void setAudioBitrate(int audioBitrate) {
        this.audioBitrate = audioBitrate;
    }

    public void setAudioChannels(int audioChannels) {
        this.audioChannels = audioChannels;
    }

    public void setAudioSampleRate(int audioSampleRate) {
        this.audioSampleRate = audioSampleRate;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setTmplate(int tmplate) {
        this.tmplate = tmplate;
    }

    public void setVideoBitrate(int videoBitrate) {
        this.videoBitrate = videoBitrate;
    }

    public void setVideoFramerate(int videoFramerate) {
        this.videoFramerate = videoFramerate;
    }

    public void setVideoGop(int videoGop) {
        this.videoGop = videoGop;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "RtmpConfig{width=" + this.width + ", height=" + this.height + ", videoBitrate=" + this.videoBitrate + ", videoFramerate=" + this.videoFramerate + ", videoGop=" + this.videoGop + ", audioSampleRate=" + this.audioSampleRate + ", audioBitrate=" + this.audioBitrate + ", audioChannels=" + this.audioChannels + ", tmplate=" + this.tmplate + '}';
    }
}

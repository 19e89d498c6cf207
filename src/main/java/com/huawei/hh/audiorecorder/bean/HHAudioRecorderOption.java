/*
 * Mutable settings read by HHAudioRecorder.startRecord. Unless changed it records at 48000 bits
 * per second, 44100 Hz and one channel; the file path starts null, which startRecord rejects.
 */
package com.huawei.hh.audiorecorder.bean;

/**
 * How HHAudioRecorder records: the output file and the AAC encoding (bit rate, sample rate,
 * channel count).
 */
public class HHAudioRecorderOption {
    private String filePath;

    /**
     * Values pass to MediaRecorder unchecked; 48000 bit/s mono AAC is about 6000 bytes per second
     * of audio.
     */
    private int audioBitRate = 48000;

    private int audioSampleRate = 44100;

    private int audioChannels = 1;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getAudioBitRate() {
        return audioBitRate;
    }

    public void setAudioBitRate(int audioBitRate) {
        this.audioBitRate = audioBitRate;
    }

    public int getAudioSampleRate() {
        return audioSampleRate;
    }

    public void setAudioSampleRate(int audioSampleRate) {
        this.audioSampleRate = audioSampleRate;
    }

    public int getAudioChannels() {
        return audioChannels;
    }

    public void setAudioChannels(int audioChannels) {
        this.audioChannels = audioChannels;
    }
}

package com.huawei.ads.ddi.dialog;

/**
 * Holds the path of the feedback dialog's latest voice recording, which the log packer adds to the
 * upload.
 */
public final class AudioRecorderSelf {
    private static final AudioRecorderSelf INSTANCE = new AudioRecorderSelf();

    private volatile String audioFilePath;

    private AudioRecorderSelf() {
    }

    public static AudioRecorderSelf getInstance() {
        return INSTANCE;
    }

    public String getAudioFilePath() {
        return audioFilePath;
    }

    public void setAudioFilePath(String audioFilePath) {
        this.audioFilePath = audioFilePath;
    }
}

/*
 * Result of a recording: the saved file path, a duration and a status string. The strings are null
 * and duration is 0 until filled through the setters.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

/**
 * 录音文件存储信息
 */
@Keep
public class WmRecordAudioResult {
    private String filePath;
    private long duration;
    private String status;

    public long getDuration() {
        return duration;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getStatus() {
        return status;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

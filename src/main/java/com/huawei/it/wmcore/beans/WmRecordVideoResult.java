package com.huawei.it.wmcore.beans;

/**
 * Result of recording a video: the recorded file's path.
 */
public class WmRecordVideoResult {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}

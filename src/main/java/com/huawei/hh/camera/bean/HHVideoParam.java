package com.huawei.hh.camera.bean;

/**
 * How a video is recorded: the folder it is saved in (none: the app's cache) and its longest
 * length in seconds (0: no limit).
 */
public class HHVideoParam {
    private String saveCustomPath;

    private int maxTime;

    public String getSaveCustomPath() {
        return saveCustomPath;
    }

    public void setSaveCustomPath(String saveCustomPath) {
        this.saveCustomPath = saveCustomPath;
    }

    public int getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }
}

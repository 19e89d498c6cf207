package com.huawei.it.wmcore.beans;

/**
 * Duration (ms), frame size (px) and byte size of a media file.
 */
public class WmMediaInfo {
    private long duration;

    private int width;

    private int height;

    private long size;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}

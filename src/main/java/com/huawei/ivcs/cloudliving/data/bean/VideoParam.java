/*
 * Mutable description of one video frame: width, height, frame type, layer id, a 32-bit timestamp,
 * and 64-bit reference and global timestamps.
 */
package com.huawei.ivcs.cloudliving.data.bean;

public class VideoParam {
    /**
     * The defaults describe a 1920x960 frame with frameType 3, the same number as
     * Constants.VideoFrameType.FRAME_KEY. Timestamps and layer id start at zero.
     */
    private int height = 960;
    private int width = 1920;
    private long refFrameTs = 0;
    private int frameType = 3;
    private int timeStamp = 0;
    private int layerId = 0;
    private long globalTimeStamp = 0;

    /**
     * The cast keeps only the low 32 bits: 4294967297L becomes 1 and 2147483648L becomes
     * -2147483648. Large long timestamps therefore wrap, unlike refFrameTs and globalTimeStamp,
     * which keep full longs.
     */
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = (int) timeStamp;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getFrameType() {
        return this.frameType;
    }

    public long getGlobalTimeStamp() {
        return this.globalTimeStamp;
    }

    public int getHeight() {
        return this.height;
    }

    public int getLayerId() {
        return this.layerId;
    }

    public long getRefFrameTs() {
        return this.refFrameTs;
    }

    public int getTimeStamp() {
        return this.timeStamp;
    }

    public int getWidth() {
        return this.width;
    }

    public void setFrameType(int frameType) {
        this.frameType = frameType;
    }

    public void setGlobalTimeStamp(long globalTimeStamp) {
        this.globalTimeStamp = globalTimeStamp;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLayerId(int layerId) {
        this.layerId = layerId;
    }

    public void setRefFrameTs(long refFrameTs) {
        this.refFrameTs = refFrameTs;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "VideoParam{width=" + this.width + ", height=" + this.height + ", frameType=" + this.frameType + ", timeStamp=" + this.timeStamp + ", layerId=" + this.layerId + ", refFrameTs=" + this.refFrameTs + ", globalTimeStamp=" + this.globalTimeStamp + '}';
    }
}

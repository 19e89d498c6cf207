/*
 * Pairs a frame's payload bytes and their length with a FrameVideoOption. Apart from the payload
 * accessors, every getter and setter forwards to that option, and from there layer and reference
 * values go on to its analysis object. Frame properties therefore live in the option, not in this
 * class. Swapping the option through setOption or initFrameDataByOption changes what all the
 * forwarding accessors see.
 */
package com.huawei.ads.rtsa.data.video;

public class VideoFrameDataBo {
    private byte[] mFrameData = new byte[0];

    /**
     * Tracks the payload array's length; both payload setters update it together with the array.
     */
    private int mFrameLength = 0;

    /**
     * Created eagerly so that the forwarding setters work on a new instance before any option is
     * supplied.
     */
    private FrameVideoOption mOption = new FrameVideoOption();

    public FrameVideoAnalysis getAnalysisInfo() {
        return mOption.getAnalysisInfo();
    }

    public byte[] getFrameData() {
        return mFrameData;
    }

    public int getFrameLength() {
        return mFrameLength;
    }

    public int getFrameType() {
        return mOption.getFrameType();
    }

    public int getHeight() {
        return mOption.getHeight();
    }

    public int getLayerId() {
        return mOption.getLayerId();
    }

    public byte[] getMetaData() {
        return mOption.getMetaData();
    }

    public int getMetaLength() {
        return mOption.getMetaLength();
    }

    public FrameVideoOption getOption() {
        return mOption;
    }

    public long getRefFrameTs() {
        return mOption.getRefFrameTs();
    }

    public long getTimestamp() {
        return mOption.getTimestamp();
    }

    public int getWidth() {
        return mOption.getWidth();
    }

    /**
     * Takes the length straight from frameData, so a null array throws NullPointerException here,
     * unlike setFrameData. The option is stored by reference, so later calls to this object's
     * setters change the caller's option object too.
     */
    public void initFrameDataByOption(byte[] frameData, FrameVideoOption option) {
        this.mFrameData = frameData;
        this.mFrameLength = frameData.length;
        this.mOption = option;
    }

    public void setAnalysisInfo(FrameVideoAnalysis info) {
        this.mOption.setAnalysisInfo(info);
    }

    public void setFrameData(byte[] frameData) {
        // Null becomes an empty array with length 0, so getFrameData never returns null after this
        // call.
        if (frameData == null) {
            frameData = new byte[0];
        }
        this.mFrameData = frameData;
        this.mFrameLength = frameData.length;
    }

    public void setFrameType(int frameType) {
        this.mOption.setFrameType(frameType);
    }

    public void setHeight(int height) {
        this.mOption.setHeight(height);
    }

    public void setLayerId(int layerId) {
        this.mOption.setLayerId(layerId);
    }

    public void setMetaData(byte[] metaData) {
        this.mOption.setMetaData(metaData);
    }

    /**
     * Stored by reference. A null option makes every forwarding getter and setter throw
     * NullPointerException.
     */
    public void setOption(FrameVideoOption option) {
        this.mOption = option;
    }

    public void setRefFrameTs(long refFrameTs) {
        this.mOption.setRefFrameTs(refFrameTs);
    }

    public void setTimestamp(long timestamp) {
        this.mOption.setTimestamp(timestamp);
    }

    public void setWidth(int width) {
        this.mOption.setWidth(width);
    }
}

/*
 * Describes one video frame: its width, height, frame type, a timestamp, a separate global
 * timestamp, and a metadata byte array with a length. The layer id and reference timestamp are not
 * fields here; their getters and setters forward to the held FrameVideoAnalysis. Replacing that
 * object through setAnalysisInfo therefore changes what those accessors read and write. Passing
 * null there makes the later forwarding calls throw NullPointerException.
 */
package com.huawei.ads.rtsa.data.video;

import java.util.Arrays;

public class FrameVideoOption {
    private long globalTimeStamp;

    private int mWidth;

    private int mHeight;

    private long mTimestamp;

    private int mFrameType;

    /**
     * Created eagerly so that layer and reference accessors work on a new instance before any
     * setAnalysisInfo call.
     */
    private FrameVideoAnalysis mAnalysisInfo = new FrameVideoAnalysis();

    /**
     * The empty array and zero length start out matching. setMetaData keeps them matched, but
     * initVideoOption stores its length argument as given, so the two can differ after that call.
     */
    private byte[] mMetaData = new byte[0];

    private int mMetaLength = 0;

    public FrameVideoAnalysis getAnalysisInfo() {
        return mAnalysisInfo;
    }

    public int getFrameType() {
        return mFrameType;
    }

    public long getGlobalTimeStamp() {
        return globalTimeStamp;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getLayerId() {
        return mAnalysisInfo.getLayerId();
    }

    public byte[] getMetaData() {
        return mMetaData;
    }

    public int getMetaLength() {
        return mMetaLength;
    }

    public long getRefFrameTs() {
        return mAnalysisInfo.getRefFrameTs();
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public int getWidth() {
        return mWidth;
    }

    /**
     * The int timestamp and refFrameTs are widened to long, and the char layerId is widened to its
     * code value; for example, char 2 gives layer 2. Neither globalTimeStamp nor the analysis
     * object reference is touched; the layer and reference values are written into the current
     * analysis object.
     */
    public void initVideoOption(byte[] metaData, int metaLength, int width, int height, int frameType, int timestamp, char layerId, int refFrameTs) {
        this.mHeight = height;
        this.mWidth = width;
        this.mMetaData = metaData;
        this.mTimestamp = timestamp;
        this.mFrameType = frameType;
        this.mMetaLength = metaLength;
        setLayerId(layerId);
        setRefFrameTs(refFrameTs);
    }

    public void setAnalysisInfo(FrameVideoAnalysis analysisInfo) {
        this.mAnalysisInfo = analysisInfo;
    }

    public void setFrameType(int frameType) {
        this.mFrameType = frameType;
    }

    public void setGlobalTimeStamp(long globalTimeStamp) {
        this.globalTimeStamp = globalTimeStamp;
    }

    public void setHeight(int height) {
        this.mHeight = height;
    }

    public void setLayerId(int layerId) {
        this.mAnalysisInfo.setLayerId(layerId);
    }

    public void setMetaData(byte[] metaData) {
        // A null argument becomes an empty array, so getMetaData never returns null after this
        // call and the length becomes 0.
        if (metaData == null) {
            metaData = new byte[0];
        }
        this.mMetaData = metaData;
        this.mMetaLength = metaData.length;
    }

    public void setRefFrameTs(long refFrameTs) {
        this.mAnalysisInfo.setRefFrameTs(refFrameTs);
    }

    public void setTimestamp(long timestamp) {
        this.mTimestamp = timestamp;
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }

    @Override
    public String toString() {
        // Leaves out globalTimeStamp. FrameVideoAnalysis has no toString of its own, so it prints
        // with Object's default form. Arrays.toString lists every metadata byte, so the string
        // grows with the metadata size.
        return "FrameVideoOption{mWidth=" + mWidth + ", mHeight=" + mHeight + ", mTimestamp=" + mTimestamp +
                ", mFrameType=" + mFrameType + ", mAnalysisInfo=" + mAnalysisInfo + ", mMetaData=" +
                Arrays.toString(mMetaData) + ", mMetaLength=" + mMetaLength + '}';
    }
}

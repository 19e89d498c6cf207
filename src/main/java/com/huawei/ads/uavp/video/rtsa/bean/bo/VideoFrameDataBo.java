/*
 * Describes one video frame. The frame bytes, their length, the sending user and the camera are
 * held directly. Codec, frame type, size, layer, timestamps, metadata and analysis info are
 * delegated to a FrameVideoOption, so these getters and setters act on whichever option object is
 * current. All fields except mUserId start non-null.
 */
package com.huawei.ads.uavp.video.rtsa.bean.bo;

import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.video.rtsa.bean.FrameVideoAnalysis;
import com.huawei.ads.uavp.video.rtsa.bean.FrameVideoOption;

public class VideoFrameDataBo {
    /**
     * Starts as an empty array with length 0, so getFrameData and getFrameLength agree before any
     * frame is set.
     */
    private byte[] mFrameData = new byte[0];
    private int mFrameLength = 0;
    private String mUserId;
    private Camera mCurrentFrameCamera = Camera.NONE;
    /**
     * A fresh option per instance, so the delegated setters work at once and two frames never
     * share option state by default.
     */
    private FrameVideoOption mOption = new FrameVideoOption();

    public FrameVideoAnalysis getAnalysisInfo() {
        return mOption.getAnalysisInfo();
    }

    public int getCodecType() {
        return mOption.getCodecType();
    }

    public Camera getCurrentFrameCamera() {
        return mCurrentFrameCamera;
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

    /**
     * Returns the live option object, so changes made to it show up in this class's delegated
     * getters.
     */
    public FrameVideoOption getOption() {
        return mOption;
    }

    public long getRefFrameTs() {
        return mOption.getRefFrameTs();
    }

    public long getTimestamp() {
        return mOption.getTimestamp();
    }

    public String getUserId() {
        return mUserId;
    }

    public int getWidth() {
        return mOption.getWidth();
    }

    public void setAnalysisInfo(FrameVideoAnalysis analysisInfo) {
        mOption.setAnalysisInfo(analysisInfo);
    }

    public void setCodecType(int codecType) {
        mOption.setCodecType(codecType);
    }

    public void setCurrentFrameCamera(Camera currentFrameCamera) {
        mCurrentFrameCamera = currentFrameCamera;
    }

    public void setFrameData(byte[] frameData) {
        // A null frame is stored as an empty array, so getFrameData never returns null and
        // getFrameLength returns 0.
        if (frameData == null) {
            frameData = new byte[0];
        }
        // Keeps the caller's array without copying, and the length always follows its size; for
        // example, a 1200-byte array gives 1200.
        mFrameData = frameData;
        mFrameLength = mFrameData.length;
    }

    public void setFrameType(int frameType) {
        mOption.setFrameType(frameType);
    }

    public void setHeight(int height) {
        mOption.setHeight(height);
    }

    public void setLayerId(int layerId) {
        mOption.setLayerId(layerId);
    }

    public void setMetaData(byte[] metaData) {
        mOption.setMetaData(metaData);
    }

    /**
     * Replaces the option object wholesale. Values set earlier through this class's setters stay
     * with the old object. Passing null makes every delegated getter and setter throw
     * NullPointerException.
     */
    public void setOption(FrameVideoOption option) {
        mOption = option;
    }

    public void setRefFrameTs(long refFrameTs) {
        mOption.setRefFrameTs(refFrameTs);
    }

    public void setTimestamp(long timestamp) {
        mOption.setTimestamp(timestamp);
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void setWidth(int width) {
        mOption.setWidth(width);
    }
}

/*
 * Carries one encoded elementary-stream frame together with its presentation time, RTP and receive
 * timestamps, network delay and per-frame attributes such as flag, orientation and source frame
 * interval. Both constructors keep the frame array by reference, so later changes the caller makes
 * to it show through getEsFrame. getBufferType turns the key-frame flag into a MediaCodec buffer
 * flag constant.
 */
package com.huawei.hmsauto.castlibrary.media.queue.recvqueue;

import android.media.MediaCodec;

public class PesPacket {
    private byte[] mEsFrame;
    private long mPts;
    private boolean isKeyFrame;
    private long mRtpTimestamp;
    private long mReceiveTimestamp;

    private long mNetDelay;

    /**
     * 处理扩展packet消息
     */
    private int mRtpExpandIdentifier = 1;
    private int flag;
    /**
     * 源帧间隔帧率
     */
    private int mSourceFrameInterval = 0;

    /**
     * 画面方向, 默认0
     */
    private int mOrientation = 0;

    /**
     * Delegates with zero RTP time, receive time and network delay, then sets the key flag, which
     * the five-argument constructor leaves false.
     */
    public PesPacket(byte[] esFrame, long pts, boolean isKeyFrame) {
        this(esFrame, pts, 0, 0, 0);
        this.isKeyFrame = isKeyFrame;
    }

    /**
     * Leaves isKeyFrame false, so getBufferType reports a partial frame until setKeyFrame(true) is
     * called. Receive time and net delay have no setters and keep the values given here.
     */
    public PesPacket(byte[] esFrame, long pts, long rtpTimestamp, long receiveTimestamp, long netDelay) {
        this.mEsFrame = esFrame;
        this.mPts = pts;
        this.mRtpTimestamp = rtpTimestamp;
        this.mReceiveTimestamp = receiveTimestamp;
        this.mNetDelay = netDelay;
    }

    /**
     * Key frames map to BUFFER_FLAG_KEY_FRAME. Every other packet, including one never marked,
     * maps to BUFFER_FLAG_PARTIAL_FRAME rather than to no flag.
     */
    public int getBufferType() {
        if (isKeyFrame) {
            return MediaCodec.BUFFER_FLAG_KEY_FRAME;
        } else {
            return MediaCodec.BUFFER_FLAG_PARTIAL_FRAME;
        }
    }

    public boolean isKeyFrame() {
        return isKeyFrame;
    }

    public void setKeyFrame(boolean isKeyFrame) {
        this.isKeyFrame = isKeyFrame;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public long getPts() {
        return mPts;
    }

    public byte[] getEsFrame() {
        return mEsFrame;
    }

    public void setEsFrame(byte[] esFrame) {
        mEsFrame = esFrame;
    }

    public void setPts(long pts) {
        mPts = pts;
    }

    public long getRtpTimestamp() {
        return mRtpTimestamp;
    }

    public void setRtpTimestamp(long timestamp) {
        mRtpTimestamp = timestamp;
    }

    public long getReceiveTimestamp() {
        return mReceiveTimestamp;
    }

    public long getNetDelay() {
        return mNetDelay;
    }

    public int getRtpExpandIdentifier() {
        return mRtpExpandIdentifier;
    }

    public void setRtpExpandIdentifier(int rtpExpandIdentifier) {
        mRtpExpandIdentifier = rtpExpandIdentifier;
    }

    public int getSourceFrameInterval() {
        return mSourceFrameInterval;
    }

    public void setSourceFrameInterval(int sourceFrameInterval) {
        this.mSourceFrameInterval = sourceFrameInterval;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int orientation) {
        this.mOrientation = orientation;
    }
}

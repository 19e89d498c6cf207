/*
 * Buffers encoded frames between a producer calling putFrame and a sender calling takeFrame, and
 * uses key-frame arrivals to check the backlog and report congestion. putFrame and takeFrame offer
 * and poll with a timeout taken from the frame rate, and keep a put-minus-take counter. Each key
 * frame, or every 100 net puts in IPPP mode, runs solveKeyFrame: it grades the current queue size
 * against two thresholds derived from fps, reports level 1, 3 or 5 to the listener, and outside
 * IPPP mode drops the whole backlog. Key frames that find the queue empty are timestamped in a
 * side queue, and ten of them in a row raise onSendQueueEmpty.
 */
package com.huawei.hmsauto.castlibrary.media.queue.sendqueue;

import com.huawei.hmsauto.castlibrary.media.encoder.video.VideoEncoder;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class SenderQueueImpl implements SendQueue {
    private static final String TAG = "Media-SenderQueueImpl";

    private static final int DETECT_FRAME_BLOCK_NUM = 3;

    private final int mVideoFps;

    private final boolean isIpppMode;

    /**
     * Half the frame rate; a backlog above this reports level 5, e.g. 15 at 30 fps.
     */
    private final int mDropFramesThreshold;

    /**
     * A quarter of the frame rate; a backlog below this reports level 1, e.g. 30 >> 2 = 7 at 30
     * fps.
     */
    private final int mFramesJamThreshold;

    /**
     * Wait in SendQueue.TIMEOUT_TIMEUNIT units for offer and poll: 1000 / fps for video (33 at 30
     * fps), 10000 / fps otherwise (333 at 30 fps), and 1000 when fps is not positive.
     */
    private final int mTimeOut;

    private final float mIframeInterval;

    /**
     * Holds fps * 30 frames; with fps 0 or below the constructor throws inside the try, the field
     * stays null, and put, take and clear only log.
     */
    private LinkedBlockingQueue<byte[]> mFrameBuffer;

    /**
     * Net count of puts minus takes since the last reset; putFrame resets it at 100, and clear and
     * stop reset it too.
     */
    private AtomicInteger mPacketSize;

    /**
     * Timestamps of key frames that met an empty queue, up to 20; a key frame that finds frames
     * waiting clears it, so only consecutive empty hits add up.
     */
    private LinkedBlockingQueue<Long> mSenderQueueEmptyEventQueue;

    private SendQueueListener mSendQueueListener;

    private long count;

    public SenderQueueImpl(int fps, SendQueueListener listener, boolean isVideo, float intraFrameInterval) {
        mPacketSize = new AtomicInteger(0);
        mSenderQueueEmptyEventQueue = null;
        mSendQueueListener = null;
        count = 0;

        LogUtils.debug(TAG, "SenderQueue Constructor in, fps is {}, I-FrameInterval is {}", fps, intraFrameInterval);
        mVideoFps = fps;

        mDropFramesThreshold = mVideoFps >> 1;
        mFramesJamThreshold = mVideoFps >> 2;

        if (mVideoFps > 0) {
            if (isVideo) {
                mTimeOut = 1000 / fps;
            } else {
                mTimeOut = 10000 / fps;
            }
        } else {
            mTimeOut = 1000;
        }

        try {
            mFrameBuffer = new LinkedBlockingQueue<byte[]>(fps * 30);
        } catch (IllegalArgumentException e) {
            LogUtils.error(TAG, "ERROR : SenderQueue IllegalArgumentException : {}", e.toString());
        }
        mSenderQueueEmptyEventQueue = new LinkedBlockingQueue<Long>(20);
        mSendQueueListener = listener;
        mIframeInterval = intraFrameInterval;
        // In IPPP mode key frames are rare, so the backlog check also runs on the packet counter,
        // and the backlog is never dropped.
        isIpppMode = intraFrameInterval >= 60.0F
                || VideoEncoder.isIpppMode(intraFrameInterval);
        LogUtils.debug(TAG, "SenderQueue out, IsIpppMode {}", isIpppMode);
    }

    /**
     * Returns null when the buffer is missing or empty, otherwise waits up to mTimeOut for a
     * frame; the counter is lowered before the poll and raised back only if the wait is
     * interrupted.
     */
    @Override
    public byte[] takeFrame() {
        if (mFrameBuffer == null) {
            LogUtils.error(TAG, "ERROR : takeFrame, mFrameBuffer == null");
            return null;
        }
        if (mFrameBuffer.size() == 0) {
            LogUtils.data(TAG, "ERROR : takeFrame, mFrameBuffer is empty");
            return null;
        }
        try {
            mPacketSize.decrementAndGet();
            LogUtils.debug(TAG, "takeVideoPacket in, VideoPacketBuffer total = {}", mFrameBuffer.size());
            return mFrameBuffer.poll(mTimeOut, SendQueue.TIMEOUT_TIMEUNIT);
        } catch (InterruptedException e) {
            LogUtils.error(TAG, "ERROR : takeFrame InterruptedException : {}", e.toString());
            mPacketSize.incrementAndGet();
            return null;
        }
    }

    /**
     * The backlog check runs before the new frame is enqueued, so a drop empties the older frames
     * and the key frame itself becomes the first one left in the queue.
     */
    @Override
    public void putFrame(byte[] frame, boolean isKeyFrame) {
        if (mFrameBuffer == null) {
            LogUtils.error(TAG, "ERROR : putFrame FrameBuffer == null");
            return;
        }
        if (isKeyFrame) {
            solveKeyFrame(isIpppMode);
        }

        // At 100 net puts, IPPP mode gets a backlog check that key frames alone would seldom
        // trigger; the counter then starts again from zero in either mode.
        if (mPacketSize.get() >= 100) {
            if (isIpppMode) {
                solveKeyFrame(isIpppMode);
            }
            mPacketSize.set(0);
        }
        try {
            mFrameBuffer.offer(frame, mTimeOut, SendQueue.TIMEOUT_TIMEUNIT);
            LogUtils.debug(TAG, "putVideoPacket done, total = {}, currVideoPacket size is {}", mFrameBuffer.size(),
                    frame.length);
            mPacketSize.incrementAndGet();
        } catch (InterruptedException e) {
            LogUtils.error(TAG, "ERROR : putFrame InterruptedException : {}", e.toString());
        }
    }

    /**
     * Empties only the frame buffer and counter; the empty-event history is kept, unlike in stop.
     */
    @Override
    public void clear() {
        LogUtils.debug(TAG, "clear in");
        if (mFrameBuffer != null) {
            mFrameBuffer.clear();
        } else {
            LogUtils.error(TAG, "ERROR : clear in , FrameBuffer is null");
        }
        mPacketSize.set(0);
    }

    @Override
    public void stop() {
        LogUtils.debug(TAG, "stop in");
        if (mFrameBuffer != null) {
            mFrameBuffer.clear();
        } else {
            LogUtils.error(TAG, "ERROR : stop in , FrameBuffer is null");
        }

        if (mSenderQueueEmptyEventQueue != null) {
            mSenderQueueEmptyEventQueue.clear();
        } else {
            LogUtils.error(TAG, "ERROR : play, but SenderQueueEmptyEventQueue is null");
        }
        mPacketSize.set(0);
    }

    /**
     * Waits at most 1 time unit to record the event; once 10 or more are stored the listener is
     * told the queue ran dry, and the history restarts.
     */
    private void solveSenderQueueEmptyEvent() {
        try {
            mSenderQueueEmptyEventQueue.offer(System.currentTimeMillis(), 1, SendQueue.TIMEOUT_TIMEUNIT);
        } catch (InterruptedException e) {
            LogUtils.error(TAG, "ERROR : SenderQueueEmptyEvent offer InterruptedException : {}", e.toString());
        }
        if (mSenderQueueEmptyEventQueue.size() >= 10) {
            mSendQueueListener.onSendQueueEmpty();
            mSenderQueueEmptyEventQueue.clear();
        }
    }

    /**
     * At 30 fps the grading is: size 0 gives an empty event, 1 to 6 level 1, 7 to 15 level 3, 16
     * and up level 5, plus a drop when not in IPPP mode.
     */
    private void solveKeyFrame(boolean isIpppMode) {
        int currentSize = mFrameBuffer.size();
        if (isIpppMode) {
            LogUtils.debug(TAG, "put in KeyFrame with IpppMode, current size is{}", currentSize);
        } else {
            LogUtils.debug(TAG, "put in KeyFrame, current size is{}", currentSize);
        }
        if (mSendQueueListener == null) {
            LogUtils.error(TAG, "ERROR : solveKeyFrame, but SendQueueListener is null!");
            return;
        }
        if (currentSize == 0) {
            /* 当队列为空时，判断下空队列的事件 */
            solveSenderQueueEmptyEvent();
            return;
        }
        /* 当队列不为空时，则清空空队列事件buffer */
        if (mSenderQueueEmptyEventQueue != null) {
            mSenderQueueEmptyEventQueue.clear();
        }
        if (currentSize < mFramesJamThreshold) {
            mSendQueueListener.onSendQueueFull(1, currentSize);
            count = 0;
            return;
        }
        if (currentSize <= mDropFramesThreshold) {
            mSendQueueListener.onSendQueueFull(3, currentSize);
        } else {
            mSendQueueListener.onSendQueueFull(5, currentSize);
        }
        // Clearing also resets the packet counter, so a drop restarts the 100-packet count.
        if (!isIpppMode) {
            LogUtils.error(TAG, "NOTICE : dropFrame, now frame size is : {}", currentSize);
            clear();
        }
    }
}

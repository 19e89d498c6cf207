/*
 * Buffers received video PES packets between a network receiver and a consuming decode thread, in
 * one of two modes chosen by the RTP expand identifier of the first packet. In mode 1 a key frame
 * that arrives behind more than mFrameLimitSize queued frames flushes the queue and asks the
 * callback to seek, and takes are paced by PTS gaps. In mode 2 each frame's source interval is
 * added to mCacheTotalTime, no consumer is woken until 400ms is buffered, and each take waits that
 * frame's interval adjusted by the cache state. Producers and consumers share the synchronized
 * list and the SYNC monitor, and puts call notifyAll to wake a blocked takeFrame. A main-looper
 * handler trims the mode-2 cache back to 400ms half a second after it reaches 600ms.
 */
package com.huawei.hmsauto.castlibrary.media.queue.recvqueue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.castlibrary.media.decoder.DecodeAnalysis.MediaCacheState;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CastVideoQueue implements CarLinkRecvQueue {
    private static final String TAG = "CastVideoQueue";

    /**
     * Returned by takeVideoFrame instead of a real frame when caching holds delivery or the queue
     * stays empty; its pts is -1.
     */
    private static final PesPacket PES_EMPTY = new PesPacket(null, -1, false);

    private static final int MSG_VIDEO_CACHE_EXCEEDED = 1;

    /**
     * Delay in milliseconds before the cache-trim message is handled.
     */
    private static final int MSG_VIDEO_CACHE_EXCEEDED_DELAY_TIME = 500;

    /**
     * Monitor guarding the queue and its counters; puts notify on it and takes wait on it.
     */
    private final Object SYNC = new Object();

    /**
     * Read once; when on, every mode-1 put logs timing through analyzeInVideoRecvQueue and the
     * large-delay error is skipped.
     */
    private final boolean isDataPlaneDebugSwitch = LogUtils.getDataDebugSwitch();

    private volatile List<PesPacket> mVideoFrameBuffer;

    /**
     * Sum of PTS spans skipped by fastForwardKeyFrame, reported by getSeekTimeUs.
     */
    private long latencyUs = 0;

    private CarLinkRecvQueue mCallback;

    private boolean isShouldSleep = false;

    private long mFps;

    private long avgVideoDecoderTimeUs = 0;

    private long mThresholdVideoFrameTimeUs = 0;

    private boolean isNeedCaching = false;

    /**
     * Frame count that decides mode-1 caching: takeVideoFrame withholds frames until the queue
     * grows past it, and paces frames while the queue is at or below it.
     */
    private long mCacheSize = 0;

    private long mlastUnStableTimeUs = 0;

    private long mLastTakeVideoTimeUs = 0;

    private boolean isNotifyNeedCaching = false;

    private long mSampleRate;

    /**
     * PTS gap between the two latest mode-1 puts; needVideoStartCaching ignores stalls when it
     * exceeds 66666 µs.
     */
    private long mVideoFrameTimeOffsetUs = 0;

    private long mLastPutVideoFrameTimeUs = 0;

    private long mLastTakeVideoFrameTimeUs = 0;

    private long lastPktTimeStamp = 0;

    private long lastRecvTimeStamp = 0;

    /**
     * Queue size above which an arriving key frame flushes the mode-1 queue: 60 while caching is
     * notified, else 10.
     */
    private long mFrameLimitSize;

    /**
     * Stays -1 until the first putFrame(PesPacket) latches it; 1 selects the direct mode and 2 the
     * cache mode.
     */
    private int mRtpExpandIdentifier = -1;

    private Handler mHandler;

    private long mFirstVideoPacketTime = -1;

    /**
     * Sum of getSourceFrameInterval over queued mode-2 frames, in ms per the logs; every removal
     * subtracts the removed frame's interval and clear resets it to 0.
     */
    private int mCacheTotalTime = 0;

    /**
     * Mode-2 state: WAITING_FOR_CACHE until 400ms is buffered, then LOW, NORMAL or HIGH, which
     * stretch or shrink each take's wait.
     */
    private MediaCacheState mVideoCacheState = MediaCacheState.WAITING_FOR_CACHE;

    @Override
    public int putFrame(byte[] srcFrame, long presentationTimeUs, long pts, long netDelay,
        long sourceFrameInterval) {
        // This overload does not latch mRtpExpandIdentifier and goes straight to the mode-1 path.
        return putVideoFrame(new PesPacket(srcFrame, presentationTimeUs, pts, netDelay, sourceFrameInterval));
    }

    @Override
    public int putFrame(PesPacket pesPacket) {
        // Latched from the first packet only; identifiers on later packets are not checked.
        if (mRtpExpandIdentifier == -1) {
            mRtpExpandIdentifier = pesPacket.getRtpExpandIdentifier();
            LogUtils.info(TAG, "Set rtpExpandIdentifier to: {}", mRtpExpandIdentifier);
        }
        if (mRtpExpandIdentifier == 1) {
            return putVideoFrame(pesPacket);
        } else if (mRtpExpandIdentifier == 2) {
            // Mode 2 reports no backlog, so the caller always gets 0.
            putVideoFrameInCache(pesPacket);
            return 0;
        } else {
            LogUtils.error(TAG, "putFrame error, rtpExpandIdentifier = {}", mRtpExpandIdentifier);
            return -1;
        }
    }

    public CastVideoQueue(int fps, int sampleRate) {
        LogUtils.info(TAG, "RecvQueue Constructor in");
        mFps = fps;
        mSampleRate = sampleRate;
        if (mFps > 0) {
            // One frame period shortened by 10%: at 30 fps, 1000000 / 33.0 gives 30303 µs.
            mThresholdVideoFrameTimeUs = (long)(1000000 / (mFps * 1.1));
        }
        mVideoFrameBuffer = Collections.synchronizedList(new ArrayList<PesPacket>(100));
        // Trim messages run on the main thread and take SYNC there.
        mHandler = new VideoQueueHandler(Looper.getMainLooper());
        // isNotifyNeedCaching still has its initial false here, so the limit starts at 10 until
        // notifyNeedCached changes it.
        if (isNotifyNeedCaching) {
            mFrameLimitSize = 6 * 10;
        } else {
            mFrameLimitSize = 10;
        }
    }

    private void analyzeInVideoRecvQueue(long netDelay, long frameTime, boolean isKeyFrame) {
        // netDelay and frameTime arrive in microseconds and nanoTime in nanoseconds; all three
        // become milliseconds for the log line.
        netDelay = netDelay / 1000;
        long nowTime = System.nanoTime() / 1000000;
        frameTime = frameTime / 1000;
        LogUtils.data(TAG, "[video-perform-recv]" + "timeStamp: " + frameTime + " interval: "
            + (frameTime - lastPktTimeStamp) + " net-delay: " + netDelay + " queue: " + mVideoFrameBuffer.size()
            + " recv-time: " + nowTime + " inter: " + (nowTime - lastRecvTimeStamp) + " isKeyFrame: " + isKeyFrame);
        // Kept so the next packet's log can show its PTS and arrival intervals.
        lastPktTimeStamp = frameTime;
        lastRecvTimeStamp = nowTime;
    }

    private int putVideoFrame(PesPacket pesPacket) {
        long netDelay = pesPacket.getNetDelay();
        // 50000 µs is 50 ms.
        if (!isDataPlaneDebugSwitch && netDelay > (1000 * 50)) {
            LogUtils.error(TAG, "put video frame: net delay = " + netDelay);
        }

        synchronized (SYNC) {
            int space = 0;
            boolean isKeyFrame = false;
            byte[] esFrame = pesPacket.getEsFrame();
            // Byte 4 is the byte judgeKeyFrame reads as the NAL header, so frames of 4 bytes or
            // fewer are rejected with 1 and never queued.
            if (esFrame != null && esFrame.length > 4) {
                isKeyFrame = judgeKeyFrame(esFrame[4]);
            } else {
                LogUtils.error(TAG, "ERROR : putVideoFrame with illegal byte array");
                return 1;
            }
            // Only key frames check the backlog; non-key frames are always appended, and space
            // stays 0 for them.
            if (isKeyFrame) {
                space = mVideoFrameBuffer.size();
                LogUtils.data(TAG, "[video-perform-event]recv Key Frame, current framesize is : " + space);
                // With a limit of 10 and 11 frames queued, the key frame empties the queue,
                // becomes its head with flag bit 1 set, and the callback is asked to seek.
                if (space > mFrameLimitSize) {
                    LogUtils.data(TAG, "[video-perform-event]dropFrame, now framesize is : " + space);
                    clear();
                    // Flag bit 1 marks a discontinuity, so takeVideoFrame does not sleep for the
                    // PTS gap before this frame.
                    pesPacket.setFlag(pesPacket.getFlag() | 1);

                    // Ask Projection Thread To Generate Fast Forward Key Frame
                    isFastForwardKeyframe();
                }
            }

            // For the first put the offset equals the frame's PTS, because the previous PTS starts
            // at 0.
            mVideoFrameTimeOffsetUs = pesPacket.getPts() - mLastPutVideoFrameTimeUs;
            mLastPutVideoFrameTimeUs = pesPacket.getPts();
            pesPacket.setKeyFrame(isKeyFrame);

            if (isDataPlaneDebugSwitch) {
                analyzeInVideoRecvQueue(netDelay, pesPacket.getPts(), pesPacket.isKeyFrame());
            }

            mVideoFrameBuffer.add(pesPacket);
            LogUtils.data(TAG, "putVideoFrame done, total = " + mVideoFrameBuffer.size() + "   " + this);
            // Wakes a takeFrame blocked on an empty queue.
            SYNC.notifyAll();
            // Compared with 10, not mFrameLimitSize, so with a limit of 60 a key frame behind 30
            // frames returns 30 without flushing.
            if (space > 10) {
                return space;
            }
        }
        return 0;
    }

    private void putVideoFrameInCache(PesPacket pesPacket) {
        if (pesPacket == null) {
            LogUtils.error(TAG, "putVideoFrameInCache error: pesPacket is null");
            return;
        }
        byte[] esFrame = pesPacket.getEsFrame();
        // Same byte-4 rule as mode 1; a rejected packet is only logged.
        if (esFrame == null || esFrame.length <= 4) {
            LogUtils.error(TAG, "putVideoFrameInCache error: esFrame is invalid");
            return;
        }
        boolean isKeyFrame = judgeKeyFrame(esFrame[4]);
        pesPacket.setKeyFrame(isKeyFrame);
        if (isKeyFrame) {
            LogUtils.data(TAG, "Receive key frame, pts: " + pesPacket.getPts() + ", length: " + esFrame.length);
        }

        // Net delay arrives in microseconds; 100 ms or more is warned about.
        long netDelayMs = pesPacket.getNetDelay() / 1000;
        if (netDelayMs >= 100) {
            LogUtils.warn(TAG, "the net delay of this video packet(pts: {}) is: {}ms", pesPacket.getPts(), netDelayMs);
        }

        synchronized (SYNC) {
            // First arrival time, used only to log how long the initial fill took.
            if (mFirstVideoPacketTime == -1) {
                mFirstVideoPacketTime = System.currentTimeMillis();
                LogUtils.info(TAG, "First video packet arrival time: {}", mFirstVideoPacketTime);
            }

            mVideoFrameBuffer.add(pesPacket);
            mCacheTotalTime += pesPacket.getSourceFrameInterval();
            LogUtils.data(TAG, "put video frame done, pts: " + pesPacket.getPts() + ", net delay: " + netDelayMs
                + "ms, source frame interval: " + pesPacket.getSourceFrameInterval() + ", video queue size: "
                + mVideoFrameBuffer.size() + ", remaining video cache time: " + mCacheTotalTime);

            // After the initial fill, puts notify only when the queue goes from empty to one
            // frame, because takeFrame waits only on an empty queue.
            if (mVideoCacheState != MediaCacheState.WAITING_FOR_CACHE) {
                // Wake up a waiting consumer once the queue holds its first frame
                if (mVideoFrameBuffer.size() == 1) {
                    SYNC.notifyAll();
                }
                // Each put re-evaluates the state and may schedule a trim.
                switchCacheStateIfNeeded();
                return;
            }

            // A consumer already blocked on an empty queue sleeps until 400ms of frame intervals
            // has accumulated.
            if (mCacheTotalTime >= 400) {
                LogUtils.info(TAG, "Video first notify to decode, decode delay = {}",
                    System.currentTimeMillis() - mFirstVideoPacketTime);
                SYNC.notifyAll();
                mVideoCacheState = MediaCacheState.CACHE_NORMAL;
            }
        }
    }

    private void switchCacheStateIfNeeded() {
        // Hysteresis: 300 or less is LOW and 500 or more is HIGH; between those, LOW returns to
        // NORMAL only at 400 or more and HIGH only at 400 or less, so LOW at 350 stays LOW, while
        // LOW at 420 becomes NORMAL.
        if (mCacheTotalTime <= 300) {
            mVideoCacheState = MediaCacheState.CACHE_LOW;
            LogUtils.data(TAG, "video cache state: low");
        } else if (mCacheTotalTime >= 500) {
            mVideoCacheState = MediaCacheState.CACHE_HIGH;
            LogUtils.data(TAG, "video cache state: high");
        } else if ((mVideoCacheState == MediaCacheState.CACHE_LOW
            && mCacheTotalTime >= 400)
            || (mVideoCacheState == MediaCacheState.CACHE_HIGH
            && mCacheTotalTime <= 400)) {
            mVideoCacheState = MediaCacheState.CACHE_NORMAL;
            LogUtils.data(TAG, "video cache state: normal");
        }

        // The hasMessages check keeps only one trim pending; it runs 500 ms later against the
        // total at that time.
        if (mCacheTotalTime >= 600 && !mHandler.hasMessages(MSG_VIDEO_CACHE_EXCEEDED)) {
            LogUtils.warn(TAG, "Video queue cache has exceeded 600ms, fix cache to 400ms after 0.5s");
            mHandler.sendEmptyMessageDelayed(MSG_VIDEO_CACHE_EXCEEDED, MSG_VIDEO_CACHE_EXCEEDED_DELAY_TIME);
        }
    }

    /**
     * Asks the callback to seek; the local queue is not trimmed here.
     */
    private void isFastForwardKeyframe() {
        if (mCallback != null) {
            mCallback.seekToKeyFrame();
        }
    }

    private boolean judgeKeyFrame(byte frameType) {
        // NAL unit type as read for H.264 (low 4 bits) and for H.265 (bits 1..6)
        int h264Type = frameType & 0x0f;
        int h265Type = (frameType & 0x7e) >> 1;
        // Type 1 in either reading returns false first; byte 0x65 gives low nibble 5 and upper
        // reading 50, so it counts as a key frame.
        if (h264Type == 1 || h265Type == 1) {
            return false;
        }
        if (h264Type == 5 || h264Type == 7) {
            return true;
        }
        // Byte 0x26 gives an upper reading of 19 and a low nibble of 6, so it is a key frame
        // through this switch.
        switch (h265Type) {
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 32:
            case 33:
            case 34:
                return true;
            default:
                return false;
        }
    }

    /**
     * Runs under SYNC from seekToKeyFrame and drops every packet ahead of the first key frame
     * found after the head.
     */
    private void fastForwardKeyFrame() {
        long firstPts = -1;
        long keyFramePts = -1;
        int keyFrameIndex = 0;
        boolean isKeyFrame = false;
        for (int index = 0, size = mVideoFrameBuffer.size(); index < size; index++) {
            PesPacket pes = mVideoFrameBuffer.get(index);
            byte[] data = pes.getEsFrame();
            if (firstPts < 0) {
                firstPts = pes.getPts();
            }
            // Index 0 is never tested, so a key frame already at the head is not a seek target;
            // packets with null data keep isKeyFrame false because the loop stops at the first
            // true.
            if (index > 0 && data != null) {
                isKeyFrame = judgeKeyFrame(data[4]);
            }
            if (isKeyFrame) {
                keyFramePts = pes.getPts();
                keyFrameIndex = index;
                break;
            }
        }
        // keyFrameIndex 0 means no key frame was found, so the queue is left as it is.
        if (keyFrameIndex > 0) {
            // Head PTS 1000000 and key-frame PTS 1100000 add 100000 µs of skipped time.
            if (firstPts > 0 && keyFramePts > 0) {
                // Accumulating the seek delay time
                latencyUs += (keyFramePts - firstPts);
            }

            // Delete the packets before the key frame
            if (mRtpExpandIdentifier == 2) {
                // Keeps mCacheTotalTime equal to the intervals still queued in mode 2.
                for (int index = 0; index < keyFrameIndex; index++) {
                    mCacheTotalTime -= mVideoFrameBuffer.get(index).getSourceFrameInterval();
                }
            }
            // Removes the packets ahead of the key frame so that it becomes the head.
            mVideoFrameBuffer.removeAll(mVideoFrameBuffer.subList(0, keyFrameIndex));

            // Set key frame flag
            PesPacket pesPacket = mVideoFrameBuffer.get(0);
            // Flag bit 1 stops takeVideoFrame from sleeping for the PTS gap across the skipped
            // frames.
            pesPacket.setFlag(pesPacket.getFlag() | 1);

            // Print fast forward logs
            LogUtils.info(TAG, "seekToKeyFrame, keyFrameIndex: {}, now video queue size: {}", keyFrameIndex,
                mVideoFrameBuffer.size());
        }

        LogUtils.info(TAG, "seekToKeyFrame  latencyUs = " + latencyUs);
    }

    private PesPacket takeVideoFrameFromCache() {
        synchronized (SYNC) {
            try {
                // Take one frame data from head of video buffer.
                if (mVideoFrameBuffer.isEmpty()) {
                    return null;
                }
                // The head's interval sets the wait: LOW adds 2 ms so the cache can refill and
                // HIGH subtracts 2 ms to drain it, so a 33 ms frame in HIGH waits 31 ms.
                int frameInterval = mVideoFrameBuffer.get(0).getSourceFrameInterval();
                switch (mVideoCacheState) {
                    case CACHE_LOW:
                        frameInterval += 2;
                        break;
                    case CACHE_HIGH:
                        frameInterval -= 2;
                        break;
                    default:
                        break;
                }
                if (frameInterval > 0) {
                    LogUtils.data(TAG, "takeVideoFrameFromCache wait " + frameInterval + "ms");
                    // wait releases SYNC, so producers can add frames meanwhile; a notifyAll from
                    // a put or stop ends the wait early.
                    SYNC.wait(frameInterval);
                }
                // Checked again because stop, clear or fixVideoCache may have emptied the queue
                // during the wait.
                if (!mVideoFrameBuffer.isEmpty()) {
                    PesPacket videoPacket = mVideoFrameBuffer.remove(0);
                    mCacheTotalTime -= videoPacket.getSourceFrameInterval();
                    LogUtils.data(TAG, "Got video frame after waiting " + frameInterval + "ms, pts: "
                        + videoPacket.getPts() + ", now queue size: " + mVideoFrameBuffer.size()
                        + ", remaining video cache time: " + mCacheTotalTime);
                    return videoPacket;
                } else {
                    LogUtils.warn(TAG, "takeVideoFrameFromCache failed, mVideoFrameBuffer is empty");
                }
            } catch (InterruptedException e) {
                LogUtils.error(TAG, "takeVideoFrameFromCache error: {}", e.getMessage());
            }
        }
        return null;
    }

    /**
     * Static entry point used by VideoQueueHandler.
     */
    public static void forwardFixVideoCache(CastVideoQueue castVideoQueue) {
        castVideoQueue.fixVideoCache();
    }

    private void fixVideoCache() {
        LogUtils.info(TAG, "fixVideoCache start, now cache total time: {}ms", mCacheTotalTime);
        synchronized (SYNC) {
            // Drops head frames until at most 400ms remains: from 620 with 33 ms frames, six
            // removals leave 422 and a seventh leaves 389.
            while (mCacheTotalTime > 400) {
                PesPacket videoPacket = mVideoFrameBuffer.remove(0);
                mCacheTotalTime -= videoPacket.getSourceFrameInterval();
            }
            LogUtils.info(TAG, "fixVideoCache finish, now cache total time: {}ms", mCacheTotalTime);
        }
    }

    /**
     * Mode-1 take: returns PES_EMPTY while caching holds frames or when the queue is still empty
     * after a 500 ms wait, otherwise the head frame.
     */
    private PesPacket takeVideoFrame() {
        PesPacket pesPacket = PES_EMPTY;
        long sleepTime = 0;
        boolean isSleep = false;
        synchronized (SYNC) {
            try {
                if (notifyNeedCacheing()) {
                    LogUtils.data(TAG, "takeVideoFrame: notifyNeedCacheing");
                    return pesPacket;
                }
                if (mVideoFrameBuffer.isEmpty()) {
                    long timestamp = System.nanoTime() / 1000;
                    SYNC.wait(500);
                    long nowtime = System.nanoTime() / 1000;
                    needVideoStartCaching(timestamp, nowtime);
                    return pesPacket;
                }
                pesPacket = mVideoFrameBuffer.remove(0);
                // No sleep for the first take, while mLastTakeVideoFrameTimeUs is still 0, or
                // after a flagged discontinuity.
                if (mLastTakeVideoFrameTimeUs > 0 && (pesPacket.getFlag() & 1) == 0) {
                    sleepTime = pesPacket.getPts() - mLastTakeVideoFrameTimeUs;
                }
                mLastTakeVideoFrameTimeUs = pesPacket.getPts();
                // Pacing applies only while caching is notified and 1 to mCacheSize frames remain.
                if (isNotifyNeedCaching && mVideoFrameBuffer.size() > 0 && mVideoFrameBuffer.size() <= mCacheSize) {
                    isSleep = true;
                }
            } catch (InterruptedException e) {
                LogUtils.error(TAG, "ERROR : takeVideoFrame InterruptedException : {}", e.toString());
            }
        }

        // Sleeping happens outside SYNC so producers are not blocked.
        if (isSleep) {
            needWaitingTime(sleepTime);
        } else {
            mLastTakeVideoTimeUs = System.nanoTime() / 1000;
        }
        return pesPacket;
    }

    @Override
    public PesPacket takeFrame() {
        synchronized (SYNC) {
            try {
                // An empty queue blocks with no timeout, and after waking the method returns null
                // instead of a frame, so callers must call again.
                if (mVideoFrameBuffer.isEmpty()) {
                    SYNC.wait();
                    LogUtils.info(TAG, "takeFrame wait finish");
                    return null;
                }
            } catch (InterruptedException e) {
                LogUtils.error(TAG, "video takeFrame error: {}", e.getMessage());
                return null;
            }
        }
        // The mode is read outside SYNC; -1 or any other value gives null.
        if (mRtpExpandIdentifier == 1) {
            return takeVideoFrame();
        } else if (mRtpExpandIdentifier == 2) {
            return takeVideoFrameFromCache();
        } else {
            LogUtils.error(TAG, "takeFrame error, rtpExpandIdentifier = {}", mRtpExpandIdentifier);
            return null;
        }
    }

    @Override
    public void resetCacheStateIfNeeded() {
        // Puts then withhold notifications until 400ms is buffered again.
        if (mRtpExpandIdentifier == 2) {
            LogUtils.info(TAG, "reset video cache state");
            mVideoCacheState = MediaCacheState.WAITING_FOR_CACHE;
        }
    }

    private void needVideoStartCaching(long timestamp, long nowtime) {
        if (!isNotifyNeedCaching) {
            return;
        }
        // Acts only when the 500 ms wait lasted more than 120 ms and frames arrived during it with
        // a PTS gap of 66666 µs or less.
        if (nowtime - timestamp > 120000L) {
            if (mVideoFrameBuffer.isEmpty() || mVideoFrameTimeOffsetUs > 66666L) {
                LogUtils.error(TAG, "ignore : long time none video");
                return;
            }
            // 300000000 µs is 300 s; the first stall after that resets mCacheSize to 18, which
            // becomes 21 just below.
            if (nowtime - mlastUnStableTimeUs > 300000000L) {
                mlastUnStableTimeUs = nowtime;
                mCacheSize = 18;
                LogUtils.error(TAG, "UnSable interval timeUs > 300000000");
            }
            isNeedCaching = true;
            // Grows by 3 per stall while below 30, so starting from 18 it stops at 30.
            if (mCacheSize < 30) {
                mCacheSize += 3;
            }
            LogUtils.error(TAG, "isNeedCaching true");
        }
    }

    private boolean notifyNeedCacheing() {
        if (!isNotifyNeedCaching) {
            return false;
        }
        if (!isNeedCaching) {
            return false;
        }
        // Once the queue is larger than mCacheSize, caching ends and the callback hears pending
        // false.
        if (mVideoFrameBuffer.size() > mCacheSize) {
            LogUtils.error(TAG, "isNeedCaching " + isNeedCaching);
            isNeedCaching = false;
            if (mCallback != null) {
                mCallback.notifyPending(false);
            }
            return false;
        }
        try {
            if (mCallback != null) {
                mCallback.notifyPending(true);
            }
            // Legal because takeVideoFrame holds SYNC; the wait releases it, and an interrupt is
            // ignored so true is still returned.
            SYNC.wait(500L);
        } catch (InterruptedException e) {
        }
        return true;
    }

    private void needWaitingTime(long time) {
        try {
            long sleepTime = time;
            LogUtils.data(TAG, " waiting start waitTimeUs = " + time);
            long currentSystemTime = System.nanoTime() / 1000;
            // Sleeps out the rest of the PTS gap: a gap of 33333 µs with 10000 µs already elapsed
            // sleeps 23333 / 1000 + 1 = 24 ms, the +1 rounding the division up.
            if (currentSystemTime - mLastTakeVideoTimeUs < sleepTime) {
                Thread.sleep((sleepTime - (currentSystemTime - mLastTakeVideoTimeUs)) / 1000 + 1);
                mLastTakeVideoTimeUs = System.nanoTime() / 1000;
            } else {
                mLastTakeVideoTimeUs = currentSystemTime;
            }
        } catch (InterruptedException e) {
            LogUtils.error(TAG, " waiting end with exception:{}", e.toString());
        }
        LogUtils.data(TAG, " waiting end");
    }

    @Override
    public void stop() {
        synchronized (SYNC) {
            // Clean all cached video frame packet
            LogUtils.info(TAG, "CastVideoQueue stop()");
            mVideoFrameBuffer.clear();
            mCacheTotalTime = 0;
            // Unlike clear, this wakes a blocked takeFrame, which then returns null.
            SYNC.notifyAll();
        }
    }

    @Override
    public void clear() {
        synchronized (SYNC) {
            // Clean all cached video frame packet
            LogUtils.info(TAG, "clear in");
            // Reentrant under SYNC when putVideoFrame flushes; it does not notify.
            mVideoFrameBuffer.clear();
            mCacheTotalTime = 0;
        }
    }

    @Override
    public void addCallback(CarLinkRecvQueue callback) {
        // The callback receives seekToKeyFrame and notifyPending.
        mCallback = callback;
    }

    @Override
    public void enableReciverSpeed(boolean isShouldSleep) {
        synchronized (SYNC) {
            LogUtils.info(TAG, "enableReciverSpeed " + isShouldSleep);
            // Only stored, for getIsShouldSleep.
            this.isShouldSleep = isShouldSleep;
        }
    }

    @Override
    public void notifyPending(boolean isPending) {
        synchronized (SYNC) {
            // Only logged; nothing here changes.
            LogUtils.info(TAG, "isPending = " + isPending);
        }
    }

    @Override
    public void notifyNeedCached(boolean isNeedCacheing, long frameSize) {
        synchronized (SYNC) {
            // The flag and the flush limit are updated on every call.
            isNotifyNeedCaching = isNeedCacheing;
            if (isNeedCacheing) {
                mFrameLimitSize = 6 * 10;
            } else {
                mFrameLimitSize = 10;
            }
            // The hold and mCacheSize change only when the request differs from the current
            // caching state.
            if (isNeedCaching == isNeedCacheing) {
                return;
            }
            isNeedCaching = isNeedCacheing;
            mCacheSize = frameSize;
        }
    }

    @Override
    public void updateAvgVideoDecoderTime(long avgDecodeTime) {
        synchronized (SYNC) {
            avgVideoDecoderTimeUs = avgDecodeTime;
        }
    }

    @Override
    public long getCacheTimeUs(long accurateSystemTimeUs) {
        synchronized (SYNC) {
            long videoQueueCacheTimeUs = 0;
            long videoFrameTimeUs = 0;
            if (mVideoFrameBuffer.isEmpty()) {
                return 0;
            }
            videoFrameTimeUs = mVideoFrameBuffer.get(0).getPts();
            // Distance from the head frame's PTS back to the given time; 0 when the queue is empty
            // or the head is not earlier.
            if (accurateSystemTimeUs > videoFrameTimeUs) {
                videoQueueCacheTimeUs = accurateSystemTimeUs - videoFrameTimeUs;
            }
            return videoQueueCacheTimeUs;
        }
    }

    @Override
    public long getSeekTimeUs() {
        synchronized (SYNC) {
            // Accumulates over the queue's lifetime; nothing here resets it.
            return latencyUs;
        }
    }

    public boolean getIsShouldSleep() {
        return isShouldSleep;
    }

    public long getSampleRate() {
        return mSampleRate;
    }

    public long getAvgVideoDecoderTimeUs() {
        return avgVideoDecoderTimeUs;
    }

    public long getThresholdVideoFrameTimeUs() {
        return mThresholdVideoFrameTimeUs;
    }

    @Override
    public void seekToKeyFrame() {
        synchronized (SYNC) {
            // No-op on an empty queue; otherwise fastForwardKeyFrame runs under SYNC.
            if (mVideoFrameBuffer.isEmpty()) {
                return;
            }
            fastForwardKeyFrame();
        }
    }

    /**
     * Non-static so it can trim its enclosing queue.
     */
    public class VideoQueueHandler extends Handler {
        public VideoQueueHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            LogUtils.info(TAG, "VideoQueueHandler handleMessage: {}", msg.what);
            // MSG_VIDEO_CACHE_EXCEEDED is the only message acted on.
            if (msg.what == MSG_VIDEO_CACHE_EXCEEDED) {
                CastVideoQueue.forwardFixVideoCache(CastVideoQueue.this);
            }
        }
    }
}

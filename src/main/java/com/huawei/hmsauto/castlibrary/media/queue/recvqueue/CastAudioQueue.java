/*
 * Buffers received audio PES packets between a thread calling putFrame and a thread calling
 * takeFrame, with the SYNC monitor guarding the buffer and cache counters. The first packet's RTP
 * extension identifier fixes the mode for later packets. Mode 1 passes frames straight through.
 * Mode 2 builds up about 400 ms of audio, summed from source frame intervals, before waking the
 * taker, then paces each take by the head frame's interval, adjusted by a low/normal/high/exceeded
 * cache state. Once the cache reaches 600 ms, a main-looper message trims it back to 400 ms 15 s
 * later. stop clears the buffer, cancels pending messages and wakes any waiter.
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

/**
 * 音频Queue，分为无缓存和有缓存两个版本，有缓存版本通过控制取帧速度实现缓存逻辑
 */
public class CastAudioQueue {
    private static final String TAG = "CastAudioQueue";
    private static final int MSG_AUDIO_CACHE_EXCEEDED = 1;
    /**
     * The delay in milliseconds between reaching 600 ms of cache and trimming it.
     */
    private static final int MSG_AUDIO_CACHE_EXCEEDED_DELAY_TIME = 15000;

    /**
     * Monitor for the buffer, mCacheTotalTime and mFirstAudioPacketTime. Both wait calls use it,
     * so every notifyAll must happen while holding it.
     */
    private final Object SYNC = new Object();

    private volatile List<PesPacket> mAudioFrameBuffer;
    private long mLastDecodeTime = 0L;

    /**
     * 客户端根据扩展字段设置缓存逻辑，为1时走无缓存版本，为2时走有缓存版本
     */
    private int mRtpExpandIdentifier = -1;

    // 记录第一个音频包到达的时间戳
    private long mFirstAudioPacketTime = -1;

    /**
     * Sum in milliseconds of getSourceFrameInterval over the buffered frames. Only the mode 2 put
     * and take keep it; mode 1 never changes it, and clear and stop reset it to 0.
     */
    private int mCacheTotalTime = 0;
    /**
     * Stays WAITING_FOR_CACHE until the first 400 ms have been buffered; resetCacheStateIfNeeded
     * returns it here.
     */
    private MediaCacheState mAudioCacheState = MediaCacheState.WAITING_FOR_CACHE;

    private Handler mHandler;

    public CastAudioQueue() {
        // Bound to the main looper, so the delayed trim runs on the main thread and takes SYNC
        // there.
        mHandler = new AudioQueueHandler(Looper.getMainLooper());
        // 线程安全的列表
        mAudioFrameBuffer = Collections.synchronizedList(new ArrayList<PesPacket>(100));
        LogUtils.info(TAG, "CastAudioQueue Constructed");
    }

    public static void triggerFixAudioCache(CastAudioQueue castAudioQueue) {
        castAudioQueue.fixAudioCache();
    }

    /**
     * 若音频队列缓存超时，则清除部分缓存
     */
    private void fixAudioCache() {
        // Removes frames from the head until the total is at most 400 ms. For example, 620 ms of
        // 20 ms frames loses 11 frames and ends at exactly 400.
        LogUtils.info(TAG, "fixAudioCache start, now cache total time: {}ms", mCacheTotalTime);
        synchronized (SYNC) {
            while (mCacheTotalTime > 400) {
                PesPacket pesPacket = mAudioFrameBuffer.remove(0);
                mCacheTotalTime -= pesPacket.getSourceFrameInterval();
            }
            LogUtils.info(TAG, "fixAudioCache finish, now cache total time: {}ms", mCacheTotalTime);
        }
    }

    public class AudioQueueHandler extends Handler {
        public AudioQueueHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            LogUtils.info(TAG, "AudioQueueHandler handleMessage: {}", msg.what);
            switch (msg.what) {
                case MSG_AUDIO_CACHE_EXCEEDED: {
                    triggerFixAudioCache(CastAudioQueue.this);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * 放帧函数（无缓存版本）
     *
     * @param pesPacket 音频帧
     */
    private void putAudioFrame(PesPacket pesPacket) {
        if (pesPacket == null) {
            LogUtils.error(TAG, "putAudioFrame error: pesPacket is null");
            return;
        }
        // Divided by 1000 so it can be logged in milliseconds; the 50 ms threshold below only
        // triggers a warning.
        long netDelay = pesPacket.getNetDelay() / 1000;
        if (netDelay >= 50) {
            LogUtils.warn(TAG, "the net delay of this audio packet(pts: {}) is: {}ms", pesPacket.getPts(),
                    netDelay);
        }
        synchronized (SYNC) {
            mAudioFrameBuffer.add(pesPacket);
            LogUtils.data(TAG,
                    "put audio frame done, pts: " + pesPacket.getPts() + ", net delay: " + netDelay + "ms"
                    + ", source frame interval: " + pesPacket.getSourceFrameInterval() + ", audio queue size: "
                    + mAudioFrameBuffer.size());
            // Wakes a takeFrame blocked on an empty buffer.
            SYNC.notifyAll();
        }
    }

    /**
     * 放帧函数（有缓存版本）
     *
     * @param pesPacket 音频帧
     */
    private void putAudioFrameInCache(PesPacket pesPacket) {
        if (pesPacket == null) {
            LogUtils.error(TAG, "putAudioFrameInCache error: pesPacket is null");
            return;
        }
        long netDelay = pesPacket.getNetDelay() / 1000;
        if (netDelay >= 100) {
            LogUtils.warn(TAG, "the net delay of this audio packet(pts: {}) is: {}ms", pesPacket.getPts(),
                    netDelay);
        }
        synchronized (SYNC) {
            // Set once, to log the startup delay; clear and stop leave it set.
            if (mFirstAudioPacketTime == -1) {
                mFirstAudioPacketTime = System.currentTimeMillis();
                LogUtils.info(TAG, "First audio packet arrival time: {}", mFirstAudioPacketTime);
            }
            mAudioFrameBuffer.add(pesPacket);

            mCacheTotalTime += pesPacket.getSourceFrameInterval();

            LogUtils.data(TAG, "put audio frame done, pts: " + pesPacket.getPts() + ", net delay: " + netDelay
                    + "ms" + ", source frame interval: " + pesPacket.getSourceFrameInterval()
                    + ", audio queue size: " + mAudioFrameBuffer.size() + ", remaining audio cache time: "
                    + mCacheTotalTime);

            // After the first fill, only the empty-to-non-empty transition needs a wake-up,
            // because a paced wait ends on its own timeout. The state is then re-evaluated on
            // every put.
            if (mAudioCacheState != MediaCacheState.WAITING_FOR_CACHE) {
                // 队列由空变为非空时，唤醒等待取帧的线程
                if (mAudioFrameBuffer.size() == 1) {
                    SYNC.notifyAll();
                }
                switchCacheStateIfNeeded();

                return;
            }
            // 缓存超过400ms后，若为初始状态则从该状态切换至缓存状态
            if (mCacheTotalTime >= 400) {
                LogUtils.info(TAG, "Audio first notify to decode, decode delay = {}",
                        (System.currentTimeMillis() - mFirstAudioPacketTime));
                SYNC.notifyAll();

                mAudioCacheState = MediaCacheState.CACHE_NORMAL;
            }
        }
    }

    /**
     * Called only from the mode 2 put, under SYNC. Totals of 300 ms or less give LOW, 500 to 599
     * ms give HIGH, and 600 ms or more give EXCEEDED. Between 301 and 499 ms there is hysteresis:
     * LOW returns to NORMAL only at 400 or more, and HIGH or EXCEEDED only at 400 or less. For
     * example, LOW at 350 ms stays LOW.
     */
    private void switchCacheStateIfNeeded() {
        if (mCacheTotalTime <= 300) {
            mAudioCacheState = MediaCacheState.CACHE_LOW;
            LogUtils.data(TAG, "audio cache state: low");
        } else if (mCacheTotalTime >= 500 && mCacheTotalTime < 600) {
            mAudioCacheState = MediaCacheState.CACHE_HIGH;
            LogUtils.data(TAG, "audio cache state: high");
        } else if (mCacheTotalTime >= 600) {
            mAudioCacheState = MediaCacheState.CACHE_EXCEEDED;
            LogUtils.data(TAG, "audio cache state: exceeded");
        } else if ((mAudioCacheState == MediaCacheState.CACHE_LOW
                && mCacheTotalTime >= 400)
                || ((mAudioCacheState == MediaCacheState.CACHE_HIGH
                        || mAudioCacheState == MediaCacheState.CACHE_EXCEEDED)
                        && mCacheTotalTime <= 400)) {
            mAudioCacheState = MediaCacheState.CACHE_NORMAL;
            LogUtils.data(TAG, "audio cache state: normal");
        }

        // hasMessages keeps repeated puts from stacking trims. A trim that is already scheduled
        // still fires after 15 s even if the cache has since dropped, but then removes nothing
        // unless the total is above 400.
        if (mCacheTotalTime >= 600 && !mHandler.hasMessages(MSG_AUDIO_CACHE_EXCEEDED)) {
            LogUtils.warn(TAG, "Audio queue cache has exceeded 600ms, fix cache to 400ms after 15s");
            // 延迟15秒后将缓存裁剪至400ms，以降低延迟
            mHandler.sendEmptyMessageDelayed(MSG_AUDIO_CACHE_EXCEEDED,
                    MSG_AUDIO_CACHE_EXCEEDED_DELAY_TIME);
        }
    }

    /**
     * 取帧函数（无缓存版本）
     *
     * @return 音频帧
     */
    private PesPacket takeAudioFrame() {
        synchronized (SYNC) {
            // Returns null on an empty list. The public takeFrame() checks for
            // empty first, but it does so in a separate lock section.
            if (mAudioFrameBuffer.isEmpty()) {
                return null;
            }
            return mAudioFrameBuffer.remove(0);
        }
    }

    /**
     * 取帧函数（有缓存版本） 通过控制取帧速度，实现缓存逻辑
     *
     * @return 音频帧
     */
    private PesPacket takeAudioFrameFromCache() {
        synchronized (SYNC) {
            try {
                if (mAudioFrameBuffer.isEmpty()) {
                    LogUtils.warn(TAG, "takeAudioFrameFromCache failed, mAudioFrameBuffer is empty");
                    return null;
                }
                // Base pacing is the head frame's interval in milliseconds. For 20 ms frames the
                // wait is 21 ms when LOW, 20 when NORMAL or still WAITING, 19 when HIGH and 18
                // when EXCEEDED, so playback slows down or speeds up to steer the cache toward
                // about 400 ms.
                int waitTime = mAudioFrameBuffer.get(0).getSourceFrameInterval();

                switch (mAudioCacheState) {
                    case CACHE_NORMAL: {
                        break;
                    }
                    case CACHE_LOW: {
                        waitTime++;
                        break;
                    }
                    case CACHE_HIGH: {
                        waitTime--;
                        break;
                    }
                    case CACHE_EXCEEDED: {
                        waitTime -= 2;
                        break;
                    }
                    default:
                        break;
                }

                // A wait of zero or less is skipped. The wait releases SYNC, so it can end early
                // through a put into an empty buffer, through stop, or through a spurious wake-up.
                if (waitTime > 0) {
                    LogUtils.data(TAG, "takeAudioFrameFromCache wait " + waitTime + "ms");
                    // 等待期间释放锁，可被放帧或停止提前唤醒
                    SYNC.wait(waitTime);
                }

                // Checked again because stop or clear may have emptied the buffer during the wait.
                if (!mAudioFrameBuffer.isEmpty()) {
                    PesPacket pesPacket = mAudioFrameBuffer.remove(0);
                    mCacheTotalTime -= pesPacket.getSourceFrameInterval();

                    LogUtils.data(TAG,
                            "Got audio frame after waiting " + waitTime + "ms, pts: " + pesPacket.getPts()
                            + ", now queue size: " + mAudioFrameBuffer.size() + ", remaining audio cache time: "
                            + mCacheTotalTime);

                    return pesPacket;
                } else {
                    LogUtils.warn(TAG, "takeAudioFrameFromCache failed, mAudioFrameBuffer is empty");
                }
            } catch (InterruptedException e) {
                LogUtils.error(TAG, "takeAudioFrameFromCache error: {}", e.getMessage());
            }
            return null;
        }
    }

    /**
     * 清空队列
     */
    public void clear() {
        // Only the frames and the cache total are cleared; the mode and the cache state are kept.
        synchronized (SYNC) {
            LogUtils.info(TAG, "CastAudioQueue clear()");
            if (mAudioFrameBuffer != null) {
                mAudioFrameBuffer.clear();
                mCacheTotalTime = 0;
            }
        }
    }

    /**
     * 放帧函数 (音频的缓存版本和无缓存版本)
     *
     * @param pesParam 音频帧
     */
    public void putFrame(PesPacket pesParam) {
        // The mode is latched from the first packet, and identifiers on later packets are ignored.
        // Only -1 is re-read, so any other first value is kept and every later frame goes to the
        // error branch.
        if (mRtpExpandIdentifier == -1) {
            mRtpExpandIdentifier = pesParam.getRtpExpandIdentifier();
            LogUtils.info(TAG, "Set mRtpExpandIdentifier to: {}", mRtpExpandIdentifier);
        }
        if (mRtpExpandIdentifier == 1) {
            putAudioFrame(pesParam);
        } else if (mRtpExpandIdentifier == 2) {
            putAudioFrameInCache(pesParam);
        } else {
            LogUtils.error(TAG, "putFrame error, rtpExpandIdentifier = {}", mRtpExpandIdentifier);
        }
    }

    /**
     * Mode 2 only: put stops its per-frame state updates until 400 ms is buffered again. Without
     * SYNC, this can race with a concurrent put.
     */
    public void resetCacheStateIfNeeded() {
        if (mRtpExpandIdentifier == 2) {
            LogUtils.info(TAG, "reset audio cache state");
            mAudioCacheState = MediaCacheState.WAITING_FOR_CACHE;
        }
    }

    /**
     * 停止队列
     */
    public void stop() {
        synchronized (SYNC) {
            LogUtils.info(TAG, "CastAudioQueue stop()");
            if (mAudioFrameBuffer != null) {
                mAudioFrameBuffer.clear();
                mCacheTotalTime = 0;
            }
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
            // Wakes both the empty-buffer wait in takeFrame and a paced wait, so the taking thread
            // can notice the stop.
            SYNC.notifyAll();
        }
    }

    /**
     * 取帧函数 (音频的缓存版本和无缓存版本)
     *
     * @return 音频帧
     */
    public PesPacket takeFrame() {
        // When the buffer is empty, this waits and then returns null even if a frame arrived, so
        // callers must poll again. SYNC is released before the mode dispatch, which is why both
        // take methods recheck for emptiness.
        synchronized (SYNC) {
            try {
                if (mAudioFrameBuffer.isEmpty()) {
                    LogUtils.warn(TAG, "mAudioFrameBuffer is empty, wait");
                    SYNC.wait();
                    LogUtils.info(TAG, "takeFrame wait finish");
                    return null;
                }
            } catch (InterruptedException e) {
                LogUtils.error(TAG, "audio takeFrame error: {}", e.getMessage());
                return null;
            }
        }
        if (mRtpExpandIdentifier == 1) {
            return takeAudioFrame();
        } else if (mRtpExpandIdentifier == 2) {
            return takeAudioFrameFromCache();
        } else {
            LogUtils.error(TAG, "takeFrame error, rtpExpandIdentifier = {}", mRtpExpandIdentifier);
            return null;
        }
    }
}

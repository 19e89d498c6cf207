/*
 * Decodes HEVC video to a Surface with an asynchronous MediaCodec. Producers push frames into a
 * bounded queue with offer or put; codec callbacks on a dedicated HandlerThread take frames from
 * it, fill input buffers and render output buffers. A second queue holds the wall-clock time each
 * frame was queued, and pairing it in order with rendered outputs yields mDelay. mIsReady gates
 * every codec call from the callbacks: create sets it only after start, while delete or a
 * non-transient codec error clears it. The intended order is create, then feeding frames, then
 * delete, which releases the codec, the thread and the Surface.
 */
package com.huawei.ads.embed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.video.rtsa.bean.bo.VideoFrameDataBo;

import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * hevc decoder
 *
 */
public final class VideoDecoder2 {
    private static final String TAG = "Decoder";
    /**
     * Passed to Thread.sleep, so it is in milliseconds and blocks the callback thread.
     */
    private static final int FRAME_NULL_WAITING_TIME = 100;
    /**
     * Capacity of both queues: offer drops new frames once 250 are waiting, while put blocks until
     * space frees.
     */
    private static final int DEFAULT_QUEUE_SIZE = 250;
    private static final int DEFAULT_FPS = 20;

    private final ArrayBlockingQueue<VideoFrameDataBo> mFrameQueue =
            new ArrayBlockingQueue<>(DEFAULT_QUEUE_SIZE);

    /**
     * Times are appended only when a frame is queued to the codec and removed one per rendered
     * output, keeping both sides in the same order.
     */
    private final ArrayBlockingQueue<Long> mTSQueue = new ArrayBlockingQueue<>(DEFAULT_QUEUE_SIZE);

    /**
     * Callbacks can arrive before start completes or after delete begins, so each one checks this
     * flag before touching the codec.
     */
    private final AtomicBoolean mIsReady = new AtomicBoolean(false);

    private HandlerThread mThread;

    private Surface mSurface;

    private MediaCodec mCodec;

    private MediaFormat mFormat;

    /**
     * Milliseconds between queueing the most recently paired input and rendering its output;
     * delete resets it to 0.
     */
    private long mDelay;

    public class DecoderCallback extends MediaCodec.Callback {

        @Override
        public void onInputBufferAvailable(@NonNull MediaCodec codec, int index) {
            LogUtil2.filterRandom(
                    "d",
                    20,
                    TAG,
                    "onInputBufferAvailable():",
                    index,
                    " mIsReady:",
                    mIsReady,
                    " thread:",
                    Thread.currentThread().getName());
            if (index < 0) {
                return;
            }
            try {
                VideoFrameDataBo frameBo = mFrameQueue.poll();
                if (frameBo == null) {
                    if (mIsReady.get()) {
                        // Returning the slot as an empty buffer, with size 0 and flags 0, hands it
                        // back to the codec so it is offered again later; without this the index
                        // would stay with this class and input would stall.
                        codec.queueInputBuffer(index, 0, 0, 0L, 0);
                    }
                    // While sleeping, the handler thread cannot deliver any other callback, output
                    // buffers included.
                    Thread.sleep(FRAME_NULL_WAITING_TIME);
                    return;
                }

                ByteBuffer inputBuffer = mIsReady.get() ? codec.getInputBuffer(index) : null;
                if (inputBuffer == null) {
                    LogUtil2.filterRandom(
                            "d",
                            0,
                            TAG,
                            "onInputBufferAvailable() buffer null");
                    return;
                }
                // clear resets the position so the frame is copied from the start; a frame larger
                // than the buffer throws, is logged below, and is lost.
                inputBuffer.clear();
                inputBuffer.put(frameBo.getFrameData());
                if (mIsReady.get()) {
                    // The time is recorded only when the frame is actually queued; if the
                    // timestamp queue is full, offer discards the time and later pairings shift.
                    mTSQueue.offer(System.currentTimeMillis());
                    codec.queueInputBuffer(
                            index, 0, frameBo.getFrameLength(), frameBo.getTimestamp(), 0);
                }
                LogUtil2.filterRandom(
                        "d",
                        0,
                        TAG,
                        "onInputBufferAvailable() success" + index);
            } catch (Exception e) {
                LogUtil2.ex(TAG, e, "onInputBufferAvailable() Catch An Exception");
            }
        }

        @Override
        public void onOutputBufferAvailable(
                @NonNull MediaCodec codec, int index, @NonNull MediaCodec.BufferInfo info) {
            LogUtil2.filterRandom(
                    "d",
                    0,
                    TAG,
                    "onOutputBufferAvailable():",
                    index,
                    " info:" + info.flags);
            // Buffers carrying exactly the end-of-stream flag are skipped.
            if (index < 0 || info.flags == MediaCodec.BUFFER_FLAG_END_OF_STREAM) {
                return;
            }
            try {
                // With an output surface no buffer is exposed, so a null buffer is still rendered.
                ByteBuffer buffer = mIsReady.get() ? codec.getOutputBuffer(index) : null;
                if (mSurface == null
                        || !mIsReady.get()) {
                    LogUtil2.info(
                            TAG,
                            "onOutputBufferAvailable() buffer mSurface null or mIsReady false");
                    return;
                }
                // With an output Surface the buffer is null, so the frame is rendered; otherwise
                // it is rendered only when it holds bytes. Releasing returns the buffer to the
                // codec either way.
                codec.releaseOutputBuffer(index, buffer == null || buffer.hasRemaining());
                // Takes the oldest queued time; for example, input at 1000 and output at 1045 give
                // mDelay = 45.
                Long input = mTSQueue.poll();
                if (input == null) {
                    LogUtil2.info(TAG, "onOutputBufferAvailable() input null");
                    return;
                }
                long output = System.currentTimeMillis();
                mDelay = output - input;
                LogUtil2.debug(
                        TAG,
                        "onOutputBufferAvailable() input at: ",
                        input,
                        " output at: ",
                        output,
                        " cost: ",
                        mDelay,
                        " frame queue: ",
                        mFrameQueue.size(),
                        " ts queue: ",
                        mTSQueue.size());
            } catch (Exception e) {
                LogUtil2.ex(TAG, e, "onOutputBufferAvailable() Catch An Exception");
            }
        }

        @Override
        public void onError(@NonNull MediaCodec codec, @NonNull MediaCodec.CodecException e) {
            LogUtil2.ex(TAG, e, "Decoder Catch An Exception");
            // A transient error leaves the decoder running; any other error stops the callbacks
            // from using it until delete and create are called.
            if (!e.isTransient()) {
                mIsReady.set(false);
            }
        }

        @Override
        public void onOutputFormatChanged(@NonNull MediaCodec codec, @NonNull MediaFormat format) {
            LogUtil2.debug(TAG, "onOutputFormatChanged() decoder format: ", format);
        }
    }

    /**
     * create
     *
     * @param width width
     * @param height height
     * @param surface surface
     */
    public void create(int width, int height, Surface surface) {
        LogUtil2.info(TAG, "create() width:", width, " height:", height);
        MediaFormat decodeFormat = createDecodeFormat(width, height);
        create(decodeFormat, surface);
    }

    /**
     * create
     *
     * @param format format
     * @param surface surface
     */
    public void create(MediaFormat format, Surface surface) {
        LogUtil2.debug(TAG, "create() start:", format);
        // A second create before delete, a null format, or a missing or invalid surface returns
        // without any change or log of failure.
        if (mCodec != null || format == null || surface == null || !surface.isValid()) {
            return;
        }
        LogUtil2.debug(TAG, "create() format: ", format);
        mFormat = format;
        mSurface = surface;
        try {
            // The decoder type comes from the format's MIME value, which is HEVC when the format
            // comes from createDecodeFormat.
            mCodec = MediaCodec.createDecoderByType(mFormat.getString(MediaFormat.KEY_MIME));
            // Callbacks run on their own handler thread so the input sleep does not block the
            // caller; this thread is quit in delete.
            HandlerThread thread = new HandlerThread("RTSA");
            mThread = thread;
            thread.start();
            // The callback must be set before configure for MediaCodec to run in asynchronous
            // mode.
            mCodec.setCallback(new DecoderCallback(), new Handler(thread.getLooper()));
            mCodec.configure(mFormat, mSurface, null, 0);
            if (mCodec != null) {
                mCodec.start();
                // Set only after start succeeds, so callbacks that arrive earlier take the
                // not-ready paths.
                mIsReady.compareAndSet(false, true);
            } else {
                delete();
            }
        } catch (Exception e) {
            LogUtil2.ex(TAG, e, "create() Create Decoder Failed");
            // Undoes any partial setup, which includes releasing the caller's Surface.
            delete();
        }
    }

    /**
     * create decode format
     *
     * @param width width
     * @param height height
     * @return MediaFormat
     */
    public static MediaFormat createDecodeFormat(int width, int height) {
        LogUtil2.info(TAG, "createDecodeFormat() start");

        // Requests YUV420 planar output at 20 frames per second on top of the given size.
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, width, height);
        format.setInteger(
                MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, DEFAULT_FPS);
        return format;
    }

    /** clear */
    public void clear() {
        // Drops waiting frames only; recorded times and the running codec are left as they are.
        LogUtil2.debug(TAG, "clear() skip ", mFrameQueue.size(), " frame");
        mFrameQueue.clear();
    }

    /** delete */
    public void delete() {
        LogUtil2.info(TAG, "delete() start:");
        // Cleared first so callbacks still in progress take the not-ready paths instead of calling
        // the codec while it is stopped.
        mIsReady.set(false);
        mFrameQueue.clear();
        mTSQueue.clear();
        mDelay = 0L;
        try {
            if (mCodec != null) {
                mCodec.stop();
                mCodec.release();
                mCodec = null;
            }
            if (mThread != null) {
                mThread.quitSafely();
                mThread = null;
            }
            if (mFormat != null) {
                mFormat = null;
            }
            if (mSurface != null) {
                // The Surface passed to create is released here, so the caller cannot reuse it
                // afterwards.
                mSurface.release();
                mSurface = null;
            }
        } catch (Exception e) {
            LogUtil2.ex(TAG, e, "delete exception");
        }
    }

    /**
     * get delay
     *
     * @return delay
     */
    public long getDelay() {
        return mDelay;
    }

    /**
     * is ready
     *
     * @return isReady
     */
    public boolean isReady() {
        return mIsReady.get();
    }

    /**
     * offer
     *
     * @param frameBo frameBo
     */
    public void offer(VideoFrameDataBo frameBo) {
        // Null frames and frames with a length below 1 are ignored.
        if (frameBo == null || frameBo.getFrameLength() < 1) {
            LogUtil2.info(TAG, "offer() frameBo null");
            return;
        }
        // offer does not block: a frame arriving while 250 are already queued is discarded, and
        // only the queue size is logged.
        mFrameQueue.offer(frameBo);
        LogUtil2.debug(TAG, "offer() success:" + mFrameQueue.size());
    }

    /**
     * put
     *
     * @param frameBo frameBo
     */
    public void put(VideoFrameDataBo frameBo) {
        LogUtil2.info(TAG, "put() start");
        if (frameBo == null || frameBo.getFrameLength() < 1) {
            LogUtil2.info(TAG, "put() frameBo null");
            return;
        }
        try {
            LogUtil2.info(TAG, "put() success");
            // Blocks the calling thread while the queue holds 250 frames; an interrupt is logged
            // and the frame is lost, with the interrupt status kept for the caller.
            mFrameQueue.put(frameBo);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            LogUtil2.ex(TAG, e, "put() Put Frame Failed");
        } catch (Exception e) {
            LogUtil2.ex(TAG, e, "put() Put Frame Failed");
        }
    }
}

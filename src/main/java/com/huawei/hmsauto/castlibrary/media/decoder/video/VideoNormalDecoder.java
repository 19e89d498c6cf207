/*
 * Decodes video frames from a receive queue with an Android MediaCodec that renders straight to a
 * Surface, and logs per-frame timing. startVideoDecode starts two pool tasks: a decode loop that
 * takes PesPackets, drops frames until a key frame and feeds codec input buffers under mLock, and
 * a render loop that blocks on output buffers and releases them to the surface.
 * mDecodeAnalysisMap, keyed by presentation time, links the two loops: the input side stores
 * timestamps, and the output side reads and removes them. When a frame carries a new orientation,
 * the codec is reconfigured with a rotation and the render task is resubmitted.
 */
package com.huawei.hmsauto.castlibrary.media.decoder.video;

import android.media.MediaCodec;
import android.media.MediaCodec.BufferInfo;
import android.media.MediaCodec.CodecException;
import android.media.MediaFormat;
import android.view.Surface;

import com.huawei.android.app.HiEvent;
import com.huawei.android.app.HiView;
import com.huawei.hmsauto.castlibrary.media.decoder.DecodeAnalysis;
import com.huawei.hmsauto.castlibrary.media.queue.recvqueue.CarLinkRecvQueue;
import com.huawei.hmsauto.castlibrary.media.queue.recvqueue.PesPacket;
import com.huawei.hmsauto.castlibrary.utils.AnalysisData;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;
import com.huawei.hmsauto.castlibrary.utils.ThreadPoolUtils;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.concurrent.Future;

public class VideoNormalDecoder extends VideoDecoder {
    private static final String TAG = "Media-VideoNormalDecoder";

    private static final long DECRYPTION_MAX_COST = 4;

    // default 20 ms in microseconds, can be changed based on average interval time.
    private static final long DEFAULT_FRAME_INTERVAL_TIME = 20 * 1000;

    // max 35 ms in microseconds
    private static final long MAX_FRAME_INTERVAL_TIME = 35 * 1000;

    private static final String VIDEO_FRAME_STATE_CHANGED_ACTION = "VIDEO_FRAME_STATE_CHANGED";

    // data plane debug switch
    private static boolean isDataPlaneDebugSwitch = LogUtils.getDataDebugSwitch();

    // Debug switch for dumping the HiSight media.
    private static final boolean IS_DEBUG_HISIGH_MEDIA_DUMP = false;

    /**
     * Passed to Process.setThreadPriority by both worker threads; on Android lower values mean
     * higher scheduling priority.
     */
    private static final int THREAD_PRIORITY = -16;

    /**
     * Both dump streams are closed in closeVideoDumpStream, and doVideoDump writes only while the
     * buffered stream is non-null.
     */
    private FileOutputStream mOutputStream = null;
    private BufferedOutputStream mHiSightVideoDumpStream = null;

    // Play the decoded video
    private Future<?> mRenderVideoTask = null;
    /**
     * Counts frames passed to doVideoDump and wraps back to 1 at Integer.MAX_VALUE.
     */
    private int mDumpFrameNum = 1;
    /**
     * Milliseconds; -1 means no frame has been output yet.
     */
    private long mLastVideoOutputTimestamp = -1;

    /**
     * While true, the decode loop drops every non-key frame. It is set when a loop starts, after a
     * codec reset and after a lost input buffer.
     */
    private boolean isNeedKeyFrame = false;
    /**
     * True until the first output buffer is released, so onFirstFrameRelease fires once per decode
     * loop start.
     */
    private boolean isNeedShowSurface = true;

    /**
     * Microseconds, recomputed at each key frame from the PTS gaps of the non-key frames since the
     * previous key frame.
     */
    private long averageInterval;
    /**
     * Monotonic time in microseconds at the most recent key frame.
     */
    private long recentKeyFrameTime;
    /**
     * PTS of the first key frame seen; it is only set while still <= 0.
     */
    private long firstTimeStamp = 0L;
    private long cumulativeInterval = 0L;
    private long lastFrameTimeUs = 0L;
    /**
     * Number of non-key frames since the last key frame; this is the divisor for averageInterval.
     */
    private int pFrameCount;

    // cache remote screen's orientation
    private int mOrientation = 0;
    /**
     * nanoTime of the last throttled input log in prepareToDecode.
     */
    private long mLastPrintTime = 0;

    public VideoNormalDecoder(CarLinkRecvQueue carLinkRecvQueue) {
        super(carLinkRecvQueue);
        LogUtils.info(TAG, "VideoNormalDecoder out");
    }

    @Override
    public boolean prepareVideoEncode(Surface surface, MediaFormat mediaStartInfo) {
        return super.prepareVideoEncode(surface, mediaStartInfo);
    }

    @Override
    public boolean startVideoDecode() {
        LogUtils.info(TAG, "startVideoDecode");
        if (!super.startVideoDecode()) {
            LogUtils.error(TAG, "startVideoDecode not success.");
            return false;
        }

        if (mVideoCodec != null) {
            // Resets the interval statistics before either worker thread can touch them.
            initPlayParams();
            // The decode loop is fire-and-forget; the render loop is submitted so its Future can
            // be checked when the codec is reset.
            ThreadPoolUtils.getInstance()
                    .getThreadPoolExecutor()
                    .execute(
                            () -> {
                                runDecodeVideo();
                            });
            mRenderVideoTask =
                    ThreadPoolUtils.getInstance()
                            .getThreadPoolExecutor()
                            .submit(
                                    () -> {
                                        renderVideoTask();
                                    });
            LogUtils.debug(TAG, "Thread set already.");
        } else {
            LogUtils.error(TAG, "ERROR : start Video Decode, but Media Codec is null");
            return false;
        }
        return true;
    }

    @Override
    public void stopMediacodec() {
        super.stopMediacodec();
        closeVideoDumpStream();
    }

    private void analyzeInVideoReadBuffer(long presentationTimeUs) {
        // Seeding on the first call makes the first outputInterval 0 instead of a value since
        // boot.
        if (mLastVideoOutputTimestamp == -1) {
            LogUtils.info(TAG, "first analyzeInVideoReadBuffer");
            mLastVideoOutputTimestamp = System.nanoTime() / 1000000;
        }
        long currentTimestamp = System.nanoTime() / 1000000;
        DecodeAnalysis decodeAnalysis = mDecodeAnalysisMap.get(presentationTimeUs);
        if (null == decodeAnalysis) {
            LogUtils.error(
                    TAG,
                    "this packet is not in mDecodeAnalysisMap, pts: {}",
                    new Long[] {presentationTimeUs});
            return;
        }
        // DecodeAnalysis timestamps are microseconds (prepareToDecode stores nanoTime/1000), so
        // dividing by 1000 gives milliseconds.
        long netDelay = decodeAnalysis.getNetDelay() / 1000;
        // Example: received at 5_000_000 us and queued at 5_012_000 us gives 12 ms of waiting
        // before decode.
        long queueToReadMs = (decodeAnalysis.getDecodeTimestamp() - decodeAnalysis.getReceiveTimestamp()) / 1000;
        // time-cost of hardware decoding.
        long decodingCostMs = currentTimestamp - decodeAnalysis.getDecodeTimestamp() / 1000;
        if (decodingCostMs >= 50) {
            LogUtils.warn(
                    TAG,
                    "Video decoding takes too long: {}ms",
                    new Long[] {decodingCostMs});
        }
        // time-cost of decoding which is before rendering.
        long receiveToOutputMs = (currentTimestamp - decodeAnalysis.getReceiveTimestamp() / 1000);
        // Gap between two consecutive outputs. At 80 ms or more, the detailed line below is logged
        // even without the print flag.
        long renderInterval = currentTimestamp - mLastVideoOutputTimestamp;
        mLastVideoOutputTimestamp = currentTimestamp;

        // printed when renderInterval is jittering or needed to print or logcat enters debug mode
        if (renderInterval >= 80 || decodeAnalysis.needToPrint() || LogUtils.getDataDebugSwitch()) {
            LogUtils.warn(
                    TAG,
                    "[video-decode-analysis] pts: {}, netDelay: {}ms,"
                            + " receiveToDecodeBegin: {}ms, decodingCost: {}ms,"
                            + " receiveToDecodeFinish: {}ms, outputInterval: {}ms, map-size: {}",
                    new Number[] {
                        presentationTimeUs,
                        netDelay,
                        queueToReadMs,
                        decodingCostMs,
                        receiveToOutputMs,
                        renderInterval,
                        mDecodeAnalysisMap.size()
                    });
        }
    }

    /**
     * Returns true when the frame must be dropped. While a key frame is awaited, every non-key
     * frame is dropped, and the first key frame clears the flag and passes.
     */
    private boolean checkNeedKeyFrame(PesPacket frame) {
        boolean isKeyFrame = frame.isKeyFrame();
        if (isKeyFrame && (firstTimeStamp <= 0L)) {
            firstTimeStamp = frame.getPts();
        }
        if (isNeedKeyFrame && !isKeyFrame) {
            return true;
        } else if (isNeedKeyFrame) {
            isNeedKeyFrame = false;
        }
        return false;
    }

    /**
     * Closes the buffered wrapper first, then the file stream, each in its own try so a failure on
     * one still attempts the other.
     */
    private void closeVideoDumpStream() {
        try {
            if (mHiSightVideoDumpStream != null) {
                mHiSightVideoDumpStream.close();
            }
        } catch (IOException e) {
            LogUtils.error(TAG, "ERROR: releaseVideoEncoder HiSightVideoDumpStream IOException");
        }

        try {
            if (mOutputStream != null) {
                mOutputStream.close();
            }
        } catch (IOException e) {
            LogUtils.error(TAG, "ERROR: releaseVideoEncoder OutputStream IOException");
        }
    }

    /**
     * Builds the codec BufferInfo and updates the interval statistics. Example: a key frame after
     * three non-key frames with PTS gaps of 16, 17 and 17 ms (cumulative 50_000 us) sets
     * averageInterval to 16_666 us. An average above 35_000 us falls back to 20_000 us.
     */
    private BufferInfo createVideoBuffer(PesPacket frame, int length) {
        if (frame.isKeyFrame()) {
            // Zero covers the first key frame and a key frame that directly follows another one.
            if (cumulativeInterval == 0L) {
                averageInterval = DEFAULT_FRAME_INTERVAL_TIME;
            } else if (pFrameCount != 0) {
                averageInterval = cumulativeInterval / (long) pFrameCount;
            } else {
                averageInterval = DEFAULT_FRAME_INTERVAL_TIME;
            }
            if (averageInterval > MAX_FRAME_INTERVAL_TIME) {
                averageInterval = DEFAULT_FRAME_INTERVAL_TIME;
            }

            Locale locale = Locale.ENGLISH;
            LogUtils.data(
                    TAG, "Now time interval ms is: " + averageInterval / 1000L + '.');
            recentKeyFrameTime = System.nanoTime() / 1000L;
            pFrameCount = 0;
            cumulativeInterval = 0L;

        } else {
            // The first non-key frame after a key frame measures its gap from the key frame's PTS,
            // because lastFrameTimeUs is updated for every frame.
            cumulativeInterval += frame.getPts() - lastFrameTimeUs;
            pFrameCount++;
        }

        lastFrameTimeUs = frame.getPts();
        BufferInfo bufferInfo = new BufferInfo();
        bufferInfo.offset = 0;
        bufferInfo.size = length;
        bufferInfo.presentationTimeUs = frame.getPts();
        // The frame's buffer type is passed unchanged as the MediaCodec input flags.
        bufferInfo.flags = frame.getBufferType();
        return bufferInfo;
    }

    /**
     * Decode loop running while isPlaying. It returns early if the queue disappears, an
     * orientation change fails, or prepareToDecode reports -1.
     */
    private void decodeVideoFrame() {
        if (mVideoCodec == null) {
            LogUtils.error(TAG, "Media codec now is null when decode video.");
            return;
        }
        if (mCastVideoQueue == null) {
            LogUtils.error(TAG, "decodeVideoFrame error: mCastVideoQueue is null");
            return;
        }
        // Every run starts by waiting for a key frame, since inter-coded frames cannot be decoded
        // without their reference.
        isNeedKeyFrame = true;
        mCastVideoQueue.stop();
        isNeedShowSurface = true;

        while (isPlaying) {
            if (mCastVideoQueue == null) {
                LogUtils.warn(TAG,"mCastVideoQueue is null, stop decode now.");
                return;
            }
            // A null frame just loops again and rechecks isPlaying.
            PesPacket frame = mCastVideoQueue.takeFrame();
            if (frame == null) {
                continue;
            }
            // The codec is reconfigured before this frame is fed. A failure ends the loop, and
            // runDecodeVideo then calls onDecodeError.
            if (frame.getOrientation() != mOrientation) {
                if (!handleOrientationChanged(frame.getOrientation())) {
                    LogUtils.error(TAG, "handleOrientationChanged failed");
                    return;
                }
            }
            if (checkNeedKeyFrame(frame)) {
                continue;
            }
            byte[] dst = frame.getEsFrame();
            if (dst == null) {
                continue;
            }
            // Only the elementary-stream bytes of frames that passed the key-frame check are
            // dumped.
            doVideoDump(dst);

            // 0 means this frame was lost (no input buffer within 500 us, or a null buffer).
            // isNeedKeyFrame is then set, so frames are dropped until the next key frame.
            int result = prepareToDecode(dst, frame);
            if (result == -1) {
                LogUtils.error(TAG, "result is -1");
                return;
            }
        }
        if (mCastVideoQueue != null) {
            mCastVideoQueue.stop();
        }
    }

    /**
     * Stops the codec, sets KEY_ROTATION (orientation 1 gives 90, 3 gives 270, anything else 0),
     * reconfigures with the same surface and restarts. It is called with mLock already held by
     * handleOrientationChanged; the lock is reentrant.
     */
    private boolean resetVideoCodec(int orientation) {
        long start;
        synchronized (mLock) {
            try {
                LogUtils.info(TAG, "resetVideoCodec started, orientation = {}", new Integer[] {orientation});
                start = System.currentTimeMillis();
                // MediaCodec must be back in the uninitialized state, which stop() provides,
                // before configure can be called again.
                mVideoCodec.stop();
                if (orientation == 1) {
                    mMediaFormat.setInteger(MediaFormat.KEY_ROTATION, 90);
                } else if (orientation == 3) {
                    mMediaFormat.setInteger(MediaFormat.KEY_ROTATION, 270);
                } else {
                    mMediaFormat.setInteger(MediaFormat.KEY_ROTATION, 0);
                }
                mVideoCodec.configure(mMediaFormat, mSurface, null, 0);
                mVideoCodec.start();
                // A restarted codec has no reference frames, so decoding resumes only at the next
                // key frame.
                isNeedKeyFrame = true;
                LogUtils.info(TAG, "resetVideoCodec finished, taking {}ms", new Long[] {System.currentTimeMillis() - start});
                return true;
            } catch (IllegalStateException | IllegalArgumentException | MediaCodec.CryptoException e) {
                LogUtils.error(TAG, "resetVideoCodec failed with exception: {}", new String[] {e.getMessage()});
                return false;
            }
        }
    }

    /**
     * Accepts orientations 0..3. A difference of exactly 2 (0 and 2, or 1 and 3) skips the
     * listener and the wait, but the codec is still reset with the new rotation.
     */
    private boolean handleOrientationChanged(int orientation) {
        synchronized (mLock) {
            LogUtils.info(TAG, "handleOrientationChanged, orientation = {}", new Integer[] {orientation});
            if (orientation < 0 || orientation > 3) {
                LogUtils.error(TAG, "Invalid orientation.");
                return false;
            }
            if (Math.abs(mOrientation - orientation) == 2) {
                LogUtils.warn(TAG, "orientation has not changed");
            } else {
                LogUtils.info(TAG, "orientation has changed");
                mListener.onRemoteScreenRotate(orientation);
                // give the listener up to 500 ms to handle the rotation
                try {
                    long start = System.currentTimeMillis();
                    // wait releases mLock, so other threads can take it, and returns on notify or
                    // after 500 ms.
                    mLock.wait(500);
                    LogUtils.info(TAG, "wait() finished, taking {}ms", new Long[] {System.currentTimeMillis() - start});
                } catch (InterruptedException e) {
                    LogUtils.error(TAG, "wait() failed when remote screen orientation changed");
                    return false;
                }
            }
            // Recorded before the reset, so a failed reset still leaves the new value and the next
            // frame will not retrigger this path.
            mOrientation = orientation;
            if (resetVideoCodec(orientation)) {
                // A still-running render loop makes this return false instead of starting a second
                // loop on the same codec.
                if (mRenderVideoTask != null) {
                    if (!mRenderVideoTask.isDone()) {
                        LogUtils.error(TAG, "mRenderVideoTask should have done but not");
                        return false;
                    }
                }
                mRenderVideoTask = ThreadPoolUtils.getInstance().getThreadPoolExecutor().submit(() -> {
                    renderVideoTask();
                });
                LogUtils.info(TAG, "handleOrientationChanged finished");
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Returns 1 when the frame was queued, 0 when it was lost (no input buffer within 500 us, or a
     * null buffer) and -1 on a missing codec or IllegalStateException.
     */
    private int prepareToDecode(byte[] dst, PesPacket frame) {
        int result = 1;
        synchronized (mLock) {
            try {
                if (mVideoCodec != null) {
                    int index = mVideoCodec.dequeueInputBuffer(500);
                    if (index >= 0) {
                        int size = dst.length;
                        ByteBuffer inputBuffer = mVideoCodec.getInputBuffer(index);

                        if (inputBuffer != null) {
                            // clear() resets position and limit so put writes from offset 0,
                            // matching the offset 0 in BufferInfo.
                            inputBuffer.clear();
                            inputBuffer.put(dst, 0, size);
                            BufferInfo bufferInfo = createVideoBuffer(frame, size);
                            // Holds the receive time and the queue time (microseconds) for the
                            // render side, looked up later by PTS.
                            DecodeAnalysis decodeAnalysis = new DecodeAnalysis(
                                    frame.getPts(),
                                    frame.getRtpTimestamp(),
                                    frame.getReceiveTimestamp(),
                                    System.nanoTime() / 1000,
                                    frame.getNetDelay());
                            // print log when (log mode == data) or (time interval >= 1000ms)
                            if (LogUtils.getDataDebugSwitch()
                                    || LogUtils.isTimedPrintReady(mLastPrintTime, 1000 * 1000 * 1000L)) {
                                mLastPrintTime = System.nanoTime();
                                // Converts both timestamps to milliseconds; receive timestamps are
                                // microseconds here.
                                long timeDiff = System.nanoTime() / 1000000 - frame.getReceiveTimestamp() / 1000;
                                LogUtils.info(
                                        TAG,
                                        "start video queueInputBuffer, PTS: {},"
                                                + " buffer length: {}, timeDiff: {}ms",
                                        new Number[] {bufferInfo.presentationTimeUs, size, timeDiff});
                                decodeAnalysis.setPrintFlag(true);
                            }
                            // Stored before queueInputBuffer so the render thread can find the
                            // entry. A repeated PTS overwrites the earlier entry.
                            mDecodeAnalysisMap.put(bufferInfo.presentationTimeUs, decodeAnalysis);
                            mVideoCodec.queueInputBuffer(index, bufferInfo.offset, bufferInfo.size, bufferInfo.presentationTimeUs, bufferInfo.flags);
                        } else {
                            // The dequeued slot is handed back empty so the codec does not keep
                            // it.
                            mVideoCodec.queueInputBuffer(index, 0, 0, 0, 0);
                            LogUtils.warn(TAG, "Input buffer got is null.");
                            result = 0;
                            isNeedKeyFrame = true;
                        }
                    } else {
                        LogUtils.warn(TAG, "Get codec available buffer failed for index:{}", new Integer[] {index});
                        result = 0;
                        isNeedKeyFrame = true;
                    }
                } else {
                    LogUtils.error(TAG, "androidMedia is null when prepare Decode");
                    result = -1;
                }
            } catch (IllegalStateException ex) {
                LogUtils.error(TAG, "Decode video frame with exception : {}", new String[] {ex.toString()});
                // Reports the same event code 5 that reportInputError uses.
                AnalysisData.getHiEvent(953720403).ifPresent(carlinkAvEvent -> {
                    carlinkAvEvent.putInt("PROJECTION_AV_EVENT", 5);
                    HiView.report(carlinkAvEvent);
                });
                result = -1;
            }
        }
        return result;
    }

    /**
     * onDecodeError is called whenever the loop ends, including a normal stop when isPlaying turns
     * false.
     */
    public void runDecodeVideo() {
        ThreadPoolUtils.setThreadName("DecodeVideo");
        try {
            android.os.Process.setThreadPriority(THREAD_PRIORITY);
        } catch (IllegalArgumentException | SecurityException exception) {
            LogUtils.error(TAG, "ERROR : setThreadPriority Exception : {}", new String[] {exception.toString()});
        }
        LogUtils.info(TAG, "Decode video frame thread begin.");
        decodeVideoFrame();
        LogUtils.info(TAG, "Decode video frame thread end.");
        mListener.onDecodeError();
    }

    private void doVideoDump(byte[] data) {
        try {
            if (mHiSightVideoDumpStream != null) {
                mHiSightVideoDumpStream.write(data);
                mHiSightVideoDumpStream.flush();
            }
            // Guards the increment against int overflow.
            if (mDumpFrameNum < Integer.MAX_VALUE) {
                mDumpFrameNum++;
            } else {
                LogUtils.info(TAG, "doVideoDump reaches the maximum value");
                mDumpFrameNum = 1;
            }
        } catch (IOException e) {
            LogUtils.error(TAG, "ERROR : CarLink Media Dump IOException");
        }
    }

    public void renderVideoTask() {
        ThreadPoolUtils.setThreadName("RenderVideo");

        try {
            android.os.Process.setThreadPriority(THREAD_PRIORITY);
        } catch (IllegalArgumentException | SecurityException exception) {
            LogUtils.error(TAG, "ERROR : setThreadPriority Exception :{} ", new String[] {exception.toString()});
        }
        LogUtils.info(TAG, "Show decoded video frame thread begin.");
        startRenderVideoFrame();
        LogUtils.info(TAG, "Show decoded video frame thread end.");
    }

    /**
     * Index >= 0 is rendered to the surface. -2 is MediaCodec's output-format-changed signal.
     * Other negatives, such as try-again, are only logged.
     */
    private void handleOutputBufferIndex(int outputBufferIndex, BufferInfo bufferInfo) {
        LogUtils.data(TAG, "video handleOutputBufferIndex, index = " + outputBufferIndex);
        if (outputBufferIndex >= 0) {
            mVideoCodec.releaseOutputBuffer(outputBufferIndex, true);
            if (isNeedShowSurface) {
                LogUtils.info(TAG, "first frame release, should notice to show video.");
                mListener.onFirstFrameRelease(0);
                isNeedShowSurface = false;
            }

            analyzeInVideoReadBuffer(bufferInfo.presentationTimeUs);
            // Removing the entry after use keeps the map from growing. Entries for frames that
            // never come out of the codec stay in the map.
            mDecodeAnalysisMap.remove(bufferInfo.presentationTimeUs);
        } else if (outputBufferIndex == -2) {
            LogUtils.info(TAG, "androidMedia getOutputFormat: {}", new MediaFormat[] {mVideoCodec.getOutputFormat()});
        } else {
            LogUtils.warn(TAG, "DequeueOutputBuffer get error for timestamp:{}", new Long[] {bufferInfo.presentationTimeUs});
        }
    }

    /**
     * Render loop. The -1 timeout blocks until the codec returns an index, and any codec exception
     * ends the loop.
     */
    private void startRenderVideoFrame() {
        if (mVideoCodec == null) {
            LogUtils.error(TAG, "Media codec now is null when render video.");
            return;
        }
        while (isPlaying) {
            try {
                BufferInfo bufferInfo = new BufferInfo();
                long timeoutUs = -1L;
                // blocks until an output buffer is available
                int outputBufferIndex = mVideoCodec.dequeueOutputBuffer(bufferInfo, timeoutUs);
                handleOutputBufferIndex(outputBufferIndex, bufferInfo);
            } catch (IllegalStateException | MediaCodec.CryptoException ex) {
                LogUtils.error(TAG, "Play video frame with exception : {}", new String[] {ex.toString()});
                // CodecException is a subclass of IllegalStateException, so only codec errors
                // carry an error code and report event 6.
                if (ex instanceof CodecException) {
                    int errorCode = ((CodecException) ex).getErrorCode();
                    LogUtils.error(TAG, "startRenderVideoFrame failed, errorCode = {}", new Integer[] {errorCode});
                    AnalysisData.getHiEvent(953720403).ifPresent(carlinkAvEvent -> {
                        carlinkAvEvent.putInt("PROJECTION_AV_EVENT", 6)
                                .putInt("SUB_ERROR_CODE", errorCode);
                        HiView.report(carlinkAvEvent);
                    });
                }
                break;
            }
        }
    }

    /**
     * lastFrameTimeUs and firstTimeStamp are left unchanged between runs.
     */
    private void initPlayParams() {
        averageInterval = 0L;
        pFrameCount = 0;
        cumulativeInterval = 0L;
    }

    /**
     * Static entry point that runs the decode loop on the caller's thread.
     */
    public static void runDecodeTask(VideoNormalDecoder normalDecoder) {
        normalDecoder.runDecodeVideo();
    }

    /**
     * Static entry point that runs the render loop on the caller's thread.
     */
    public static void runRenderTask(VideoNormalDecoder normalDecoder) {
        normalDecoder.renderVideoTask();
    }

    /**
     * Tags the event with code 5, the input-side failure code, then reports it.
     */
    public static void reportInputError(HiEvent event) {
        event.putInt("PROJECTION_AV_EVENT", 5);
        HiView.report(event);
    }
}

/*
 * Captures a mirrored screen through a virtual display that renders into a surface-input
 * MediaCodec encoder, and sends each encoded frame as an encrypted PES payload inside RTP packets.
 * prepareVideoEncoder creates and configures the codec, takes its input surface, starts it and
 * binds the virtual display to that surface. Codec callbacks then run on a dedicated handler
 * thread and feed encodeToVideoTrack, which prepends the cached parameter sets to key frames,
 * encrypts, timestamps and hands the packets to the RtpPacketizer. One static lock makes output
 * handling, prepare, restart and release exclusive, and display-mode changes are queued to a
 * second handler thread that reconfigures the running codec in place. Bitrates are rounded down to
 * 0.5 Mbps steps, clamped between a min and a max, and capped while the device is hot;
 * configuration setters are refused while both the codec and the virtual display exist.
 */
package com.huawei.hmsauto.castlibrary.media.encoder.video;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.util.Range;
import android.view.Display;
import android.view.Surface;

import com.huawei.hmsauto.castlibrary.media.manager.source.SourceMediaListener;
import com.huawei.hmsauto.castlibrary.media.queue.sendqueue.RtpExpandHeadFormat;
import com.huawei.hmsauto.castlibrary.media.queue.sendqueue.RtpPacketizer;
import com.huawei.hmsauto.castlibrary.remotecontrol.server.RemoteControlFormat;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Locale;

/**
 * Source Stream Encoder
 *
 */
public class VideoEncoderImpl implements VideoEncoder {
    private static final String TAG = "Media-VideoEncoderImpl";

    /**
     * Sentinel meaning "not yet recorded" for mStartTimeUs, the first-frame time fields and
     * lastFrameStatistics; getPresentationOrRtpTimeUs treats any negative mFirstFrameTimeUs as
     * unset.
     */
    private static final long ILLEGAL_TIME = -1L;

    // dump video stream, Please switch the compilation. Note : large disk of specification
    private static final boolean IS_DEBUG_HISIGH_MEDIA_DUMP = false;

    // the lock for restartVideoEncoder and encodeToVideoTrack synchronized
    private static final Object mLock = new Object();

    /**
     * Static, so one virtual display is shared by all instances and survives releaseVideoEncoder;
     * only releaseVirtualDisplay clears it, and createVirtualDisplay reuses it by swapping in a
     * new surface when a MediaProjection is present.
     */
    private static VirtualDisplay mVirtualDisplay;

    /**
     * Lower bound checked by updateBitrate; roundBitrate raises any smaller rounded value to it.
     */
    private int mMinVideoBitrate;

    /**
     * Upper bound checked by updateBitrate and applied by roundBitrate;
     * setVideoBitrateByTemperature lowers it to the default bitrate while hot and restores it
     * afterwards.
     */
    private int mMaxVideoBitrate;

    /**
     * Copied into mCurrVideoBitrate by prepareVideoEncoder, so a new default only takes effect at
     * the next prepare.
     */
    private int mDefaultVideoBitrate;

    /**
     * Rate the codec was configured with or last accepted through setParameters;
     * getVideoMediaFormat reads it, so a restart keeps the current rate instead of falling back to
     * the default.
     */
    private int mCurrVideoBitrate;

    /**
     * Closed by closeVideoDumpStream together with the dump stream.
     */
    private FileOutputStream mOutputStream = null;

    /**
     * Key-frame interval in seconds passed as KEY_I_FRAME_INTERVAL; VideoEncoder.isIpppMode on
     * this value also picks the rate-control branch in getVideoMediaFormat.
     */
    private float mVideoIframeInterval = 1.0f;

    /**
     * Used as the virtual display's name and reported in the remote-control format.
     */
    private String mVirtualdisplayName = "CarLinkDisplay";

    /**
     * Drives KEY_FRAME_RATE, the operating rate and the repeat-frame delay in getVideoMediaFormat;
     * updateVideoFps keeps it within 1..60.
     */
    private int mVideoFps = 30;

    /**
     * Encoder output size; adjustResolution may shrink it and a display-mode change overwrites it.
     */
    private int mVideoWidth = 1920;

    private int mVideoHeight = 1080;

    // current video resolution
    private int mCurrentVideoWidth = 1920;

    /**
     * With mCurrentVideoWidth this sizes the virtual display, while mVideoWidth and mVideoHeight
     * size the encoder; every setter shown assigns both pairs the same values.
     */
    private int mCurrentVideoHeight = 1080;

    /**
     * Density given to the virtual display at creation and on resize, and reported in the
     * remote-control format.
     */
    private int mVirtualdisplayDpi = 320;

    /**
     * Frames passed to doVideoDump, wrapped back to 1 at Integer.MAX_VALUE and reset to 1 by
     * releaseVideoEncoder.
     */
    private int mDumpFrameNum = 1;

    private int mVirtualdisplayType = DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC;

    /**
     * Restricted by setVideoEncoderType to AVC or HEVC; used both to create the codec and to look
     * up its capabilities.
     */
    private String mMimeType = MediaFormat.MIMETYPE_VIDEO_AVC;

    /**
     * Non-null from prepareVideoEncoder until releaseVideoEncoder; together with a non-null
     * mVirtualDisplay it marks the encoding state in which the configuration setters refuse
     * changes.
     */
    private MediaCodec mMediaCodec = null;

    // max bitrate recorded before the high temperature period
    private int mMaxVideoBitrateBeforeHightTemperature;

    /**
     * Input surface that the virtual display renders into; released and recreated by
     * restartVideoEncoder after each new configure.
     */
    private Surface mSurface = null;

    /**
     * Needed for the display and keyguard services; prepareVideoEncoder fails at once while it is
     * null.
     */
    private Context mContext = null;

    /**
     * Set by isPrepareCodecAndDisPlaySuccess, which must run before createVirtualDisplay and
     * checkForPresentationDisplays use it.
     */
    private DisplayManager mDisplayManager = null;

    /**
     * Cached by isScreenLocked and used as-is when the context is null.
     */
    private KeyguardManager mGuardManager = null;

    /**
     * Encrypts each frame and sends the finished RTP packets; encodeToVideoTrack dereferences it
     * for every output frame.
     */
    private RtpPacketizer mRtpPacketizer = null;

    /**
     * Parameter sets taken from csd-0 and csd-1 of the latest output format and copied in front of
     * every key frame, so each key frame is decodable on its own.
     */
    private byte[] mSps = null;

    private byte[] mPps = null;

    // sps length
    private int mSpsLength = 0;

    // pps length
    private int mPpsLength = 0;

    // PES stream id of the video stream
    private final int mStreamId;

    private int mOldRotation = 0;

    /**
     * Written into both the RTP expansion header and the remote-control format; with display mode
     * 3 and ROTATION_90 it also switches on the cropped encoder format.
     */
    private int mCurrRotation = 0;

    /**
     * Copied into the RTP expansion header of every frame.
     */
    private boolean isNavigationBarShowing = false;

    /**
     * Receives error reports, the display-created notification and display-rotated updates
     * carrying the remote-control format.
     */
    private SourceMediaListener mVideoEncoderListener = null;

    // dump look stream
    private BufferedOutputStream mHiSightVideoDumpStream = null;

    // message thread
    private HandlerThread mMsgThread = null;

    /**
     * Handler on mMsgThread created by restartVideoEncoder for the codec callbacks;
     * releaseVideoEncoder clears its queue.
     */
    private Handler mHandler = null;

    // callback thread
    private Handler mCallbackHandler = null;

    /**
     * Runs display-mode-change messages posted by screenDisplayModeChange, so the codec restart
     * happens off the caller's thread.
     */
    private HandlerThread mCallbackThread = null;

    /**
     * When null, createVirtualDisplay falls back to DisplayManager and creates a new display on
     * each call.
     */
    private MediaProjection mediaProjection;

    // Using persistentSurface, calculate encodeData presentation time
    private long mStartTimeUs = ILLEGAL_TIME;

    // Time stamp of the first frame of the last encoding
    private long mFirstFrameTimeUs = ILLEGAL_TIME;

    // Display start time when the first frame is encoded
    private long mFirstFrameElapsedRealtimeUs = ILLEGAL_TIME;

    // the play status
    private boolean mIsPlaying = false;

    /**
     * Compared by processRotationOrDisplayModeChanged; only a different value changes the
     * resolution and resizes the display. Mode 3 also enables the crop keys in
     * getVideoMediaFormat.
     */
    private int mDisplayMode = 0;

    /**
     * Subtracted from the video height to find the first crop row in the rotated mode-3 format.
     */
    private int mSecondaryScreenWidth = 0;

    // rtp expand head info
    private RtpExpandHeadFormat mRtpExpandHead = null;

    /**
     * One instance, created lazily and refreshed on every getRemoteControlFormat call.
     */
    private RemoteControlFormat mRemoteControlFormat = null;

    // statistics of frames
    private long lastFrameStatistics = -1;

    /**
     * Frames counted in the current one-second window of codec timestamps by solveFrameStatistics.
     */
    private int mFrameCount = 0;

    /**
     * Callbacks arrive on the looper passed to setCallback (mMsgThread); input callbacks need no
     * work because frames enter through the input surface.
     */
    private MediaCodec.Callback mCallback = new MediaCodec.Callback() {
        @Override
        public void onInputBufferAvailable(MediaCodec mediaCodec, int i) {
            // onInputBufferAvailable
        }

        @Override
        public void onOutputBufferAvailable(MediaCodec mediaCodec, int index, MediaCodec.BufferInfo bufferInfo) {
            // The timing wraps the locked section, so time spent waiting for a restart or release
            // holding the lock counts in the logged cost.
            long start = System.currentTimeMillis();
            // The shared static lock keeps output handling from running while restartVideoEncoder
            // resets the codec or releaseVideoEncoder stops it.
            synchronized (VideoEncoderImpl.getLock()) {

                LogUtils.data(TAG, "onOutputBufferAvailable enter, index is " + index);
                VideoEncoderImpl.dispatchOutputBufferAvailable(VideoEncoderImpl.this, mediaCodec, index, bufferInfo);
            }
            long cost = System.currentTimeMillis() - start;
            LogUtils.data(TAG, "solve onOutputBufferAvailable done, cost : " + cost + " ms!");
            // Handling slower than 8 ms is logged as an error with the threshold in the message;
            // the frame is still processed normally.
            if (cost > 8) {
                LogUtils.error(TAG,
                        "NOTICE : solve onOutputBufferAvailable cost : {} ms, shoule less than {} ms!",
                        new Long[]{cost, 8L});
            }
        }

        @Override
        public void onError(MediaCodec mediaCodec, MediaCodec.CodecException e) {
            LogUtils.error(TAG, "ERROR : MediaCodec Callback onError : {}",
                    new String[]{e.toString()});
            // Only reports the error; stopping or restarting the codec is left to the listener.
            if (getVideoEncoderListener(VideoEncoderImpl.this) != null) {
                getVideoEncoderListener(VideoEncoderImpl.this).onVideoEncoderError();
            }
        }

        @Override
        public void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {
            LogUtils.data(TAG, "MediaCodec Callback onOutputFormatChanged");
            // The codec's current output format is read instead of the passed one; a null codec is
            // reported as an encoder error.
            if (mediaCodec != null) {
                VideoEncoderImpl.dispatchOutputFormatChanged(VideoEncoderImpl.this,
                        mediaCodec.getOutputFormat());
            } else if (getVideoEncoderListener(VideoEncoderImpl.this) != null) {
                getVideoEncoderListener(VideoEncoderImpl.this).onVideoEncoderError();
            }
        }
    };

    /**
     * Encoder constructor
     *
     * @param context context
     * @param videoEncoderListener videoEncoderListener
     * @param rtpPacketizer rtpPacketizer
     * @param streamId streamId
     * @param proces MediaProjection used to create the virtual display
     */
    public VideoEncoderImpl(Context context, SourceMediaListener videoEncoderListener,
            RtpPacketizer rtpPacketizer, int streamId, MediaProjection proces) {
        LogUtils.debug(TAG, "VideoEncoder Constructor in");
        mediaProjection = proces;
        if (context != null) {
            mContext = context;
        }
        // the min video bitrate is 3Mbps.
        mMinVideoBitrate = 3000000;
        // the default Video bitrate is 8Mbps
        mDefaultVideoBitrate = 8000000;
        // the max Video bitrate is 10Mbps
        mMaxVideoBitrate = 10000000;
        mMaxVideoBitrateBeforeHightTemperature = mMaxVideoBitrate;
        if (videoEncoderListener != null) {
            mVideoEncoderListener = videoEncoderListener;
        }
        LogUtils.debug(TAG, "DefaultVideoBitrate is : {}, minVideoBitrate is {}, maxVideoBitrate is {}",
                new String[]{getFormatBitrateString(mDefaultVideoBitrate),
                        getFormatBitrateString(mMinVideoBitrate),
                        getFormatBitrateString(mMaxVideoBitrate)});
        if (rtpPacketizer != null) {
            mRtpPacketizer = rtpPacketizer;
        }
        // PES video stream ids occupy 0xE0 to 0xEF, so the offset of 224 (0xE0) maps streamId 0 to
        // 0xE0 and streamId 15 to 0xEF.
        mStreamId = streamId + 224;
        // Ids above 0xEF are only logged; the out-of-range id is still kept and used in every PES
        // header.
        if (mStreamId > 0xEF) {
            LogUtils.error(TAG, "ERROR : Video StreamId is : {}", new Integer[]{mStreamId});
        }
        LogUtils.debug(TAG, "VideoEncoder Constructor out");
    }

    /**
     * Static accessor used by the anonymous codec callback to reach the listener.
     */
    public static SourceMediaListener getVideoEncoderListener(VideoEncoderImpl videoEncoderImpl) {
        return videoEncoderImpl.mVideoEncoderListener;
    }

    /**
     * set the min and max video bitrate
     *
     * @param minBitrate minBitrate bit per second
     * @param maxBitrate maxBitrate bit per second
     */
    @Override
    public void setMinMaxVideoBitrate(int minBitrate, int maxBitrate) {
        // The pair is applied only when min is positive and not above max; otherwise the call does
        // nothing. It also resets the saved pre-temperature max, and the current bitrate is not
        // clamped to the new bounds here.
        if (minBitrate > 0 && minBitrate <= maxBitrate) {
            mMinVideoBitrate = minBitrate;
            mMaxVideoBitrate = maxBitrate;
            mMaxVideoBitrateBeforeHightTemperature = mMaxVideoBitrate;
            LogUtils.debug(TAG, "setMinMaxVideoBitrate in, minVideoBitrate is : {}, " +
                    "maxVideoBitrate is : {}", new String[]{getFormatBitrateString(mMinVideoBitrate),
                    getFormatBitrateString(mMaxVideoBitrate)});
        }
    }

    /**
     * Shrinks the encoder size to fit the codec's capabilities after a failed configure. Returns
     * false only when the capabilities can't be read or throw, and true even when no reduction was
     * needed.
     */
    private boolean adjustResolution(MediaCodec codec) {
        LogUtils.info(TAG, "adjustResolution in");
        // Sizes are first rounded down to even numbers, so 1081 becomes 1080.
        int tempHeight = mVideoHeight / 2 * 2;
        int tempWidth = mVideoWidth / 2 * 2;
        try {
            MediaCodecInfo.CodecCapabilities capabilities = codec.getCodecInfo().getCapabilitiesForType(mMimeType);
            if (capabilities == null) {
                LogUtils.error(TAG, "capabilities is null when adjustResolution");
                return false;
            }
            MediaCodecInfo.VideoCapabilities videoCapabilities = capabilities.getVideoCapabilities();
            if (videoCapabilities == null) {
                LogUtils.error(TAG, "videoCapabilities is null when adjustResolution");
                return false;
            }
            LogUtils.info(TAG, "adjustResolution in, getSupprtedHeights : {} ----adjustResolution in,"
                            + " getSupprtedWidths :{}", new Range[]{videoCapabilities.getSupportedHeights(),
                    videoCapabilities.getSupportedWidths()});
            // Both width and height are tested against the larger of the two upper bounds, not
            // each against its own limit.
            int maxSuppertedResolution = Math.max(videoCapabilities.getSupportedHeights().getUpper(),
                    videoCapabilities.getSupportedWidths().getUpper());
            if (tempHeight > maxSuppertedResolution || tempWidth > maxSuppertedResolution) {
                LogUtils.info(TAG, "adjustResolution in, reduce resolution");
                // The larger overshoot sets the scale: with 3840x2160 and a bound of 1920, factor
                // = max(2160/1920 = 1.125, 3840/1920 = 2.0) = 2.0, giving 1920x1080.
                double factor = Math.max(tempHeight / (double) maxSuppertedResolution,
                        tempWidth / (double) maxSuppertedResolution);
                // Scales from the unrounded fields, rounds down to even, and updates both the
                // encoder and display sizes so a virtual display created afterwards matches the
                // encoder.
                tempHeight = (int) (mVideoHeight / factor) / 2 * 2;
                tempWidth = (int) (mVideoWidth / factor) / 2 * 2;
                mVideoHeight = tempHeight;
                mVideoWidth = tempWidth;
                mCurrentVideoHeight = tempHeight;
                mCurrentVideoWidth = tempWidth;
                LogUtils.info(TAG, "adjustResolution in, tempHeight :{} -----adjustResolution in,"
                                + " tempWidth :{} ",
                        new Integer[]{tempHeight, tempWidth});
            }
        } catch (IllegalStateException | IllegalArgumentException e) {
            return false;
        }
        return true;
    }

    /**
     * dispatch MediaCodec.Callback.onOutputBufferAvailable
     *
     * @param videoEncoderImpl videoEncoderImpl
     * @param mediaCodec       mediaCodec
     * @param index            index
     * @param bufferInfo       bufferInfo
     */
    public static void dispatchOutputBufferAvailable(VideoEncoderImpl videoEncoderImpl,
            MediaCodec mediaCodec, int index, MediaCodec.BufferInfo bufferInfo) {
        videoEncoderImpl.doOutputBufferAvailable(mediaCodec, index, bufferInfo);
    }

    /**
     * dispatch MediaCodec.Callback.onOutputFormatChanged
     *
     * @param videoEncoderImpl videoEncoderImpl
     * @param newFormat        newFormat
     */
    public static void dispatchOutputFormatChanged(VideoEncoderImpl videoEncoderImpl,
            MediaFormat newFormat) {
        videoEncoderImpl.mediaCodecOutputFormatChanged(newFormat);
    }

    /**
     * Only logs every display's name; relies on mDisplayManager being set by
     * isPrepareCodecAndDisPlaySuccess.
     */
    private void checkForPresentationDisplays() {
        LogUtils.debug(TAG, "checkForPresentationDisplays in");
        for (Display display : mDisplayManager.getDisplays()){
            LogUtils.debug(TAG, "checkForPresentationDisplays : {}",
                    new String[]{display.getName()});
        }
    }

    private void closeVideoDumpStream() {
        // Each stream is closed in its own try, so an IOException from the first doesn't keep the
        // second open.
        try {
            if (mHiSightVideoDumpStream != null) {
                // 关闭视频流
                mHiSightVideoDumpStream.close();
            }
        } catch (IOException e) {
            LogUtils.error(TAG, "ERROR : releaseVideoEncoder HiSightVideoDumpStream IOException");
        }
        try {
            if (mOutputStream != null) {
                mOutputStream.close();
            }
        } catch (IOException e) {
            LogUtils.error(TAG, "ERROR : releaseVideoEncoder OutputStream IOException");
        }
    }

    /**
     * create VirtualDisplay
     *
     * @return true success, but false failed.
     */
    private boolean createVirtualDisplay() {
        // Without a projection a new display is created through DisplayManager on each call,
        // replacing the static reference.
        if (mediaProjection == null) {
            LogUtils.info(TAG, "mediaProjection is null, go to use DisplayManager");
            mVirtualDisplay = mDisplayManager.createVirtualDisplay(mVirtualdisplayName,
                    mCurrentVideoWidth, mCurrentVideoHeight,
                    mVirtualdisplayDpi, mSurface,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, null, null);
        } else {
            // With a projection an existing display is kept and just pointed at the new surface,
            // so a prepare after release reuses it with its earlier size.
            if (mVirtualDisplay == null) {
                LogUtils.info(TAG, "mVirtualDisplay == null");
                mVirtualDisplay = mediaProjection.createVirtualDisplay(
                        mVirtualdisplayName, mCurrentVideoWidth, mCurrentVideoHeight,
                        mVirtualdisplayDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                        mSurface, null, null);
            } else {
                LogUtils.info(TAG, "mVirtualDisplay != null");
                mVirtualDisplay.setSurface(mSurface);
            }
        }
        // Both creation paths end here; a null display fails prepareVideoEncoder.
        if (mVirtualDisplay == null) {
            LogUtils.error(TAG, "ERROR : create VirtualDisplay fail, we get null VirtualDisplay!");
            return false;
        }
        return true;
    }

    /**
     * dispatch restartVideoEncoder
     *
     * @param videoEncoderImpl videoEncoderImpl
     * @param newDisplayMode   newDisplayMode
     * @param videoHeight      videoHeight
     * @param videoWidth       videoWidth
     */
    public static void dispatchRestartVideoEncoder(VideoEncoderImpl videoEncoderImpl,
            int newDisplayMode, int videoHeight, int videoWidth) {
        videoEncoderImpl.restartVideoEncoder(newDisplayMode, videoHeight, videoWidth);
    }

    /**
     * Deletes only an existing file and logs the boolean returned by delete.
     */
    private void deleteFile(File file) {
        if (file.exists()) {
            LogUtils.debug(TAG, "File is delete : {}", new Boolean[]{file.delete()});
        }
    }

    /**
     * Handles one codec output under the callback lock: data buffers go to encodeToVideoTrack, a
     * format-change index refreshes the parameter sets, and the buffer index is handed back in
     * finally whatever happened.
     */
    private void doOutputBufferAvailable(MediaCodec mediaCodec, int index, MediaCodec.BufferInfo bufferInfo) {
        try {
            // A missing codec on either side means the encoder was released or never prepared,
            // which is reported as an encoder error.
            if (mMediaCodec == null || mediaCodec == null) {
                LogUtils.error(TAG, "ERROR : onOutputBufferAvailable MediaCodec is null");
                if (mVideoEncoderListener != null) {
                    mVideoEncoderListener.onVideoEncoderError();
                }
            } else {
                if (index >= 0) {
                    ByteBuffer encodeData = mediaCodec.getOutputBuffer(index);
                    if (encodeData != null && bufferInfo != null) {
                        // encodeToVideoTrack copies the bytes out of the buffer, so releasing it
                        // in finally afterwards doesn't affect the frame being sent.
                        encodeToVideoTrack(encodeData, bufferInfo);
                    } else {
                        LogUtils.error(TAG, "ERROR : encodeToVideoTrack, encodeData "
                                        + "or bufferInfo is null");
                    }
                } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    mediaCodecOutputFormatChanged(mediaCodec.getOutputFormat());
                } else {
                    LogUtils.error(TAG, "invalid index");
                }
            }
        } catch (IllegalStateException e) {
            LogUtils.error(TAG, "ERROR : onOutputBufferAvailable IllegalStateException : {}",
                    new String[]{e.toString()});
        } finally {
            try {
                // release encodeData Buffer
                if (mediaCodec != null) {
                    // The codec reuses a buffer only after it is released; false means nothing is
                    // rendered. This runs for every index, negative ones included, with its own
                    // catch.
                    mediaCodec.releaseOutputBuffer(index, false);
                }
            } catch (IllegalStateException e) {
                LogUtils.error(TAG, "ERROR : onOutputBufferAvailable IllegalStateException : {}",
                        new String[]{e.toString()});
            }
        }
    }

    /**
     * Writes only when the dump stream is open, but advances the frame counter on every call.
     */
    private void doVideoDump(byte[] data) {
        try {
            if (mHiSightVideoDumpStream != null) {
                // write video stream
                mHiSightVideoDumpStream.write(data);
                mHiSightVideoDumpStream.flush();
            }
            LogUtils.data(TAG, "doVideoDump, num = " + mDumpFrameNum);
            // Wraps to 1 instead of overflowing past Integer.MAX_VALUE.
            if (mDumpFrameNum < Integer.MAX_VALUE) {
                mDumpFrameNum++;
            } else {
                LogUtils.data(TAG, "doVideoDump reaches the maximum value");
                mDumpFrameNum = 1;
            }
        } catch (IOException e) {
            LogUtils.error(TAG, "ERROR : CarLink Media Dump IOException");
        }
    }

    /**
     * get lock
     *
     * @return the lock shared by the encoder callbacks and restart
     */
    public static Object getLock() {
        return mLock;
    }

    /**
     * encode the data to the video track
     *
     * @param encodeData the encoded data
     * @param bufferInfo Information about the encoded data
     */
    private void encodeToVideoTrack(ByteBuffer encodeData, MediaCodec.BufferInfo bufferInfo) {

        // note: the ps frame not allow to send
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            // Config buffers hold the parameter sets already cached from the output format and
            // prepended to key frames, so they are dropped by zeroing the size of the caller's
            // BufferInfo.
            bufferInfo.size = 0;
        }
        // Empty buffers, dropped config buffers among them, send nothing and don't count in the
        // frame statistics.
        if (bufferInfo.size == 0) {
            return;
        }
        try {
            // Is it key frame ?
            boolean isKeyFrame = false;
            byte[] frame;
            // Setting position then limit bounds the buffer to exactly the encoded bytes, so the
            // get calls read size bytes starting at offset.
            encodeData.position(bufferInfo.offset);
            encodeData.limit(bufferInfo.offset + bufferInfo.size);
            // if it is key frame
            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
                isKeyFrame = true;
                // Sps、Pps with key frame
                // build equipments should be added before the stream
                int length = bufferInfo.size + mSpsLength + mPpsLength;
                frame = new byte[length];
                // A missing set has length 0, so the following parts shift left and no gap is left
                // in the array.
                if ((mSpsLength != 0) && (mSps != null)) {
                    // add Sps
                    System.arraycopy(mSps, 0, frame, 0, mSpsLength);
                }
                if ((mPpsLength != 0) && (mPps != null)) {
                    // add Pps
                    System.arraycopy(mPps, 0, frame, mSpsLength, mPpsLength);
                }
                // add a key frame data
                encodeData.get(frame, mSpsLength + mPpsLength, bufferInfo.size);
            } else {
                // is not a key frame just create frame
                frame = new byte[bufferInfo.size];
                encodeData.get(frame, 0, bufferInfo.size);
            }
            // Length before encryption, kept for the cost log.
            int originalFrameLength = frame.length;
            // written to the dump stream only when it is open
            doVideoDump(frame);
            // Taken right before encryption, so judgeEncryptionCost measures encryption alone.
            long currentMs = SystemClock.uptimeMillis();
            // Ok, now we are going to encrypt
            byte[] encryptFrame = mRtpPacketizer.encrypt(frame);
            // A null result drops the frame: nothing is sent and it isn't counted in the
            // statistics.
            if (encryptFrame == null) {
                LogUtils.error(TAG, "ERROR : encrypt es frame error");
                return;
            }
            judgeEncryptionCost(currentMs, originalFrameLength, encryptFrame.length,
                    bufferInfo.presentationTimeUs);
            // currentUs and mStartTimeUs are both uptime microseconds, so the RTP time below is
            // the time since the last resume: resumed at 50,000 ms and now 50,040 ms gives 40,000
            // µs.
            long currentUs = currentMs * 1000L;
            // The PES presentation time is the codec timestamp rebased onto elapsed real time; the
            // first argument is overwritten because bufferInfo is non-null.
            long presentationTimeUs = getPresentationOrRtpTimeUs(bufferInfo.presentationTimeUs, currentUs,
                    bufferInfo);
            // Dispatch Encoder Video
            long rtpTimeUs = getPresentationOrRtpTimeUs(currentUs - mStartTimeUs, currentUs, null);
            // create PES  Payload
            byte[] pesPayload = RtpPacketizer
                    .pesPacketizer(mStreamId, null, presentationTimeUs, encryptFrame);
            // create huawei rtp expand
            RtpExpandHeadFormat rtpExpandHead = getRtpExpandHeadFormat();
            byte[] rtpExpand = RtpPacketizer.huaweiRtpExpandPacketizer(rtpExpandHead);
            byte[] rtpHead = RtpPacketizer.getRtpHeader(27, rtpTimeUs, null, rtpExpand);
            // send to es packet
            mRtpPacketizer.rtpPacketizer(rtpHead, true, pesPayload, isKeyFrame);
            // statistics of frames
            solveFrameStatistics(bufferInfo.presentationTimeUs);
        } catch (IllegalArgumentException | BufferUnderflowException | IndexOutOfBoundsException |
                ArrayStoreException e) {
            // Buffer and array errors drop only this frame; the caller still releases the codec
            // buffer.
            LogUtils.error(TAG, "ERROR : encodeToVideoTrack, Exception : {}",
                    new String[]{e.toString()});
        }
    }

    /**
     * Locale.ENGLISH keeps a dot as the decimal separator; 8,000,000 prints as "8.0Mbps" and
     * 500,000 as "0.5Mbps".
     */
    private String getFormatBitrateString(int bitrate) {
        return String.format(Locale.ENGLISH, "%.1f", Integer.valueOf(
                bitrate).doubleValue() / 1000000) + "Mbps";
    }

    /**
     * With a BufferInfo, returns its timestamp rebased to elapsed real time; without one, returns
     * defValue unchanged, which is how the RTP time passes through untouched.
     */
    private long getPresentationOrRtpTimeUs(long defValue, long currentTimeUs,
            MediaCodec.BufferInfo bufferInfo) {
        // The first call carrying a BufferInfo fixes the mapping: that frame's codec timestamp and
        // the elapsed real time at that moment stay fixed while mFirstFrameTimeUs is non-negative.
        if (mFirstFrameTimeUs < 0 && bufferInfo != null) {
            mFirstFrameTimeUs = bufferInfo.presentationTimeUs;
            mFirstFrameElapsedRealtimeUs = SystemClock.elapsedRealtimeNanos() / 1000L;
            LogUtils.data(TAG, "mFirstFrameTimeUs = " + mFirstFrameTimeUs
                            + ", mFirstFrameElapsedRealtimeUs = " + mFirstFrameElapsedRealtimeUs);
        }
        if (bufferInfo != null) {
            // With a first pts of 5,000,000 and elapsed time 100,000,000 µs at that moment, a
            // frame with pts 5,033,333 maps to 100,033,333.
            defValue = bufferInfo.presentationTimeUs - mFirstFrameTimeUs
                    + mFirstFrameElapsedRealtimeUs;
            LogUtils.data(TAG, "presentationOrRtpTimeUs = " + defValue);
        }
        return defValue;
    }

    /**
     * Returns the same cached object each time, refreshed from current fields: screen size comes
     * from the display size and video size from the encoder size.
     */
    private RemoteControlFormat getRemoteControlFormat() {
        if (mRemoteControlFormat == null) {
            mRemoteControlFormat = new RemoteControlFormat();
        }
        mRemoteControlFormat.setVirtualDisplayName(mVirtualdisplayName);
        mRemoteControlFormat.setRotaion(mCurrRotation);
        mRemoteControlFormat.setDpi(mVirtualdisplayDpi);
        mRemoteControlFormat.setScreenWidth(mCurrentVideoWidth);
        mRemoteControlFormat.setScreenHeight(mCurrentVideoHeight);
        mRemoteControlFormat.setVideoWidth(mVideoWidth);
        mRemoteControlFormat.setVideoHeight(mVideoHeight);
        mRemoteControlFormat.setDisplayMode(mDisplayMode);
        return mRemoteControlFormat;
    }

    /**
     * Returns the same cached object each time, refreshed with the current rotation,
     * navigation-bar flag, display mode and encoder size before each frame is sent.
     */
    private RtpExpandHeadFormat getRtpExpandHeadFormat() {
        if (mRtpExpandHead == null) {
            mRtpExpandHead = new RtpExpandHeadFormat();
        }
        mRtpExpandHead.setDefauleDisplayID(257);
        mRtpExpandHead.setCurrRotaion(mCurrRotation);
        mRtpExpandHead.setIsNavigationBarShowing(isNavigationBarShowing);
        mRtpExpandHead.setDisplayMode(mDisplayMode);
        mRtpExpandHead.setCurrVideoWidth(mVideoWidth);
        mRtpExpandHead.setCurrVideoHeight(mVideoHeight);
        return mRtpExpandHead;
    }

    /**
     * Builds the format for both the first configure and every restart, so it always reflects the
     * current size, bitrate, fps and key-frame interval.
     */
    private MediaFormat getVideoMediaFormat() {
        LogUtils.debug(TAG, "getVideoMediaFormat in");
        // create video MediaFormat
        MediaFormat format = MediaFormat.createVideoFormat(mMimeType, mVideoWidth, mVideoHeight);
        // Vendor-specific crop and scale keys are set only for display mode 3 rotated to
        // ROTATION_90; the crop rows end at the video height and the columns span the display
        // width.
        if (mDisplayMode == 3 && mCurrRotation == Surface.ROTATION_90) {
            LogUtils.debug(TAG, "secondary screen rotate to the left");
            format.setInteger("vendor.hisi.EnableCropping", 1);
            format.setInteger("vendor.hisi.CropLeft", 1);
            format.setInteger("vendor.hisi.CropRight", mCurrentVideoWidth);
            // start row of the crop area
            format.setInteger("vendor.hisi.CropTop",
                    mVideoHeight - mSecondaryScreenWidth + 1);
            format.setInteger("vendor.hisi.CropBottom", mVideoHeight);
            format.setInteger("vendor.hisi.EnableScaling", 1);
            format.setInteger("vendor.hisi.ScaledWidth", 3190);
            format.setInteger("vendor.hisi.ScaledHeight", mVideoHeight);
        }
        // set encoder color format
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities
                .COLOR_FormatSurface);
        // set bit rate
        format.setInteger(MediaFormat.KEY_BIT_RATE, mCurrVideoBitrate);
        // set frame rate
        format.setInteger(MediaFormat.KEY_FRAME_RATE, mVideoFps);
        // set I frame interval
        format.setFloat(MediaFormat.KEY_I_FRAME_INTERVAL, mVideoIframeInterval);
        // CBR is set for every case; the branch below sets it again in the mode
        // VideoEncoder.isIpppMode detects and otherwise adds a vendor scene-mode key.
        format.setInteger(MediaFormat.KEY_BITRATE_MODE,
                MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
        format.setInteger("complexity", 2);
        format.setFloat("operating-rate", mVideoFps);
        format.setFloat("max-fps-to-encoder", mVideoFps);
        // With surface input the encoder repeats the last frame after this many microseconds
        // without a new one: 1,000,000 / 30 = 33,333 µs at 30 fps, so a still screen keeps
        // producing output.
        format.setLong(MediaFormat.KEY_REPEAT_PREVIOUS_FRAME_AFTER,
                1000000L / mVideoFps);
        if (VideoEncoder.isIpppMode(mVideoIframeInterval)) {
            format.setInteger(MediaFormat.KEY_BITRATE_MODE,
                    MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
        } else {
            format.setInteger("vendor.hisi.SceneMode", 6);
        }
        LogUtils.debug(TAG, "getVideoMediaFormat out, MediaFormat is : {}", new String[]{format.toString()});
        return format;
    }

    /**
     * initCallbackHandlerThread
     */
    private void initCallbackHandlerThread() {
        // Creates the thread and handler that run restartVideoEncoder for display-mode changes;
        // screenDisplayModeChange is the only sender shown that they handle.
        LogUtils.info(TAG, "initCallbackHandlerThread in.");
        mCallbackThread = new HandlerThread("HiSightVideoEncoderCallback");
        mCallbackThread.start();
        mCallbackHandler = new Handler(mCallbackThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                LogUtils.info(TAG, "handle message: ." + msg.what);
                int msgType = msg.what;
                int newDisplayMode = msg.arg1;
                switch (msgType) {
                    // display mode change
                    case 1:
                        // arg1 carries the new display mode and obj an int array in height, width
                        // order, as built by screenDisplayModeChange; any other obj type is
                        // ignored.
                        if (msg.obj instanceof int[]) {
                            int[] params = (int[]) msg.obj;
                            int videoHeight = params[0];
                            int videoWidth = params[1];
                            VideoEncoderImpl.dispatchRestartVideoEncoder(
                                    VideoEncoderImpl.this, newDisplayMode, videoHeight, videoWidth);
                        }
                        break;
                    default:
                        LogUtils.info(TAG, "unsupport msg type.");
                        break;
                }
            }
        };
    }

    /**
     * Returns false when no encoder can be created for mMimeType or the display service isn't a
     * DisplayManager.
     */
    private boolean isPrepareCodecAndDisPlaySuccess() {
        try {
            // get MediaCodec info
            mMediaCodec = MediaCodec.createEncoderByType(mMimeType);
        } catch (IOException | IllegalArgumentException e) {
            LogUtils.error(TAG, "createEncoderByType has error: {}", new String[]{e.getMessage()});
            return false;
        }

        // get display
        Object service = mContext.getSystemService(Context.DISPLAY_SERVICE);
        if (service instanceof DisplayManager) {
            mDisplayManager = (DisplayManager) service;
        } else {
            return false;
        }
        return true;
    }

    /**
     * A display-service lookup that doesn't yield a KeyguardManager counts as locked; with a null
     * context the previously cached manager decides, and no manager at all means unlocked.
     */
    private boolean isScreenLocked() {
        // get KeyguardManager
        if (mContext != null) {
            Object service = mContext.getSystemService(Context.KEYGUARD_SERVICE);
            if (!(service instanceof KeyguardManager)) {
                return true;
            }
            if (service instanceof KeyguardManager) {
                mGuardManager = (KeyguardManager) service;
            }
        }
        if (mGuardManager != null && mGuardManager.isKeyguardLocked()) {
            return true;
        }
        LogUtils.debug(TAG, "Screen is not Locked.");
        return false;
    }

    /**
     * Measures from the time taken just before encrypt; more than 5 ms is logged as an error with
     * the encrypted length.
     */
    private void judgeEncryptionCost(long startTime, int oriLength, int encryLength, long encoderpts) {
        long cost = SystemClock.uptimeMillis() - startTime;
        LogUtils.data(TAG, "encryption cost " + cost + "ms"
                + "frame length is" + oriLength + " after encryption frame length is"
                + encryLength + ", frame presentationTimeUs is " + encoderpts);
        if (cost > 5) {
            LogUtils.error(TAG, "NOTICE : encryption cost {} ms, length is {}",
                    new Number[]{cost, encryLength});
        }
    }
    /**
     * mMediaCodec info update
     *
     * @param newFormat newFormat
     */
    private void mediaCodecOutputFormatChanged(MediaFormat newFormat) {
        // Runs from both the codec's format callback and the format-changed index in
        // doOutputBufferAvailable, replacing the cached parameter sets each time.
        if (newFormat == null) {
            LogUtils.error(TAG, "ERROR : mediaCodecOutputFormatChanged, but newFormat is null");
            return;
        }
        try {
            LogUtils.data(TAG, "output format changed, new MediaFormat : " + newFormat.toString());
            // For AVC, csd-0 holds the SPS and csd-1 the PPS; for HEVC all parameter sets come in
            // csd-0 and the missing csd-1 clears the PPS fields.
            ByteBuffer spsBuffer = newFormat.getByteBuffer("csd-0");
            if (spsBuffer != null) {
                // array() returns the whole backing array, so its full length, not position to
                // limit, is what gets prepended.
                mSps = spsBuffer.array();
                mSpsLength = mSps.length;
            } else {
                LogUtils.error(TAG, "ERROR : output format changed, but unable to get Sps");
                mSps = null;
                mSpsLength = 0;
            }
            ByteBuffer ppsBuffer = newFormat.getByteBuffer("csd-1");
            if (ppsBuffer != null) {
                mPps = ppsBuffer.array();
                mPpsLength = mPps.length;
            } else {
                LogUtils.error(TAG, "ERROR : output format changed, but unable to get Pps");
                mPps = null;
                mPpsLength = 0;
            }
        } catch (ClassCastException | UnsupportedOperationException e) {
            // ClassCastException comes from a non-buffer value and UnsupportedOperationException
            // from array() without an accessible backing array; fields set before the throw keep
            // their new values.
            LogUtils.error(TAG, "ERROR : mediaCodecOutputFormatChanged Exception : {}",
                    new String[]{e.toString()});
            mVideoEncoderListener.onVideoEncoderError();
        }
    }

    /**
     * Only a different display mode updates the sizes and requests a resize; with the same mode
     * the passed width and height are ignored.
     */
    private boolean processRotationOrDisplayModeChanged(int newDisplayMode, int videoHeight,
            int videoWidth) {
        LogUtils.info(TAG, "processRotationOrDisplayModeChanged in.");
        boolean isNeedResizeVirtualDisplay = false;
        if (newDisplayMode != mDisplayMode) {
            // 此处重点关注，如果旋转角度变化和显示模式的变化均以宽度发生改变，有可能冲突
            mDisplayMode = newDisplayMode;
            mCurrentVideoWidth = videoWidth;
            mCurrentVideoHeight = videoHeight;
            mVideoWidth = mCurrentVideoWidth;
            mVideoHeight = mCurrentVideoHeight;
            isNeedResizeVirtualDisplay = true;
            LogUtils.info(TAG, "updateDisplayAndVideoResolution out, currRotation: " + mCurrRotation
                + ", currDisplayMode: " + mDisplayMode + ", mCurrentVideoWidth: "
                + mCurrentVideoWidth + ", mCurrentVideoHeight: " + mCurrentVideoHeight
                + ", mVideoWith: " + mVideoWidth + ", mVideoHeight: " + mVideoHeight);
        }
        LogUtils.info(TAG, "processRotationOrDisplayModeChanged out.");
        return isNeedResizeVirtualDisplay;
    }

    /**
     * when lock screen, refresh view
     */
    private void refreshLockScreenShowViewMsg() {
        // The lock-screen refresh goes through platform classes found by reflection; if any lookup
        // or call fails the exception is logged at debug and nothing happens.
        try {
            Class<?> hwPCUtilsClazz = Class.forName("android.util.HwPCUtils");
            Method getHwPCManagerMethod = hwPCUtilsClazz.getMethod("getHwPCManager");
            Object pcManager = getHwPCManagerMethod.invoke(null);
            Class<?> manager = Class.forName("android.pc.IHwPCManager");
            Method setVirtualDispMethod = manager.getMethod("sendLockScreenShowViewMsg");
            setVirtualDispMethod.invoke(pcManager);
            LogUtils.debug(TAG, "refreshLockScreenShowViewMsg set ok.");
        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException |
                IllegalAccessException | IllegalArgumentException | ExceptionInInitializerError |
                InvocationTargetException e) {
            LogUtils.debug(TAG, "refreshLockScreenShowViewMsg no use");
        } finally {
            LogUtils.debug(TAG, "refreshLockScreenShowViewMsg end");
        }
    }

    /**
     * release virtual display
     */
    public static void releaseVirtualDisplay() {
        // Static and separate from releaseVideoEncoder, so the display can outlive the codec and
        // be reused by the next prepare.
        if (mVirtualDisplay != null) {
            LogUtils.info(TAG, "mVirtualDisplay.release");
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        } else {
            LogUtils.error(TAG, "ERROR : releaseVideoEncoder, but VirtualDisplay is null");
        }
    }

    /**
     * restart video encoder
     * when the display mode or rotation angle changes,that is to modify the mediaCodec
     * parameter
     *
     * @param newDisplayMode newDisplayMode
     * @param videoHeight  videoHeight
     * @param videoWidth   videoWidth
     */
    private void restartVideoEncoder(int newDisplayMode, int videoHeight, int videoWidth) {
        // Runs on the callback thread; the lock keeps output callbacks and release from touching
        // the codec mid-reset.
        synchronized (mLock) {
            try {
                // All three must exist, meaning prepareVideoEncoder has completed; otherwise the
                // listener gets an error.
                if (mMediaCodec != null && mMsgThread != null && mVirtualDisplay != null) {
                    LogUtils.info(TAG, "restartVideoEncoder in");
                    boolean isNeedResizeVirtualDisplay = processRotationOrDisplayModeChanged(
                            newDisplayMode, videoHeight, videoWidth);
                    // reset returns the codec to the uninitialized state, so configure can apply
                    // the new format without creating a new codec.
                    mMediaCodec.reset();
                    mMediaCodec.configure(getVideoMediaFormat(), null, null,
                            MediaCodec.CONFIGURE_FLAG_ENCODE);
                    // The same message thread is kept, with a fresh handler stored for release to
                    // clear.
                    mHandler = new Handler(mMsgThread.getLooper());
                    mMediaCodec.setCallback(mCallback, mHandler);
                    // The old surface belongs to the reset codec, so it is released before a new
                    // one is taken from the reconfigured codec.
                    if (mSurface != null) {
                        mSurface.release();
                    }
                    mSurface = mMediaCodec.createInputSurface();
                    // attach the new surface to the virtual display
                    mVirtualDisplay.setSurface(mSurface);
                    // Resized only after a display-mode change, and the listener gets the
                    // refreshed remote-control format.
                    if (isNeedResizeVirtualDisplay) {
                        LogUtils.info(TAG, "resize mVirtualDisplay");
                        mVirtualDisplay.resize(mCurrentVideoWidth, mCurrentVideoHeight,
                                mVirtualdisplayDpi);
                        //通知new mRemoteControlFormat
                        mVideoEncoderListener.onDefaultDisplayRotated(getRemoteControlFormat());
                    }
                    mMediaCodec.start();
                    // A playing encoder is resumed so the RTP start time resets and an IDR frame
                    // is requested.
                    if (mIsPlaying) {
                        LogUtils.info(TAG, "restartVideoEncoder, Encoder is Playing");
                        resumeVideoEncoder();
                    }
                    LogUtils.info(TAG, "restartVideoEncoder out");
                } else {
                    LogUtils.error(TAG, "ERROR : restartVideoEncoder, MediaCodec or " +
                            "MsgThread or mVirtualDisplay is null !");
                    mVideoEncoderListener.onVideoEncoderError();
                }
            } catch (IllegalStateException | IllegalArgumentException |
                    MediaCodec.CryptoException e) {
                LogUtils.error(TAG, "ERROR : restartVideoEncoder Exception : " + e.toString());
                mVideoEncoderListener.onVideoEncoderError();
            }
        }
    }

    /**
     * Rounds down to a 0.5 Mbps step, then clamps: 5,600,000 becomes 11 × 500,000 = 5,500,000;
     * 2,900,000 rounds to 2,500,000 and rises to the 3,000,000 minimum; 12,300,000 falls to the
     * 10,000,000 maximum.
     */
    private int roundBitrate(int input) {
        // define round step to 0.5 Mbps
        int step = 500000;
        // round the bitrate,eg: if we received the bitrate is 5.6Mbps,the processed bitrate
        // is 5.5Mbps
        int roundBitrate = Double.valueOf(input / (double) step).intValue() * step;
        LogUtils.debug(TAG, "roundBitrate in, roundBitrate is {}", new Integer[]{roundBitrate});
        int bitrate = input;
        if (roundBitrate < mMinVideoBitrate) {
            bitrate = mMinVideoBitrate;
        } else if (roundBitrate > mMaxVideoBitrate) {
            bitrate = mMaxVideoBitrate;
        } else {
            LogUtils.error(TAG, "invalid tmBitrate");
            bitrate = roundBitrate;
        }
        return bitrate;
    }

    /**
     * compute the FPS of encoder
     *
     * @param presentationTimeUs presentationTimeUs
     */
    private void solveFrameStatistics(long presentationTimeUs) {
        // The first frame opens the window; when a timestamp is a full second past the window
        // start, the count is logged and restarts at 1 for the current frame.
        if (lastFrameStatistics == ILLEGAL_TIME) {
            lastFrameStatistics = presentationTimeUs;
        }
        if (presentationTimeUs - lastFrameStatistics >= 1000000L) {
            LogUtils.data(TAG, "We have got " + mFrameCount + " frames from Encoder, "
                    + "current presentationTimeUs is " + presentationTimeUs);
            mFrameCount = 1;
            // is upstreaming the lastFrameStatistics is present presentationTimeUs
            lastFrameStatistics = presentationTimeUs;
        } else {
            mFrameCount++;
        }
    }

    /**
     * Returns true when the codec accepts the rate or there is nothing to change; values outside
     * min..max are refused before the codec is touched.
     */
    private boolean updateBitrate(int newBitrate) {
        LogUtils.debug(TAG, "updateBitrate in, newBitrate is {}", new Integer[]{newBitrate});
        // No changes no settings
        if (mCurrVideoBitrate == newBitrate) {
            return true;
        }

        if (newBitrate < mMinVideoBitrate || newBitrate > mMaxVideoBitrate) {
            LogUtils.debug(TAG, "setVideoEncoderBitrate, but bitrate is illegal : {}",
                    new String[]{getFormatBitrateString(newBitrate)});
            return false;
        }

        // Without a codec the call returns true but stores nothing; mCurrVideoBitrate changes only
        // after setParameters succeeds.
        if (mMediaCodec != null) {
            try {
                LogUtils.debug(TAG, "setVideoEncoderBitrate when encoding, new bitrate : {}",
                        new String[]{getFormatBitrateString(newBitrate)});
                // update mediaCodec param
                Bundle param = new Bundle();
                param.putInt(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE, newBitrate);
                mMediaCodec.setParameters(param);
                mCurrVideoBitrate = newBitrate;
            } catch (IllegalStateException e) {
                LogUtils.error(TAG, "ERROR : setVideoEncoderBitrate IllegalStateException : {}",
                        new String[]{e.toString()});
                mVideoEncoderListener.onVideoEncoderError();
                return false;
            }
        }
        return true;
    }

    /**
     * get current bitrate
     *
     * @return current bitrate
     */
    @Override
    public int getCurrVideoBitrate() {
        LogUtils.debug(TAG, "getCurrVideoBitrate in, currBitrate is : {}",
                new String[]{getFormatBitrateString(mCurrVideoBitrate)});
        return mCurrVideoBitrate;
    }

    /**
     * get getMaxVideoBitrate
     *
     * @return mMaxVideoBitrate
     */
    @Override
    public int getMaxVideoBitrate() {
        return mMaxVideoBitrate;
    }

    /**
     * get getMinVideoBitrate
     *
     * @return mMinVideoBitrate
     */
    @Override
    public int getMinVideoBitrate() {
        return mMinVideoBitrate;
    }

    /**
     * init video encoder
     *
     * @return bool
     */
    @Override
    public boolean prepareVideoEncoder() {
        // Order matters: context, callback thread, codec and display service, bitrate, configure,
        // message thread and callback, input surface, start, then the virtual display bound to
        // that surface.
        LogUtils.debug(TAG, "prepareVideoEncoder in");
        synchronized (mLock) {
            // determine the context,otherwise it is empty
            if (mContext == null) {
                LogUtils.error(TAG, "ERROR : prepareVideoEncoder in, Context is null!");
                return false;
            }
            initCallbackHandlerThread();
            if (!isPrepareCodecAndDisPlaySuccess()) {
                LogUtils.error(TAG, "ERROR : PrepareCodecAndDisPlay failed!");
                return false;
            }

            // set default bit rate.
            mCurrVideoBitrate = mDefaultVideoBitrate;
            // The bitrate is reset to the default just before getVideoMediaFormat reads it.
            try {
                mMediaCodec.configure(getVideoMediaFormat(), null, null,
                        MediaCodec.CONFIGURE_FLAG_ENCODE);
            } catch (IllegalStateException | IllegalArgumentException |
                    MediaCodec.CryptoException | SecurityException e) {
                // After a failed configure, adjustResolution shrinks the size to the codec's
                // limits and configure is tried once more; exceptions from this second attempt are
                // not caught here.
                if (adjustResolution(mMediaCodec)) {
                    LogUtils.info(TAG, "restartVideoEncder in, "
                            + "resolution has been modified, configure again.");
                    mMediaCodec.configure(getVideoMediaFormat(), null, null,
                            MediaCodec.CONFIGURE_FLAG_ENCODE);
                } else {
                    LogUtils.error(TAG, "ERROR : prepareVideoEncoder Exception :{} ",
                            new String[]{e.toString()});
                    mVideoEncoderListener.onVideoEncoderError();
                    return false;
                }
            }
            // Codec callbacks run on this thread's looper.
            mMsgThread = new HandlerThread("CarLinkVideoEncoder");
            mMsgThread.start();
            mMediaCodec.setCallback(mCallback, new Handler(mMsgThread.getLooper()));
            // get Surface
            mSurface = mMediaCodec.createInputSurface();
            // start encoding
            mMediaCodec.start();

            // create virtual display
            if (createVirtualDisplay()) {
                LogUtils.debug(TAG, "create VirtualDisplay :{}", new String[]{mVirtualDisplay.toString()});
                // The listener receives the geometry only once the display exists.
                mVideoEncoderListener.onVirtualDisplayCreated(getRemoteControlFormat());
                checkForPresentationDisplays();
                return true;
            }
        }
        // Reached when the virtual display could not be created.
        return false;
    }

    /**
     * release video encoder
     */
    @Override
    public void releaseVideoEncoder() {
        LogUtils.debug(TAG, "releaseVideoEncoder in");
        // Reset outside the lock, before any encoder resources are released.
        mDumpFrameNum = 1;
        // it is exclusive with restartVideoEncoder.
        synchronized (mLock) {
            // release Surface
            if (mSurface != null ) {
                // The input surface is released first, then the codec.
                mSurface.release();
            } else {
                LogUtils.error(TAG, "ERROR : releaseVideoEncoder, but Surface is null");
            }
            // stop encoding
            try {
                if (mMediaCodec != null) {
                    // release sits in finally so it runs even when stop throws.
                    try {
                        mMediaCodec.stop();
                    } finally {
                        mMediaCodec.release();
                    }
                } else {
                    LogUtils.error(TAG, "ERROR : releaseVideoEncoder, but MediaCodec is null");
                }
            } catch (IllegalStateException e) {
                LogUtils.error(TAG, "ERROR : releaseVideoEncoder IllegalStateException : {}",
                        new String[]{e.toString()});
                mVideoEncoderListener.onVideoEncoderError();
            }

            // Cleared even after a failure, so setters and restartVideoEncoder see the encoder as
            // stopped. The virtual display is left for releaseVirtualDisplay.
            mMediaCodec = null;

            // end the thread and Release the handler
            if (mMsgThread != null) {
                // quit stops the looper; pending codec callbacks on it are dropped.
                LogUtils.debug(TAG, "releaseVideoEncoder MsgThread quit return: {}",
                        new Boolean[]{mMsgThread.quit()});
            }
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }

            if (mCallbackThread != null) {
                LogUtils.debug(TAG, "releaseVideoEncoder CallbackThread quit return: {}",
                        new Boolean[]{mCallbackThread.quit()});
            }
            if (mCallbackHandler != null) {
                mCallbackHandler.removeCallbacksAndMessages(null);
            }

            // dump file close stream
            closeVideoDumpStream();
        }
    }

    /**
     * request idr frame
     *
     * @return boolean
     */
    @Override
    public boolean requestIdrFrame() {
        // Asks the running encoder for a sync frame soon; encodeToVideoTrack then prepends the
        // parameter sets to it.
        if (mMediaCodec == null) {
            LogUtils.error(TAG, "ERROR : requestIdrFrame with null MediaCodec");
            return false;
        }
        LogUtils.debug(TAG, "requestIdrFrame");
        try {
            Bundle param = new Bundle();
            param.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
            mMediaCodec.setParameters(param);
        } catch (IllegalStateException e) {
            LogUtils.error(TAG, "ERROR : requestIdrFrame IllegalStateException : {}",
                    new String[]{e.toString()});
            mVideoEncoderListener.onVideoEncoderError();
            return false;
        }

        return true;
    }

    /**
     * resume video encoder
     *
     * @return boolean
     */
    @Override
    public boolean resumeVideoEncoder() {
        // Resumes surface input, restarts the RTP clock and requests an IDR frame; mIsPlaying
        // follows the IDR result and restartVideoEncoder reads it.
        LogUtils.debug(TAG, "resumeVideoEncoder in");
        if (mMediaCodec != null) {
            try {
                // used surface get the program start time here
                mStartTimeUs = SystemClock.uptimeMillis() * 1000L;
                Bundle param = new Bundle();
                param.putInt(MediaCodec.PARAMETER_KEY_SUSPEND, 0);
                mMediaCodec.setParameters(param);
            } catch (IllegalStateException e) {
                LogUtils.error(TAG, "ERROR : resumeVideoEncoder IllegalStateException {}",
                        new String[]{e.toString()});
                mVideoEncoderListener.onVideoEncoderError();
                return false;
            }
            // send I frame
            boolean isResumeSuccess = requestIdrFrame();
            // refresh lock screen show view
            if (isScreenLocked()) {
                refreshLockScreenShowViewMsg();
            }
            LogUtils.debug(TAG, "resumeVideoEncoder out, return {}", new Boolean[]{isResumeSuccess});
            mIsPlaying = isResumeSuccess;
            return isResumeSuccess;
        } else {
            LogUtils.error(TAG, "ERROR : resumeVideoEncoder fail , MediaCodec is null");
            return false;
        }
    }

    /**
     * Screen orientation change
     *
     * @param newDisplayMode newDisplayMode
     * @param videoHeight  videoHeight
     * @param videoWidth   videoWidth
     */
    public void screenDisplayModeChange(int newDisplayMode, int videoHeight, int videoWidth) {
        // Only queues the change; the restart runs later on the callback thread, and without a
        // prepared callback handler the call is dropped.
        if (mCallbackHandler == null) {
            LogUtils.error(TAG, "screenDisplayModeChange error");
            return;
        }
        Message msg = Message.obtain();
        // display mode change
        msg.what = 1;
        msg.arg1 = newDisplayMode;
        msg.obj = new int[]{videoHeight, videoWidth};
        mCallbackHandler.sendMessage(msg);
    }

    /**
     * set default video bit rate.
     *
     * @param videoBitrate the video bit rate
     */
    @Override
    public void setDefaultVideoBitrate(int videoBitrate) {
        // Accepted only within the current min..max and only before encoding starts.
        if (videoBitrate < mMinVideoBitrate || videoBitrate > mMaxVideoBitrate || videoBitrate <= 0) {
            return;
        }

        if (mMediaCodec != null && mVirtualDisplay != null) {
            LogUtils.error(TAG, "ERROR : unable setDefaultVideoBitrate when encoding");
            return;
        }
        mDefaultVideoBitrate = videoBitrate;
        LogUtils.debug(TAG, "setDefaultVideoBitrate in, currBitrate is : {}",
                new String[]{getFormatBitrateString(mDefaultVideoBitrate)});
    }

    /**
     * Temperature changes set up video encoding rate:
     * When the temperature is too high, the video encoding rate of the video needs to be
     * reduced to set the default rate
     *
     * @param isHighTemperature isHighTemperature
     */
    @Override
    public void setVideoBitrateByTemperature(boolean isHighTemperature) {
        LogUtils.debug(TAG, "setVideoBitrateByTemperature in, HighTemperature {}",
                new Boolean[]{isHighTemperature});
        // Hot: keep the current max unless it already equals the default, cap the max at the
        // default, and lower a faster current rate. With max 10M, default 8M and current 9.5M:
        // saved 10M, max 8M, current 8M. Cool: the max is restored, but the current rate is not
        // raised.
        if (isHighTemperature == true) {
            // Record the maximum current code rate
            if (mMaxVideoBitrate != mDefaultVideoBitrate) {
                mMaxVideoBitrateBeforeHightTemperature = mMaxVideoBitrate;
            }
            // Set Maximum Code Rates Default Encoding Rates
            mMaxVideoBitrate = mDefaultVideoBitrate;
            // Modify the encoding rate and subtract the current encoding rate from the bit rate
            if (mCurrVideoBitrate > mDefaultVideoBitrate) {
                updateBitrate(mDefaultVideoBitrate);
            }
        } else {
            // Record the maximum code rate ,during the high temperature period,
            // after the temperature is restored, the original fixed value is retrieved
            mMaxVideoBitrate = mMaxVideoBitrateBeforeHightTemperature;
        }
    }

    /**
     * set video bit rate.
     *
     * @param bitrate Encoded bit rate
     * @return boolean
     */
    @Override
    public boolean setVideoEncoderBitrate(int bitrate) {
        // Non-positive values are refused; others are rounded and clamped by roundBitrate, so
        // out-of-range requests move to the nearest bound instead of failing.
        LogUtils.debug(TAG, "setVideoEncoderBitrate in, bitrate is {}, CurrVideoBitrate is {},"
                        + " minVideoBitrate is {}, maxVideoBitrate is {}",
                new Serializable[]{bitrate, mCurrVideoBitrate,
                        getFormatBitrateString(mMinVideoBitrate),
                        getFormatBitrateString(mMaxVideoBitrate)});
        if (bitrate <= 0) {
            LogUtils.error(TAG, "ERROR : setVideoEncoderBitrate with illegal bitrate : {}",
                    new String[]{getFormatBitrateString(bitrate)});
            return false;
        }
        return updateBitrate(roundBitrate(bitrate));
    }

    /**
     * Adjust the bit rate separately, at least reach the minimum
     *
     * @param deltaBitrate delta value
     * @return true if the bitrate is accepted
     */
    @Override
    public boolean setVideoEncoderDeltaBitrate(int deltaBitrate) {
        // The delta is added to the current rate before rounding: 8,000,000 − 1,200,000 =
        // 6,800,000 rounds to 6,500,000.
        LogUtils.debug(TAG, "setVideoEncoderDeltaBitrate in, deltaBitrate is {}, "
            + "CurrVideoBitrate is {}, minVideoBitrate is : {}, maxVideoBitrate is : {}",
            new Serializable[]{deltaBitrate, mCurrVideoBitrate,
                getFormatBitrateString(mMinVideoBitrate),
                    getFormatBitrateString(mMaxVideoBitrate)});
        return updateBitrate(roundBitrate(mCurrVideoBitrate + deltaBitrate));
    }

    /**
     * set Video Encoder type, All compatible
     *
     * @param type video encoding format
     * @return boolean
     */
    @Override
    public boolean setVideoEncoderType(String type) {
        // Only AVC and HEVC are accepted, and only before encoding starts.
        if (type == null) {
            LogUtils.error(TAG, "ERROR : setVideoEncoderType with nullptr");
            return false;
        }
        if (!MediaFormat.MIMETYPE_VIDEO_AVC.equals(type) && !MediaFormat.MIMETYPE_VIDEO_HEVC.equals(type)) {
            LogUtils.error(TAG, "ERROR : setVideoEncoderType with illegal type : {}",
                    new String[]{type});
            return false;
        }
        // Varieties cannot be changed after the start
        if (mMediaCodec != null && mVirtualDisplay != null) {
            LogUtils.error(TAG, "ERROR : unable setVideoEncoderType when encoding");
            return false;
        }
        mMimeType = type;
        LogUtils.debug(TAG, "setVideoEncoderType type : {}", new String[]{type});
        return true;
    }

    /**
     * set video resolution
     *
     * @param width  width
     * @param height height
     * @return boolean
     */
    @Override
    public boolean setVideoEncoderWidthHeight(int width, int height) {
        // Sets the encoder and display sizes together; refused while encoding.
        LogUtils.debug(TAG, "setVideoEncoderWidthHeight in, width is {}, height is {}",
                new Integer[]{width, height});
        if (width <= 0) {
            LogUtils.error(TAG, "ERROR : setVideoEncoderWidthHeight with illegal width : {}",
                    new Integer[]{width});
            return false;
        }
        if (height <= 0) {
            LogUtils.error(TAG, "ERROR : setVideoEncoderWidthHeight with illegal height : {}",
                    new Integer[]{height});
            return false;
        }
        if (mMediaCodec != null && mVirtualDisplay != null) {
            LogUtils.error(TAG, "ERROR : unable setVideoEncoderWidthHeight when encoding");
            return false;
        }
        mVideoWidth = width;
        mVideoHeight = height;
        mCurrentVideoWidth = mVideoWidth;
        mCurrentVideoHeight = mVideoHeight;
        LogUtils.debug(TAG, "setVideoEncoderWidthHeight mVideoWidth: {}, mVideoHeight: {},"
                + " mCurrentVideoWidth: {}, mCurrentVideoHeight: {}",
                new Integer[]{width, mVideoHeight, mCurrentVideoWidth, mCurrentVideoHeight});
        return true;
    }

    /**
     * set iframe interval, <= 0 for I frame
     * encode I frame all time. support float
     *
     * @param iframeInterval iframeInterval
     * @return bool res.
     */
    @Override
    public boolean setVideoIframeInterval(float iframeInterval) {
        // Non-positive intervals pass only when VideoEncoder.isIpppMode accepts them; the value is
        // used at the next configure.
        if (iframeInterval <= 0 && !VideoEncoder.isIpppMode(iframeInterval)) {
            LogUtils.error(TAG, "ERROR : setVideoVideoIframeInterval with illegal iframeInterval : {}",
                    new Float[]{iframeInterval});
            return false;
        }
        if (mMediaCodec != null && mVirtualDisplay != null) {
            LogUtils.error(TAG, "ERROR : unable setVideoVideoIframeInterval when encoding");
            return false;
        }
        mVideoIframeInterval = iframeInterval;
        LogUtils.debug(TAG, "setVideoIframeInterval : {}", new Float[]{iframeInterval});
        return true;
    }

    /**
     * set VirtualDisplay's DPI
     *
     * @param dpi dpi
     * @return boolean
     */
    @Override
    public boolean setVirtualDisplayDpi(int dpi) {
        if (dpi <= 0) {
            LogUtils.error(TAG, "ERROR : setVirtualDisplayDpi with illegal dpi : {}",
                    new Integer[]{dpi});
            return false;
        }
        // Like the other configuration setters, refused while both the codec and the virtual
        // display exist; the dpi is used when the display is next created or resized.
        if (mMediaCodec != null && mVirtualDisplay != null) {
            LogUtils.error(TAG, "ERROR : unable setVirtualDisplayDpi when encoding");
            return false;
        }
        mVirtualdisplayDpi = dpi;
        LogUtils.debug(TAG, "setVirtualDisplayDpi : {}", new Integer[]{dpi});
        return true;
    }

    /**
     * set VirtualDisplay Name
     *
     * @param name name
     * @return boolean
     */
    @Override
    public boolean setVirtualDisplayName(String name) {
        if (name == null) {
            LogUtils.error(TAG, "ERROR : setVirtualDisplayName with nullptr");
            return false;
        }
        // The name is used when the next virtual display is created and in the remote-control
        // format.
        if (mMediaCodec != null && mVirtualDisplay != null) {
            LogUtils.error(TAG, "ERROR : unable setVirtualDisplayName when encoding");
            return false;
        }
        mVirtualdisplayName = name;
        LogUtils.debug(TAG, "setVirtualDisplayName new name : {}", new String[]{name});
        return true;
    }

    /**
     * set VirtualDisplay type
     *
     * @param type type
     * @return boolean
     */
    @Override
    public boolean setVirtualDisplayType(int type) {
        if (type <= 0) {
            LogUtils.error(TAG, "ERROR : setVirtualDisplayType with illegal type : {}",
                    new Integer[]{type});
            return false;
        }
        // Refused while encoding; only positive values are stored.
        if (mMediaCodec != null && mVirtualDisplay != null) {
            LogUtils.error(TAG, "ERROR : unable setVirtualDisplayType when encoding");
            return false;
        }
        mVirtualdisplayType = type;
        LogUtils.debug(TAG, "setVirtualDisplayType : {}", new Integer[]{type});
        return true;
    }

    /**
     * suspend video encode
     *
     * @return boolean, true if success
     */
    @Override
    public boolean suspendVideoEncode() {
        // Stops surface input without stopping the codec; resumeVideoEncoder undoes it, and
        // mIsPlaying turns false so a restart doesn't resume.
        LogUtils.debug(TAG, "suspendVideoEncode in");
        if (mMediaCodec != null) {
            try {
                Bundle param = new Bundle();
                param.putInt(MediaCodec.PARAMETER_KEY_SUSPEND, 1);
                mMediaCodec.setParameters(param);
            } catch (IllegalStateException e) {
                LogUtils.error(TAG, "ERROR : suspendVideoEncode IllegalStateException : {}",
                        new String[]{e.toString()});
                mVideoEncoderListener.onVideoEncoderError();
                return false;
            }
            mIsPlaying = false;
            return true;
        } else {
            LogUtils.error(TAG, "ERROR : suspendVideoEncode fail, MediaCodec is null");
            return false;
        }
    }

    /**
     * Update Video Fps
     *
     * @param newFps newFps
     * @return boolean
     */
    @Override
    public boolean updateVideoFps(int newFps) {
        // Accepts 1..60; the new rate enters the codec only through the next getVideoMediaFormat,
        // at prepare or restart.
        if (newFps <= 0 || newFps > 60) {
            LogUtils.error(TAG, "ERROR : updateVideoFps with illegal fps : {}",
                    new Integer[]{newFps});
            return false;
        }
        LogUtils.debug(TAG, "updateVideoFps in, currentFps : {}, newFps : {}",
                new Integer[]{mVideoFps, newFps});
        if (mVideoFps != newFps) {
            mVideoFps = newFps;
            // While encoding, earlier pending fps messages are removed so at most one is queued on
            // the callback handler.
            if (mMediaCodec != null && mVirtualDisplay != null) {
                // fps update message
                mCallbackHandler.removeMessages(2);
                Message msg = Message.obtain();
                msg.what = 2;
                msg.arg1 = 0;
                mCallbackHandler.sendMessage(msg);
            }
        }
        return true;
    }
}

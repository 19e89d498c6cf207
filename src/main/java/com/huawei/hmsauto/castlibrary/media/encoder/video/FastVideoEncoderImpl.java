/*
 * Mirrors a virtual display into a hardware video encoder and turns each encoded frame into a PES
 * packet wrapped in an RTP header, which it passes to a shared RtpPacketizer. Size and MIME type
 * must be set before prepareVideoEncoder. That method creates and configures the codec, starts a
 * callback thread, creates the codec's input Surface and then a presentation VirtualDisplay that
 * draws into it. Codec callbacks run on that thread: a format change stores the SPS and PPS
 * (csd-0/csd-1), and each output buffer goes through doOutputBufferAvailable into
 * encodeToVideoTrack, which puts SPS/PPS in front of key frames, sets timestamps and packetizes
 * the frame. mLock serialises output handling with prepare and release; the bitrate, fps, suspend
 * and IDR methods return fixed values and change nothing.
 */
package com.huawei.hmsauto.castlibrary.media.encoder.video;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.Display;
import android.view.Surface;

import com.huawei.hmsauto.castlibrary.media.manager.source.SourceMediaListener;
import com.huawei.hmsauto.castlibrary.media.queue.sendqueue.RtpExpandHeadFormat;
import com.huawei.hmsauto.castlibrary.media.queue.sendqueue.RtpPacketizer;
import com.huawei.hmsauto.castlibrary.remotecontrol.server.RemoteControlFormat;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

/**
 * Video encoder that encodes a virtual display and sends the frames as RTP packets
 *
 */
public class FastVideoEncoderImpl implements VideoEncoder {
    /**
     * Time diff(ms) which encodes one frame should below this value
     */
    private static final long DLP_MAX_TIME_DIFF = 8;

    /**
     * Minimum byte count of a frame array, counted after SPS/PPS are prepended; encodeToVideoTrack
     * drops anything shorter without sending it.
     */
    private static final int VIDEO_CODE_LENGTH = 4;

    //Video bitrate for DLP, no dynamic adjustment
    private static final int DLP_VIDEO_BITRATE = 8000000;

    //Lock obj
    private final Object mLock = new Object();

    /**
     * PES stream id, fixed in the constructor as 224 plus the audio stream id; for example
     * audioStreamId 1 gives 225. Values above 239 are only logged, never clamped.
     */
    private final int mStreamId;

    //Video encode mimeType
    private String mMimeType = MIMETYPE_VIDEO_AVC;

    //HEVC encode type
    private static final String MIMETYPE_VIDEO_HEVC = "video/hevc";

    //AVC encode type
    private static final String MIMETYPE_VIDEO_AVC = "video/avc";

    //Default illegal timestamp
    private static final long ILLEGAL_TIME = -1;

    //Video Iframe Interval
    private float mVideoIframeInterval = 1.0f;

    //Navigation bar status
    private boolean isNavigationBarShowing = false;

    //Default display id written to the RTP expand header
    private static final int VIRTUALDISPLAY_TYPE = 257;

    //Name of the created VirtualDisplay
    private String mVirtualdisplayName = "CarLinkDisplay";

    //Number of pixels of VirtualDisplay
    private int mVirtualdisplayDpi = 320;

    private static final String TAG = "Media-FastVideoEncoderImpl";

    //Timestamp of the first frame video
    private long mFirstFrameTimeUs = ILLEGAL_TIME;

    //The real-time timestamp of the first frame video
    private long mFirstFrameElapsedRealtimeUs = ILLEGAL_TIME;

    //Context
    private Context mContext = null;

    //MediaCodec to Video Encode
    private MediaCodec mMediaCodec = null;

    //Customize the status Listener for video encode status reporting for this module
    private SourceMediaListener mVideoEncoderListener = null;

    //Create a thread for Video thread
    private HandlerThread mMsgThread = null;

    //Video Rtp Packetizer, Used to encode data after h264
    private RtpPacketizer mRtpPacketizer = null;

    //Screen refresh related information
    private DisplayManager mDisplayManager = null;


    //Video Width
    private int mVideoWidth = 1920;

    //Video Height
    private int mVideoHeight = 1080;

    /**
     * Length of one frame-statistics window, compared against codec presentation times, which are
     * in microseconds.
     */
    private static final long ONE_SECOND_US = 1000000L;

    /**
     * Registered in prepareVideoEncoder with a Handler on mMsgThread's looper, so every method
     * here runs on that thread and not on the caller's thread.
     */
    private MediaCodec.Callback mCallback = new MediaCodec.Callback() {

        @Override
        public void onError(MediaCodec mediaCodec, MediaCodec.CodecException e) {
            // Only reports the error; the codec, surface and display stay allocated until
            // releaseVideoEncoder runs.
            LogUtils.error(TAG, "dlp ERROR : MediaCodec Callback onError : {}", e.toString());
            if (mVideoEncoderListener != null) {
                mVideoEncoderListener.onVideoEncoderError();
            }
        }

        @Override
        public void onInputBufferAvailable(MediaCodec mediaCodec, int index) {
            // Input arrives through the codec's input Surface, so this index is only logged and
            // never filled or queued.
            LogUtils.data(TAG, "dlp onInputBufferAvailable: " + index);
        }

        @Override
        public void onOutputBufferAvailable(MediaCodec mediaCodec, int index, MediaCodec.BufferInfo info) {
            // The measured time includes waiting for mLock, so a prepare or release that holds the
            // lock can push a frame over DLP_MAX_TIME_DIFF even when packetizing was fast.
            long timeBefore = System.currentTimeMillis();
            // Holding the lock shared with prepare and release keeps the codec from being stopped
            // or nulled while one output buffer is being read and returned.
            synchronized (mLock) {
                doOutputBufferAvailable(mediaCodec, index, info);
            }
            long timeCost = System.currentTimeMillis() - timeBefore;
            LogUtils.data(TAG, "solve onOutputBufferAvailable done, cost : " + timeCost + "ms!");
            if (timeCost > DLP_MAX_TIME_DIFF) {
                //Alarm if encoding time exceeds
                LogUtils.error(TAG, "dlp NOTICE : solve onOutputBufferAvailable cost : {} ms, shoule"
                        + " less than {} ms!", timeCost, DLP_MAX_TIME_DIFF);
            }
        }

        @Override
        public void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {
            LogUtils.data(TAG, "dlp MediaCodec Callback onOutputFormatChanged");
            if (mediaCodec != null) {
                // Reads the format back from the codec instead of using the mediaFormat argument,
                // the same source the INFO_OUTPUT_FORMAT_CHANGED branch uses.
                mediaCodecOutputFormatChanged(mediaCodec.getOutputFormat());
            } else {
                if (mVideoEncoderListener != null) {
                    mVideoEncoderListener.onVideoEncoderError();
                }
            }
        }
    };

    /**
     * One cached instance; getRemoteControlFormat overwrites its name and id each call and returns
     * the same object.
     */
    private RemoteControlFormat mRemoteControlFormat = null;

    //sps package length
    private int mSpsLength = 0;

    //Length of the pps packet
    private int mPpsLength = 0;

    /**
     * Codec-specific data csd-0 and csd-1 from the last output format change. Both are copied in
     * front of every key frame, and their length fields are kept in step, set to 0 when a buffer
     * is missing.
     */
    private byte[] mSps = null;
    private byte[] mPps = null;
    private Surface mSurface = null;

    private VirtualDisplay mVirtualDisplay = null;

    /**
     * Rotation and display mode select the crop branch in getVideoMediaFormat and are also written
     * into every RTP expand header.
     */
    private int mCurrRotation = 0;

    //Display mode
    private int mDisplayMode = 0;

    /**
     * Used only to compute the crop top in the rotated display-mode-3 branch of
     * getVideoMediaFormat.
     */
    private int mSecondaryScreenWidth = 0;
    /**
     * The default is set to DLP_VIDEO_BITRATE in the constructor and copied into mCurrVideoBitrate
     * by prepareVideoEncoder before the MediaFormat is built; the format reads only
     * mCurrVideoBitrate.
     */
    private int mDefaultVideoBitrate;
    private int mCurrVideoBitrate;

    /**
     * Reused for every frame; getRtpExpandHeadFormat overwrites all of its fields before each
     * packet.
     */
    private RtpExpandHeadFormat mRtpExpandHead = null;

    /**
     * Start time of the current one-second statistics window and the number of frames counted in
     * it.
     */
    private long lastFrameStatistics = ILLEGAL_TIME;
    private int mFrameCount = 0;

    /**
     * Video encapsulation related
     *
     * @param context     context
     * @param listener    Phone card status listening and venc error reporting
     * @param rtpPacketer Venc data
     */
    public FastVideoEncoderImpl(Context context, SourceMediaListener listener,
                                RtpPacketizer rtpPacketer, int audioStreamId) {
        // A null argument leaves its field null. A null context makes prepareVideoEncoder return
        // false, and a null packetizer would fail at the first encoded frame.
        LogUtils.info(TAG, "VideoEncoder Constructor in");

        if (context != null) {
            this.mContext = context;
        }

        mDefaultVideoBitrate = DLP_VIDEO_BITRATE;
        if (listener != null) {
            this.mVideoEncoderListener = listener;
        }

        if (rtpPacketer != null) {
            this.mRtpPacketizer = rtpPacketer;
        }

        //Video and Audio have different stream id values
        mStreamId = 224 + audioStreamId;
        // An out-of-range stream id is only logged and is still used for every PES packet.
        if (mStreamId > 239) {
            LogUtils.error(TAG, "ERROR : Video StreamId is : {}", mStreamId);
        }
    }

    /**
     * setVideoEncoderWidthHeight
     *
     * @param videoDisplayWidth Width
     * @param videoDisplayHeight Height
     * @return Successfully set
     */
    @Override
    public boolean setVideoEncoderWidthHeight(int videoDisplayWidth, int videoDisplayHeight) {
        // The accepted size drives three places: the codec MediaFormat, the VirtualDisplay size
        // and the width/height fields of each RTP expand header.
        LogUtils.debug(TAG, "dlp setVideoEncoderWidthHeight in, width is {}, height is {}",
                videoDisplayWidth, videoDisplayHeight);

        // width must be > 0
        if (videoDisplayWidth <= 0) {
            LogUtils.error(TAG, "dlp ERROR : setVideoEncoderWidthHeight with illegal width : {}",
                    videoDisplayWidth);
            return false;
        }

        // height must be > 0
        if (videoDisplayHeight <= 0) {
            LogUtils.error(TAG, "dlp ERROR : setVideoEncoderWidthHeight with illegal height : {}",
                    videoDisplayHeight);
            return false;
        }

        // Rejected only while both codec and display exist, so after a prepare that returned false
        // with no display, the size can still be changed; the new value takes effect at the next
        // prepare.
        if (mMediaCodec != null && mVirtualDisplay != null) {
            LogUtils.error(TAG, "dlp ERROR : unable setVideoEncoderWidthHeight when encoding");
            return false;
        }

        this.mVideoWidth = videoDisplayWidth;
        this.mVideoHeight = videoDisplayHeight;
        LogUtils.debug(TAG, "setVideoEncoderWidthHeight mVideoWidth: {}, mVideoHeight: {},",
                videoDisplayWidth, mVideoHeight);

        return true;
    }

    /**
     * setVideoEncoderType
     *
     * @param type encodeType
     * @return success
     */
    @Override
    public boolean setVideoEncoderType(String type) {
        // Only the AVC and HEVC MIME strings are accepted. The value picks the encoder that
        // createEncoderByType returns at the next prepareVideoEncoder, and it cannot change while
        // encoding.
        if (type == null) {
            LogUtils.error(TAG, "dlp ERROR : setVideoEncoderType with nullptr");
            return false;
        }

        if (!type.equals(MIMETYPE_VIDEO_AVC) && !type.equals(MIMETYPE_VIDEO_HEVC)) {
            LogUtils.error(TAG, "dlp ERROR : setVideoEncoderType with illegal type : {}", type);
            return false;
        }

        if (mMediaCodec != null && mVirtualDisplay != null) {
            LogUtils.error(TAG, "dlp ERROR : unable setVideoEncoderType when encoding");
            return false;
        }

        this.mMimeType = type;
        LogUtils.debug(TAG, "dlp setVideoEncoderType type : {}", type);

        return true;
    }

    /**
     * updateVideoFps
     *
     * @param fps
     * @return true
     */
    @Override
    public boolean updateVideoFps(int fps) {
        // Reports success without effect; the frame rate, operating rate and max fps are fixed at
        // 30 in getVideoMediaFormat.
        return true;
    }

    /**
     * setVideoIframeInterval
     *
     * @param interval Interval,  Unit：s
     * @return false
     */
    @Override
    public boolean setVideoIframeInterval(float interval) {
        // Returns false and leaves mVideoIframeInterval at 1.0 s, so both the key-frame spacing
        // and the isIpppMode choice in getVideoMediaFormat stay fixed.
        return false;
    }

    /**
     * setVirtualDisplayType
     *
     * @param type Virtual type
     * @return false
     */
    @Override
    public boolean setVirtualDisplayType(int type) {
        // Returns false and changes nothing; the display id written to headers stays
        // VIRTUALDISPLAY_TYPE.
        return false;
    }

    /**
     * setVirtualDisplayName
     *
     * @param name Virtual display name
     * @return false
     */
    @Override
    public boolean setVirtualDisplayName(String name) {
        // Returns false; the VirtualDisplay and RemoteControlFormat keep the default name.
        return false;
    }

    /**
     * setVirtualDisplayDpi
     *
     * @param dpi VirtualDisplay dpi
     * @return false
     */
    @Override
    public boolean setVirtualDisplayDpi(int dpi) {
        // Returns false; the VirtualDisplay is always created at the default dpi.
        return false;
    }

    private void checkForPresentationDisplays() {
        LogUtils.info(TAG, "checkForPresentationDisplays in");
        // Only logs the display names. It needs mDisplayManager, which is set in
        // prepareVideoEncoder before this is called at its end.
        Display[] displays = mDisplayManager.getDisplays();
        for (Display display : displays) {
            LogUtils.info(TAG, "checkForPresentationDisplays : {}", display.getName());
        }
    }

    /**
     * Runs under mLock on the callback thread. The finally block returns the output buffer to the
     * codec on every path, including the early returns in encodeToVideoTrack, with render false
     * because nothing displays the buffer. A second IllegalStateException from that release is
     * logged so the callback never throws.
     */
    private void doOutputBufferAvailable(MediaCodec mediaCodec, int index,
                                         MediaCodec.BufferInfo bufferInfo) {
        try {
            // mMediaCodec is null after releaseVideoEncoder, so a callback that arrives late is
            // reported as an encoder error instead of being read.
            if (mMediaCodec == null || mediaCodec == null) {
                LogUtils.error(TAG, "dlp ERROR : onOutputBufferAvailable MediaCodec is null");
                if (mVideoEncoderListener != null) {
                    mVideoEncoderListener.onVideoEncoderError();
                }
                return;
            }

            // Non-negative indices are real output buffers. The negative
            // INFO_OUTPUT_FORMAT_CHANGED constant is handled the same way as
            // onOutputFormatChanged.
            if (index >= 0) {
                ByteBuffer encodeData = mediaCodec.getOutputBuffer(index);
                if (null != encodeData && null != bufferInfo) {
                    encodeToVideoTrack(encodeData, bufferInfo);
                } else {
                    LogUtils.error(TAG,
                            "dlp ERROR : encodeToVideoTrack, encodeData or bufferInfo is null");
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                //Encoding format changed
                MediaFormat newFormat = mediaCodec.getOutputFormat();
                mediaCodecOutputFormatChanged(newFormat);
            } else {
                LogUtils.error(TAG, "dlp invalid index");
            }
        } catch (IllegalStateException e) {
            LogUtils.error(TAG, "dlp ERROR : onOutputBufferAvailable IllegalStateException : {}",
                    e.toString());
        } finally {
            try {
                if (mediaCodec != null) {
                    mediaCodec.releaseOutputBuffer(index, false);
                }
            } catch (IllegalStateException e) {
                LogUtils.error(TAG, "dlp ERROR : onOutputBufferAvailable IllegalStateException : {}",
                        e.toString());
            }
        }
    }

    /**
     * Copies the valid part of one output buffer into a new array. For key frames it puts SPS and
     * PPS in front, then builds the PES packet, the expand header and the RTP header and passes
     * them to mRtpPacketizer. Any exception from copying or packetizing is logged and the frame is
     * skipped.
     */
    private void encodeToVideoTrack(ByteBuffer encodeData, MediaCodec.BufferInfo bufferInfo) {
        LogUtils.data(TAG, "dlp enter encodeToVideoTrack");
        boolean isKeyFrame = false;

        // Codec-config buffers are dropped by zeroing their size, because SPS/PPS reach the
        // receiver through mediaCodecOutputFormatChanged instead. For example, a config buffer of
        // 30 bytes becomes size 0 and returns at the next check.
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            bufferInfo.size = 0;
        }

        if (0 == bufferInfo.size) {
            return;
        }

        // Position and limit narrow the buffer to [offset, offset + size), so the get calls below
        // read exactly the frame bytes.
        try {
            ((Buffer) encodeData).position(bufferInfo.offset);
            ((Buffer) encodeData).limit(bufferInfo.offset + bufferInfo.size);

            byte[] array;
            // Any flags value with the BUFFER_FLAG_KEY_FRAME bit set takes this path, also when
            // other flags are set too.
            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
                // Example: SPS 20 bytes, PPS 8, frame 5000 gives a 5028-byte array, with SPS at
                // 0–19, PPS at 20–27 and the frame from 28.
                array = new byte[bufferInfo.size + mSpsLength + mPpsLength];
                // If SPS is missing and PPS is present, mSpsLength is 0, so the PPS lands at
                // offset 0 and the frame follows it directly.
                if (0 != mSpsLength && mSps != null) {
                    System.arraycopy(mSps, 0, array, 0, mSpsLength);
                }
                if (0 != mPpsLength && mPps != null) {
                    System.arraycopy(mPps, 0, array, mSpsLength, mPpsLength);
                }

                //Get data from input and merge it into data list
                encodeData.get(array, mSpsLength + mPpsLength, bufferInfo.size);
                isKeyFrame = true;
            } else {
                array = new byte[bufferInfo.size];

                // Get data from input and merge it into data list
                encodeData.get(array, 0, bufferInfo.size);
            }
            //  bytes length error
            if (array.length < VIDEO_CODE_LENGTH) {
                LogUtils.error(TAG, "bytes is less than " + VIDEO_CODE_LENGTH);
                return;
            }

            // Device uptime in microseconds. It feeds only the RTP header timestamp; the PES
            // timestamp is based on the codec's presentation time.
            long currentTime = SystemClock.uptimeMillis() * 1000;
            // Maps the codec presentation time onto the elapsed-realtime clock, anchored at the
            // first sent frame.
            long presentationOrRtpTimeUs = getPresentationOrRtpTimeUs(
                    bufferInfo.presentationTimeUs, bufferInfo);
            long currentTimeRtp = getPresentationOrRtpTimeUs(currentTime, null);


            // Complete pes encapsulation and rtp encapsulation
            byte[] pesHeader = RtpPacketizer.pesPacketizer(mStreamId, null,
                    presentationOrRtpTimeUs, array);
            RtpExpandHeadFormat rtpExpandHeadFormat = getRtpExpandHeadFormat();
            byte[] huaweiRtpExpandHead = RtpPacketizer.huaweiRtpExpandPacketizer(rtpExpandHeadFormat);
            // The RTP header carries the current uptime, not the frame's presentation time, plus
            // the serialised expand header.
            byte[] rtpHeader = RtpPacketizer.getRtpHeader(27, currentTimeRtp,
                    null, huaweiRtpExpandHead);

            //Encapsulate rtp header to data packet
            mRtpPacketizer.rtpPacketizer(rtpHeader, true, pesHeader, isKeyFrame);

            //Count the number of frames encoded in a second
            solveFrameStatistics(bufferInfo.presentationTimeUs);
        } catch (IllegalArgumentException | BufferUnderflowException |
                IndexOutOfBoundsException | ArrayStoreException e) {
            LogUtils.error(TAG, "dlp ERROR : encodeToVideoTrack, Exception : {}", e.toString());
        }
    }

    /**
     * With bufferInfo null it returns currentTime unchanged. With bufferInfo, the first call
     * records an anchor and the result is pts − firstPts + firstElapsed, ignoring currentTime.
     * Example: a first pts of 1,000,000 µs at elapsed 50,000,000 µs, then a later pts of 1,033,333
     * gives 50,033,333. releaseVideoEncoder does not clear the anchor.
     */
    private long getPresentationOrRtpTimeUs(long currentTime, MediaCodec.BufferInfo bufferInfo) {
        //  Timestamp processing
        if (mFirstFrameTimeUs < 0 && null != bufferInfo) {
            mFirstFrameTimeUs = bufferInfo.presentationTimeUs;
            mFirstFrameElapsedRealtimeUs = SystemClock.elapsedRealtimeNanos() / 1000;
            LogUtils.data(TAG, "dlp mFirstFrameTimeUs = " + mFirstFrameTimeUs
                    + ", mFirstFrameElapsedRealtimeUs = " + mFirstFrameElapsedRealtimeUs);
        }

        long presentationOrRtpTimeUs = currentTime;
        if (null != bufferInfo) {
            presentationOrRtpTimeUs = bufferInfo.presentationTimeUs - mFirstFrameTimeUs
                    + mFirstFrameElapsedRealtimeUs;
            LogUtils.data(TAG, "dlp presentationOrRtpTimeUs = " + presentationOrRtpTimeUs);
        }

        return presentationOrRtpTimeUs;
    }


    /**
     * Returns the same cached object each time, with its name and id updated; a holder of an
     * earlier result sees these changes.
     */
    private RemoteControlFormat getRemoteControlFormat(int displayId) {
        if (mRemoteControlFormat == null) {
            mRemoteControlFormat = new RemoteControlFormat();
        }
        mRemoteControlFormat.setVirtualDisplayName(mVirtualdisplayName);
        mRemoteControlFormat.setVirtualDisplayId(displayId);

        return mRemoteControlFormat;
    }


    /**
     * All header fields are rewritten from current state on each frame, so rotation, mode or size
     * changes show up in the next packet.
     */
    private RtpExpandHeadFormat getRtpExpandHeadFormat() {
        if (mRtpExpandHead == null) {
            mRtpExpandHead = new RtpExpandHeadFormat();
        }

        mRtpExpandHead.setIsNavigationBarShowing(isNavigationBarShowing);
        mRtpExpandHead.setDisplayMode(mDisplayMode);
        mRtpExpandHead.setCurrVideoWidth(mVideoWidth);
        mRtpExpandHead.setDefauleDisplayID(VIRTUALDISPLAY_TYPE);
        mRtpExpandHead.setCurrRotaion(mCurrRotation);
        mRtpExpandHead.setCurrVideoHeight(mVideoHeight);

        return mRtpExpandHead;
    }


    /**
     * @return encoder format for DLP
     */
    private MediaFormat getVideoMediaFormat() {
        // Reads mCurrVideoBitrate, so prepareVideoEncoder assigns that field before calling this;
        // the size and MIME type come from the setters.
        LogUtils.info(TAG, "getVideoMediaFormat in");
        MediaFormat format = MediaFormat.createVideoFormat(mMimeType, mVideoWidth, mVideoHeight);

        // The crop and scale keys are set only in display mode 3 with rotation 1. Crop top is
        // height − secondary width + 1; for example 1080 − 720 + 1 = 361.
        if (mDisplayMode == 3 && mCurrRotation == 1) {
            LogUtils.info(TAG, "secondary screen rotate to the left");
            format.setInteger("vendor.hisi.CropLeft", 1);
            format.setInteger("vendor.hisi.EnableCropping", 1);
            format.setInteger("vendor.hisi.CropRight", mVideoWidth);
            format.setInteger("vendor.hisi.CropBottom", mVideoHeight);
            format.setInteger("vendor.hisi.CropTop", mVideoHeight - mSecondaryScreenWidth + 1);

            format.setInteger("vendor.hisi.EnableScaling", 1);
            format.setInteger("vendor.hisi.ScaledHeight", mVideoHeight);
            format.setInteger("vendor.hisi.ScaledWidth", 3190);
        }

        // Settings encoder type
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);

        format.setFloat(MediaFormat.KEY_I_FRAME_INTERVAL, mVideoIframeInterval);
        format.setInteger(MediaFormat.KEY_BIT_RATE, mCurrVideoBitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        format.setInteger(MediaFormat.KEY_COMPLEXITY, 2);
        format.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);

        format.setFloat(MediaFormat.KEY_OPERATING_RATE, 30);
        format.setFloat("max-fps-to-encoder", 30);
        // With Surface input, this makes the encoder repeat the last frame when no new frame
        // arrives within 33,333 µs, about one 30 fps frame, so a still screen keeps producing
        // output.
        format.setLong(MediaFormat.KEY_REPEAT_PREVIOUS_FRAME_AFTER, 33333L);

        // In IPPP mode the bitrate mode is set to CBR again, the value already set above;
        // otherwise only the vendor scene-mode key is added.
        if (VideoEncoder.isIpppMode(mVideoIframeInterval)) {
            format.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
        } else {
            format.setInteger("vendor.hisi.SceneMode", 0x6);
        }

        LogUtils.info(TAG, "getVideoMediaFormat out, MediaFormat is : {}", format.toString());

        return format;
    }

    /**
     * Modify the Mediaformat of the encoding output at this time
     *
     * @param newFormat Information has changed
     */
    private void mediaCodecOutputFormatChanged(MediaFormat newFormat) {
        // A null format keeps the previous SPS/PPS, so later key frames still carry them.
        if (newFormat == null) {
            LogUtils.error(TAG, "dlp ERROR : mediaCodecOutputFormatChanged, but newFormat is null");
            return;
        }

        try {
            // Keep SPS and PPS so they can be prepended to key frames
            LogUtils.data(TAG, "dlp output format changed, new MediaFormat : " + newFormat.toString());
            // array() returns the whole backing array, so the stored length is the array's length
            // and not the buffer's remaining(). A buffer without an accessible array throws
            // UnsupportedOperationException, which the catch below handles.
            ByteBuffer spsb = newFormat.getByteBuffer("csd-0");
            if (null != spsb) {
                mSps = spsb.array();
                mSpsLength = mSps.length;
            } else {
                LogUtils.error(TAG, "dlp ERROR : output format changed, but unable to get Sps");
                mSps = null;
                mSpsLength = 0;
            }

            ByteBuffer ppsb = newFormat.getByteBuffer("csd-1");
            if (null != ppsb) {
                mPps = ppsb.array();
                mPpsLength = mPps.length;
            } else {
                LogUtils.error(TAG, "dlp ERROR : output format changed, but unable to get Pps");
                mPps = null;
                mPpsLength = 0;
            }
        } catch (ClassCastException | UnsupportedOperationException e) {
            LogUtils.error(TAG, "dlp ERROR : mediaCodecOutputFormatChanged Exception : {}",
                    e.toString());
            mVideoEncoderListener.onVideoEncoderError();
        }
    }

    /**
     * Statistics on the number of frames encoded per second
     *
     * @param presentationTimeUs presentation time of the current frame
     */
    private void solveFrameStatistics(long presentationTimeUs) {
        // Example: the first frame at pts 0 opens the window and counts as 1; frames every 33,333
        // µs add one each until a pts at or beyond 1,000,000 logs the count, and that frame then
        // counts as 1 in the new window.
        if (lastFrameStatistics == ILLEGAL_TIME) {
            lastFrameStatistics = presentationTimeUs;
        }

        long currFrameTime = presentationTimeUs - lastFrameStatistics;

        if (currFrameTime >= ONE_SECOND_US) {
            LogUtils.data(TAG,
                    "dlp has got " + mFrameCount
                            + " frames from Encoder, current presentationTimeUs is {}"
                            + presentationTimeUs);
            mFrameCount = 1;
            lastFrameStatistics = presentationTimeUs;
        } else {
            mFrameCount++;
        }
    }


    /**
     * Order matters: create and configure the codec under mLock, attach the callback on a new
     * thread, create the input Surface, start the codec, then create the display that draws into
     * that Surface. A false return after codec creation leaves the resources made so far in place;
     * releaseVideoEncoder null-checks each one.
     */
    @Override
    public boolean prepareVideoEncoder() {
        LogUtils.info(TAG, "dlp prepareVideoEncoder in");

        synchronized (mLock) {
            if (mContext == null) {
                LogUtils.error(TAG, "dlp ERROR : prepareVideoEncoder in, Context is null!");
                return false;
            }

            try {
                //Encoder Settings
                mMediaCodec = MediaCodec.createEncoderByType(mMimeType);
            } catch (IOException | IllegalArgumentException e) {
                LogUtils.error(TAG, "dlp createEncoderByType has error: {}", e.getMessage());
                return false;
            }

            //Screen refresh related information
            Object o = mContext.getSystemService(Context.DISPLAY_SERVICE);
            // Any service object that is not a DisplayManager makes prepare fail, because the
            // VirtualDisplay cannot be created without it.
            if (o instanceof DisplayManager) {
                mDisplayManager = ((DisplayManager) o);
            } else {
                return false;
            }

            //Default rate
            mCurrVideoBitrate = mDefaultVideoBitrate;

            try {
                mMediaCodec.configure(getVideoMediaFormat(), null, null,
                        MediaCodec.CONFIGURE_FLAG_ENCODE);
            } catch (IllegalStateException | IllegalArgumentException | MediaCodec.CryptoException |
                    SecurityException e) {
                LogUtils.error(TAG, "dlp ERROR : prepareVideoEncoder Exception :{} ", e.toString());
                if (mVideoEncoderListener != null) {
                    mVideoEncoderListener.onVideoEncoderError();
                }
                return false;
            }
        }

        //Create a thread for Video thread
        mMsgThread = new HandlerThread("FastVideoEncoder");
        mMsgThread.start();

        mMediaCodec.setCallback(mCallback, new Handler(mMsgThread.getLooper()));


        //VirtualDisplay surface
        mSurface = mMediaCodec.createInputSurface();
        mMediaCodec.start();

        // The presentation display renders into mSurface, so whatever is shown on it becomes
        // encoder input.
        mVirtualDisplay = mDisplayManager.createVirtualDisplay(mVirtualdisplayName,
                mVideoWidth,
                mVideoHeight,
                mVirtualdisplayDpi,
                mSurface,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION,
                null,
                null
        );
        // Returns false with the codec already started; only releaseVideoEncoder stops it.
        if (mVirtualDisplay == null || mVirtualDisplay.getDisplay() == null) {
            LogUtils.error(TAG, "ERROR : create VirtualDisplay fail, we get null VirtualDisplay!");
            return false;
        }

        LogUtils.info(TAG, "create VirtualDisplay :{}", mVirtualDisplay.toString());
        //Report the created VirtualDisplay to the listener
        mVideoEncoderListener.onVirtualDisplayCreated(getRemoteControlFormat(
                mVirtualDisplay.getDisplay().getDisplayId()));

        checkForPresentationDisplays();

        return true;
    }

    @Override
    public void releaseVideoEncoder() {
        LogUtils.info(TAG, "releaseVideoEncoder in");
        synchronized (mLock) {
            // release VirtualDisplay
            if (mVirtualDisplay != null) {
                mVirtualDisplay.release();
                mVirtualDisplay = null;
            } else {
                LogUtils.error(TAG,
                        "dlp ERROR : releaseVideoEncoder, but VirtualDisplay is null");
            }

            // release Surface
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            } else {
                LogUtils.error(TAG,
                        "dlp ERROR : releaseVideoEncoder, but Surface is null");
            }

            // release MediaCodec
            try {
                if (mMediaCodec != null) {
                    // stop sits in try/finally so release still runs when stop throws; that
                    // exception is then caught and reported below.
                    try {
                        mMediaCodec.stop();
                    } finally {
                        mMediaCodec.release();
                    }
                } else {
                    LogUtils.error(TAG,
                            "dlpERROR : releaseVideoEncoder, but MediaCodec is null");
                }
            } catch (IllegalStateException e) {
                LogUtils.error(TAG,
                        "dlpERROR : releaseVideoEncoder IllegalStateException : {}", e.toString());
                mVideoEncoderListener.onVideoEncoderError();
            }
            // Cleared even after an exception, so any callback still queued finds null and takes
            // the error branch in doOutputBufferAvailable.
            mMediaCodec = null;

            // release video thread
            if (mMsgThread != null) {
                // quit stops the looper, and callback messages still queued on it are discarded.
                LogUtils.info(TAG, "dlp releaseVideoEncoder MsgThread quit return: {}",
                        mMsgThread.quit());
                mMsgThread = null;
            }
        }
    }

    @Override
    public boolean setVideoEncoderDeltaBitrate(int deltaBitrate) {
        // Returns false; the bitrate stays at the value configured in prepareVideoEncoder for the
        // whole session.
        return false;
    }

    @Override
    public boolean setVideoEncoderBitrate(int bitrate) {
        return false;
    }

    @Override
    public void setDefaultVideoBitrate(int defaultVideoBitrate) {
    }

    @Override
    public void setMinMaxVideoBitrate(int minVideoBitrate, int maxVideoBitrate) {
    }

    @Override
    public int getCurrVideoBitrate() {
        // Returns a constant 0, as do the min and max getters below.
        return 0;
    }

    @Override
    public int getMinVideoBitrate() {
        return 0;
    }

    @Override
    public int getMaxVideoBitrate() {
        return 0;
    }

    @Override
    public boolean suspendVideoEncode() {
        // Returns false without touching the codec; encoding continues until releaseVideoEncoder.
        return false;
    }

    @Override
    public boolean resumeVideoEncoder() {
        return false;
    }

    @Override
    public boolean requestIdrFrame() {
        // Returns false and requests nothing, so key frames come only from the fixed I-frame
        // interval.
        return false;
    }

    /**
     * No effect; the bitrate does not follow temperature changes.
     */
    @Override
    public void setVideoBitrateByTemperature(boolean upOrDown) {
    }
}

/*
 * Wraps one H.264 MediaCodec decoder that renders to a Surface, and reports lifecycle analysis
 * events through HiView. The expected order is startMediaCodecDecoder to create the codec, then
 * prepareVideoEncode to configure it, then startVideoDecode to start it. The teardown is stop or
 * stopMediacodec, or releaseMediacodec on its own. Creation, release and surface updates run under
 * mLock. startVideoDecode reads the volatile codec field without the lock. Sync and
 * audio-timestamp thresholds come from system properties read once in the constructor, with the
 * class constants as fallbacks.
 */
package com.huawei.hmsauto.castlibrary.media.decoder.video;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import com.huawei.android.app.HiEvent;
import com.huawei.android.app.HiView;
import com.huawei.hmsauto.castlibrary.media.decoder.DecodeAnalysis;
import com.huawei.hmsauto.castlibrary.media.manager.sink.MediaListener;
import com.huawei.hmsauto.castlibrary.media.queue.recvqueue.CarLinkRecvQueue;
import com.huawei.hmsauto.castlibrary.utils.AnalysisData;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import app.core.ListUtils;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ConcurrentSkipListMap;

public class VideoDecoder {
    public static final long ILLEGAL_TIME = -1;

    /**
     * A factor of 1000, so 5 ms becomes 5000 µs.
     */
    public static final long MILLI_TO_MICRO_SECOND = 1000;

    /**
     * Default for minspd and maxspd when the system property is absent. Both ±150000 and 500000
     * fit in an int, so the narrowing casts in the constructor lose nothing.
     */
    protected static final long MAX_SUNC_PHASE_DISTORTION = 150000;

    protected static final long MIN_SUNC_PHASE_DISTORTION = -150000;

    protected static final long ILLEGAL_LAST_AUDIO_PTS_INTERVAL = 500000;

    protected static final long NANO_TO_MICRO_SENCOND = 1000;

    protected static final long NANO_TO_SENCOND = 1000000;

    protected final int minspd;

    protected final int maxspd;

    protected final int illegalApts;

    /**
     * Serialises codec creation, stop and release with updateSurface, and is the monitor that
     * updateSurface notifies.
     */
    protected final Object mLock = new Object();

    protected MediaListener mListener = null;

    protected volatile boolean isPlaying = false;

    /**
     * Volatile so that startVideoDecode, which runs outside mLock, sees the latest codec or null.
     */
    protected volatile MediaCodec mVideoCodec = null;

    protected MediaFormat mMediaFormat;

    protected CarLinkRecvQueue mCastVideoQueue = null;

    /**
     * Sorted, thread-safe maps keyed by a long, so concurrent writers and readers need no extra
     * locking. startVideoDecode clears the render map on each start.
     */
    protected ConcurrentSkipListMap<Long, DecodeTime> mDecodeRenderMap
        = new ConcurrentSkipListMap<Long, DecodeTime>();

    protected ConcurrentSkipListMap<Long, DecodeAnalysis> mDecodeAnalysisMap
            = new ConcurrentSkipListMap<Long, DecodeAnalysis>();

    protected Surface mSurface;

    /**
     * Read only for logging in prepareVideoEncode here.
     */
    protected int mFps = 30;

    private static final String TAG = "Media-VideoDecoder";

    private static final String AMF_VENDOR_HISI_LOW_LATENCY_PARAM_IDX_REQ
            = "vendor.hisi-ext-low-latency-video-dec.video-scene-for-low-latency-req";

    private static final String
            AMF_VENDOR_LOW_LATENCY_PARAM_IDX_RDY = "vendor.hisi-ext-low-latency-video-dec.video-scene-for-low-latency-rdy";

    private static final int AMF_VENDOR_LOW_LATENCY_PARAM_IDX_RDY_VALUE = -1;

    private static final int COLOR_FORMATSURFACE = 0x7f000789;

    /**
     * A null queue is logged and leaves mCastVideoQueue null, which stop later skips. The three
     * thresholds are fixed for this instance because they are final and read once.
     */
    public VideoDecoder(CarLinkRecvQueue videoQueue) {
        LogUtils.info(TAG, "MStep0 VideoDecoder Constructor in");
        if (videoQueue != null) {
            mCastVideoQueue = videoQueue;
        } else {
            LogUtils.error(TAG, "ERROR : VideoDecoder in, but carLinkRecvQueue is null");
        }
        minspd = getProperty("CarLink.minspd", (int) MIN_SUNC_PHASE_DISTORTION);
        maxspd = getProperty("CarLink.maxspd", (int) MAX_SUNC_PHASE_DISTORTION);
        illegalApts = getProperty("CarLink.illegalApts", (int) ILLEGAL_LAST_AUDIO_PTS_INTERVAL);
        LogUtils.info(TAG, "VideoAsyncDecoder Constructor, minspd :{} , maxspd : {}, illegalApts :{}", minspd, maxspd, illegalApts);
        LogUtils.info(TAG, "VideoDecoder Constructor out");
    }

    // Entry points invoked by the event consumers that report analysis events
    public static void reportVideoDecodeStart(HiEvent hiEvent) {
        putVideoDecodeStartEvent(hiEvent);
    }

    public static void reportPrepareVideoEncode(HiEvent hiEvent) {
        putPrepareVideoEncodeEvent(hiEvent);
    }

    public static void reportConnectError(HiEvent hiEvent) {
        putConnectErrorEvent(hiEvent);
    }

    public static void reportMediaCodecStart(HiEvent hiEvent) {
        putMediaCodecStartEvent(hiEvent);
    }

    /**
     * Uses reflection to call the static getSurfaceImpl on an adapter class and unwrap a platform
     * Surface. It returns null when the class or method is missing, the call fails, or the result
     * is not a Surface.
     */
    private Surface getAndroidSurface(final Surface surface) {
        Surface androidSurface = null;
        try {
            Class surfaceAdapterClass = Class.forName("ohos.agp.components.surfaceview.adapter.SurfaceUtils");
            java.lang.reflect.Method getSurfaceImpl = surfaceAdapterClass.getMethod("getSurfaceImpl", Surface.class);
            Object object = getSurfaceImpl.invoke(null, surface);
            if (object instanceof Surface) {
                androidSurface = (Surface) object;
            } else {
                LogUtils.error(TAG, "Get android surface not success.");
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | IllegalArgumentException
                | InvocationTargetException e) {
            LogUtils.error(TAG, "Get android surface get error: {}", e.getMessage());
        }
        LogUtils.info(TAG, "Get android surface success: androidSurface = " + androidSurface);
        return androidSurface;
    }

    /**
     * Calls android.os.SystemProperties.getInt(key, value) by reflection, so an unset key yields
     * the given default. For example, an unset "CarLink.maxspd" gives 150000. Any of the caught
     * reflection failures also leave ret at the default.
     */
    private static int getProperty(String key, int value) {
        int ret = value;
        Class<?> c;
        try {
            c = Class.forName("android.os.SystemProperties");
            ret = (Integer) c.getMethod("getInt", new Class[]{String.class, int.class}).invoke(c, key, value);
        } catch (IllegalArgumentException e) {
            LogUtils.error(TAG, "ERROR : getProperty IllegalArgumentException :{} ", e.toString());
        } catch (InvocationTargetException e) {
            LogUtils.error(TAG, "ERROR : getProperty InvocationTargetException : {}", e.toString());
        } catch (ClassNotFoundException e) {
            LogUtils.error(TAG, "ERROR : getProperty ClassNotFoundException : {}", e.toString());
        } catch (NoSuchMethodException e) {
            LogUtils.error(TAG, "ERROR : getProperty NoSuchMethodException : {}", e.toString());
        } catch (IllegalAccessException e) {
            LogUtils.error(TAG, "ERROR : getProperty IllegalAccessException : {}", e.toString());
        } catch (SecurityException e) {
            LogUtils.error(TAG, "ERROR : getProperty SecurityException : {}", e.toString());
        } catch (ExceptionInInitializerError e) {
            LogUtils.error(TAG, "ERROR : getProperty ExceptionInInitializerError : {}", e.toString());
        }
        return ret;
    }

    private static void putPrepareVideoEncodeEvent(HiEvent hiEvent) {
        // The three AV events differ only in the value stored under "PROJECTION_AV_EVENT". The
        // connect error uses a separate key.
        hiEvent.putInt("PROJECTION_AV_EVENT", 3);
        HiView.report(hiEvent);
    }

    private static void putMediaCodecStartEvent(HiEvent hiEvent) {
        hiEvent.putInt("PROJECTION_AV_EVENT", 2);
        HiView.report(hiEvent);
    }

    private static void putConnectErrorEvent(HiEvent hiEvent) {
        hiEvent.putInt("PROJECTION_CONNECT_RESULT", -104);
        HiView.report(hiEvent);
    }

    private static void putVideoDecodeStartEvent(HiEvent hiEvent) {
        hiEvent.putInt("PROJECTION_AV_EVENT", 4);
        HiView.report(hiEvent);
    }

    /**
     * A null listener is ignored, so any listener set earlier stays in place.
     */
    public void addMediaListener(MediaListener listener) {
        if (listener != null) {
            mListener = listener;
        } else {
            LogUtils.error(TAG, "ERROR : MediaListener is null");
        }
    }

    /**
     * prepareVideoEncode
     *
     * @param surface surface
     * @param mediaFormat mediaFormat
     * @return prepareVideoEncode result
     */
    public boolean prepareVideoEncode(Surface surface, MediaFormat mediaFormat) {
        // mSurface is stored before the codec check. A call made before startMediaCodecDecoder
        // therefore still records the surface, but it returns false.
        LogUtils.info(TAG, "MStep2 prepareVideoEncode in, fps is {}", mFps);
        try {
            if (surface == null) {
                LogUtils.error(TAG, "MStep2 ERROR : create MediaCodec fail, because invalid surface");
                return false;
            } else {
                mSurface = surface;
            }

            if (mVideoCodec == null) {
                LogUtils.error(TAG, "MStep2 ERROR : create MediaCodec fail, because invalid surface");
                return false;
            } else {
                // A new MediaFormat is always built, so the caller's format is only read and never
                // passed to the codec.
                MediaFormat format = new MediaFormat();
                // With no format given, the decoder is configured for H.264 at 1920x1080 and 30
                // fps.
                if (mediaFormat == null) {
                    format.setString(MediaFormat.KEY_MIME, "video/avc");
                    format.setInteger(MediaFormat.KEY_WIDTH, 1920);
                    format.setInteger(MediaFormat.KEY_HEIGHT, 1080);
                    format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
                    format.setInteger(MediaFormat.KEY_BIT_RATE, 30);
                } else {
                    // MediaFormat.getInteger and getFloat throw NullPointerException for a missing
                    // key and ClassCastException for a wrong type. A caller format lacking a
                    // bitrate or I-frame interval therefore ends in the catch blocks below, and
                    // the method returns false.
                    LogUtils.info(TAG, "Configure video format, width = {}, height = {}, frame-rate = {}, bitrate = {}",
                        mediaFormat.getInteger(MediaFormat.KEY_WIDTH), mediaFormat.getInteger(MediaFormat.KEY_HEIGHT),
                        mediaFormat.getInteger(MediaFormat.KEY_FRAME_RATE), mediaFormat.getInteger(MediaFormat.KEY_BIT_RATE));
                    format.setString(MediaFormat.KEY_MIME, mediaFormat.getString(MediaFormat.KEY_MIME));
                    format.setInteger(MediaFormat.KEY_WIDTH, mediaFormat.getInteger(MediaFormat.KEY_WIDTH));
                    format.setInteger(MediaFormat.KEY_HEIGHT, mediaFormat.getInteger(MediaFormat.KEY_HEIGHT));
                    format.setInteger(MediaFormat.KEY_FRAME_RATE, mediaFormat.getInteger(MediaFormat.KEY_FRAME_RATE));
                    format.setFloat(MediaFormat.KEY_I_FRAME_INTERVAL,
                        mediaFormat.getFloat(MediaFormat.KEY_I_FRAME_INTERVAL));
                    format.setInteger(MediaFormat.KEY_BIT_RATE,
                        mediaFormat.getInteger(MediaFormat.KEY_BIT_RATE));
                }
                // Vendor low-latency keys are added to every format: the request key is set to 1
                // and the ready key to the constant.
                format.setInteger(AMF_VENDOR_HISI_LOW_LATENCY_PARAM_IDX_REQ, 1);
                format.setInteger(AMF_VENDOR_LOW_LATENCY_PARAM_IDX_RDY, AMF_VENDOR_LOW_LATENCY_PARAM_IDX_RDY_VALUE);
                format.setInteger(MediaFormat.KEY_COLOR_FORMAT, COLOR_FORMATSURFACE);
                // mMediaFormat is saved before configure, so it holds the last format attempted
                // even if configure throws.
                mMediaFormat = format;
                Surface androidSurface = surface;
                // No crypto is passed and the flags are 0, so the codec is configured as a decoder
                // rendering into the surface. An IllegalStateException here, for example on a
                // codec not in the uninitialised state, returns false.
                mVideoCodec.configure(format, androidSurface, null, 0);
                return true;
            }
        } catch (IllegalStateException e) {
            LogUtils.error(TAG, "MStep2 ERROR : prepareVideoEncode got exception :{}", e.getMessage());
            ListUtils.runIfPresent(14, AnalysisData.getHiEvent(953720403));
            return false;
        } catch (IllegalArgumentException e) {
            LogUtils.error(TAG, "MStep2 ERROR : prepareVideoEncode got exception :{}", e.getMessage());
            ListUtils.runIfPresent(14, AnalysisData.getHiEvent(953720403));
            return false;
        } catch (NullPointerException | ClassCastException e) {
            LogUtils.error(TAG, "MStep2 ERROR : prepareVideoEncode got exception :{}", e.getMessage());
            ListUtils.runIfPresent(14, AnalysisData.getHiEvent(953720403));
            return false;
        }
    }

    /**
     * The codec is released without stop being called first. The field is nulled so a second call
     * only logs an error.
     */
    public void releaseMediacodec() {
        LogUtils.info(TAG, "MStep6 releaseMediacodec in");
        synchronized (mLock) {
            try {
                if (mVideoCodec != null) {
                    mVideoCodec.release();
                    mVideoCodec = null;
                } else {
                    LogUtils.error(TAG, "MStep6 ERROR : releaseMediacodec, but MediaCodec is null");
                }
            } catch (IllegalStateException e) {
                LogUtils.error(TAG, "MStep6 ERROR : releaseMediacodec IllegalStateException : {}", e.toString());
            }
            LogUtils.info(TAG, "MStep6 releaseMediacodec out");
        }
    }

    /**
     * Creates a fresh codec under mLock. This must happen before prepareVideoEncode, which returns
     * false while mVideoCodec is null.
     */
    public boolean startMediaCodecDecoder() {
        LogUtils.info(TAG, "MStep1 createDecoderByType in");
        synchronized (mLock) {
            try {
                mVideoCodec = MediaCodec.createDecoderByType("video/avc");
                LogUtils.info(TAG, "MStep1 createDecoder mMediaCodec:{}", mVideoCodec);
            } catch (IOException e) {
                LogUtils.error(TAG, "MStep1 ERROR : prepareVideoEncode Exception");
                // When creation fails, both the prepare event and the connect-error event are
                // reported if AnalysisData supplies them. The field is then left null.
                AnalysisData.getHiEvent(953720403).ifPresent(VideoDecoder::reportPrepareVideoEncode);
                AnalysisData.getHiEvent(953720100).ifPresent(VideoDecoder::reportConnectError);
                mVideoCodec = null;
                return false;
            }
        }
        LogUtils.info(TAG, "MStep1 createDecoderByType out");
        return true;
    }

    /**
     * startVideoDecode
     *
     * @return true if has successfully started
     */
    public boolean startVideoDecode() {
        LogUtils.info(TAG, "MStep3 startVideoDecode in");
        // These two steps run before the codec check, so they take effect even when the method
        // returns false.
        isPlaying = true;
        mDecodeRenderMap.clear();
        try {
            MediaCodec codec = mVideoCodec;
            if (codec != null) {
                // This runs outside mLock, so a concurrent stopMediacodec may release the codec.
                // The local reference cannot become null, and a released codec throws
                // IllegalStateException, which is caught below.
                codec.start();
                LogUtils.info(TAG, "MStep3 startVideoDecode out, return with true");
                return true;
            } else {
                LogUtils.error(TAG, "MStep3 ERROR : startVideoDecode, but MediaCodec is null");
                return false;
            }
        } catch (IllegalStateException e) {
            LogUtils.error(TAG, "MStep3 ERROR : startVideoDecode with IllegalStateException {}", e.toString());
            ListUtils.runIfPresent(11, AnalysisData.getHiEvent(953720403));
            return false;
        }
    }

    /**
     * isPlaying is cleared first. The queue is stopped and dropped, so a repeated call skips it.
     * Then the codec is torn down.
     */
    public void stop() {
        LogUtils.info(TAG, "stop in");
        isPlaying = false;
        if (mCastVideoQueue != null) {
            mCastVideoQueue.stop();
            mCastVideoQueue = null;
        }
        stopMediacodec();
    }

    /**
     * The finally block releases and nulls the codec even when stop throws. The outer catch then
     * logs the IllegalStateException from stop, so callers never see it.
     */
    public void stopMediacodec() {
        LogUtils.info(TAG, "stopMediacodec in");
        synchronized (mLock) {
            try {
                if (mVideoCodec != null) {
                    try {
                        mVideoCodec.stop();
                    } finally {
                        mVideoCodec.release();
                        mVideoCodec = null;
                    }
                } else {
                    LogUtils.error(TAG, "ERROR : stopMediacodec, but MediaCodec is null");
                }
            } catch (IllegalStateException e) {
                LogUtils.error(TAG, "ERROR : stopMediacodec IllegalStateException : {}", e.toString());
            }
        }
        LogUtils.info(TAG, "stopMediacodec out");
    }

    /**
     * notifyAll wakes any thread waiting on mLock so it can pick up the new surface. The surface
     * may be null, and it is stored as given.
     */
    public void updateSurface(Surface surface) {
        synchronized (mLock) {
            LogUtils.info(TAG, "updateSurface");
            mSurface = surface;
            mLock.notifyAll();
        }
    }

    /**
     * A per-entry record in mDecodeRenderMap that pairs a receive time with a network delay, both
     * in microseconds. It also carries a print flag that starts as false.
     */
    public static class DecodeTime {
        private long mNetDelayTimeUs;

        private long mRecvTimeUs;

        private boolean mNeedToPrint = false;

        public DecodeTime(long recvRimeUs, long netDelayTimeUs) {
            mRecvTimeUs = recvRimeUs;
            mNetDelayTimeUs = netDelayTimeUs;
        }

        public long getNetDelayTimeUs() {
            return mNetDelayTimeUs;
        }

        public long getRecvTimeUs() {
            return mRecvTimeUs;
        }

        public boolean needToPrint() {
            return mNeedToPrint;
        }

        public void setPrintFlag(boolean needToPrint) {
            this.mNeedToPrint = needToPrint;
        }
    }
}

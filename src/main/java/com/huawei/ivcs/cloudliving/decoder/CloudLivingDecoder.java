/*
 * Feeds encoded video frames into an Android MediaCodec that renders straight to a Surface.
 * setSurface must run first: it stores the surface and size, marks rendering active, and creates
 * or reconfigures the codec. onDecoder then drops frames until a key frame (IDR, as judged by
 * HevcNaluUnit) arrives, and starts that wait again whenever the camera id in yuv[0] changes.
 * doRender queues one frame and drains output to the surface while counting failures in a row; at
 * 30, the next onDecoder call switches to a software-only codec by calling setSurface again. stop
 * and release clear the render and key-frame flags, so frames are ignored until setSurface runs
 * again.
 */
package com.huawei.ivcs.cloudliving.decoder;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.view.Surface;

import com.huawei.ivcs.cloudliving.CloudLivingManager;
import com.huawei.ivcs.cloudliving.interfaces.CloudLivingHandler;
import com.huawei.ivcs.cloudliving.interfaces.ILog;
import com.huawei.ivcs.cloudliving.push.bean.HevcNaluUnit;
import com.huawei.ivcs.cloudliving.utils.LoggerUtil;
import com.huawei.ivcs.cloudliving.utils.ResourceUtil;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class CloudLivingDecoder {
    private static final String TAG = "CloudLivingDecoder";

    /**
     * Failures in a row: doRender adds one per caught exception and sets it back to 0 after any
     * pass that throws nothing.
     */
    private AtomicInteger decodeErrorTime = new AtomicInteger(0);
    private final int MAX_DECODE_ERROR_TIME = 30;
    /**
     * Set only by onDecoder when the fallback triggers, and never cleared here; while true,
     * setSurface swaps out a codec that is not software-only.
     */
    private boolean useSoftwareDecoder = false;
    private MediaCodec mMediaCodec;
    /**
     * Gate checked by onDecoder; setSurface sets it, and stop and release clear it.
     */
    private AtomicBoolean isRender = new AtomicBoolean(false);
    private ILog mLog;
    private static final int RENDER_FAILED_NUMBER = 10;
    /**
     * Starts at 1 so that the tenth failure sees getAndIncrement return 10, reports onRenderFailed
     * and restarts at 1; successes never reset it, so each ten failures give one report.
     */
    private AtomicInteger renderFailedTime = new AtomicInteger(1);
    /**
     * True once a key frame has been accepted since the last stop, release or camera change.
     */
    private AtomicBoolean isAddKeyFrame = new AtomicBoolean(false);
    private CloudLivingHandler mHandler;
    /**
     * Starting at 0, a first frame whose yuv[0] is 0 does not count as a camera change.
     */
    private int cameraId = 0;
    /**
     * These four are kept so that onDecoder can rebuild the codec through setSurface.
     */
    private Context mContext;
    private Surface mSurface;
    private int surfaceWidth;
    private int surfaceHeight;

    public CloudLivingDecoder(CloudLivingHandler handler, ILog log) {
        mLog = log;
        mHandler = handler;
    }

    /**
     * Picks the first regular codec that is a decoder, is software-only and lists the MIME type;
     * returns null if none matches or creation throws.
     */
    private MediaCodec createSoftwareDecoderByType(String type) {

        MediaCodecInfo[] codecs = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
        String codecName = null;
        for (MediaCodecInfo codec : codecs) {
            if (null != codec && !codec.isEncoder() && codec.isSoftwareOnly() &&
                    Arrays.asList(codec.getSupportedTypes()).contains(type)) {
                codecName = codec.getName();
                break;
            }
        }
        if (null != codecName) {
            try {
                MediaCodec mediaCodec = MediaCodec.createByCodecName(codecName);
                return mediaCodec;
            } catch (IOException e) {
                LoggerUtil.error(TAG, "can't create software decoder");
            } catch (IllegalArgumentException e) {
                LoggerUtil.error(TAG, "can't create software decoder");
            }
        } else {
            LoggerUtil.info(TAG, "can't find software decoder");
        }
        return null;
    }

    private void doRender(byte[] data, int size, int offset, int flag, byte[] yuv) {
        try {
            ByteBuffer[] inputBuffers = mMediaCodec.getInputBuffers();
            // Timeouts are in microseconds, so this waits at most 2 ms; with no free input buffer
            // the frame is dropped, but output is still drained below.
            int inputBufferIndex = mMediaCodec.dequeueInputBuffer(2000);
            if (inputBufferIndex >= 0) {
                ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
                inputBuffer.clear();
                inputBuffer.put(data, 0, size);
                mMediaCodec.queueInputBuffer(inputBufferIndex, 0, size, flag, 0);
            }
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            int outputBufferIndex = 0;
            // A format change is only logged; its negative code also skips the drain loop, so
            // buffers ready now are drained on a later call.
            outputBufferIndex = mMediaCodec.dequeueOutputBuffer(bufferInfo, 2000);
            if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat outputFormat = mMediaCodec.getOutputFormat();
                if (mLog != null) {
                    mLog.i(TAG, " onDecoder INFO_OUTPUT_FORMAT_CHANGED format ： " + outputFormat);
                }
                LoggerUtil.error(TAG, " onDecoder INFO_OUTPUT_FORMAT_CHANGED format ： " + outputFormat);
            }
            // Passing true renders each buffer to the configured surface; later dequeues use a
            // timeout of 0, so the loop ends as soon as nothing is ready.
            while (outputBufferIndex >= 0) {
                mMediaCodec.releaseOutputBuffer(outputBufferIndex, true);
                outputBufferIndex = mMediaCodec.dequeueOutputBuffer(bufferInfo, 0);
            }
            // A pass that dropped its frame for lack of an input buffer still counts as a success
            // here.
            decodeErrorTime.set(0);
        } catch (IllegalStateException | IllegalArgumentException e) {
            LoggerUtil.error(TAG, " onDecoder error = " + e.getMessage());
            decodeErrorTime.getAndIncrement();
            if (renderFailedTime.getAndIncrement() == RENDER_FAILED_NUMBER) {
                renderFailedTime.set(1);
                if (mLog != null) {
                    mLog.e(TAG, " onDecoder error = " + e.getMessage());
                }
                if (mHandler != null) {
                    mHandler.onRenderFailed(e.getMessage());
                }
            }
        }

    }

    public void clearDecodeFailTime() {
        decodeErrorTime.set(0);
    }

    public boolean isError() {
        int errorCount = decodeErrorTime.get();
        if (errorCount >= MAX_DECODE_ERROR_TIME) {
            return true;
        }
        return false;
    }

    /**
     * Precondition: setSurface has run; otherwise the codec is null or isRender is false and the
     * frame is dropped.
     */
    public void onDecoder(byte[] data, int size, int offset, int flag, byte[] yuv) {
        if (isError()) {
            LoggerUtil.info(TAG, "hardware decoder error, switch to software decoder");
            useSoftwareDecoder = true;
            // setSurface runs before the counter is cleared, so it sees a count above 0 and resets
            // the codec instead of stopping it; if no software decoder exists, the codec stays
            // null and later frames are dropped.
            setSurface(mContext, mSurface, surfaceWidth, surfaceHeight);
            clearDecodeFailTime();
        }
        if (mMediaCodec != null && isRender.get()) {
            // Example: yuv[0] going from 0 to 1 clears the key-frame flag, so frames from camera 1
            // are dropped until its first IDR.
            if (yuv != null && yuv.length > 0 && cameraId != yuv[0]) {
                cameraId = yuv[0];
                isAddKeyFrame.set(false);
                LoggerUtil.info(TAG, "cameraId changed : " + cameraId);
            }

            if (!isAddKeyFrame.get()) {
                // The NAL type is read from the start of data.
                int type = HevcNaluUnit.getNaluType(data, 0);
                if (!HevcNaluUnit.isIDRFrame(type)) {
                    LoggerUtil.info(TAG, "No Key Frame found, type : " + type);
                    if (mLog != null) {
                        mLog.i(TAG, "No Key Frame found, type : " + type);
                    }
                    return;
                }
            }

            // Reached only with an IDR frame when the flag was false; the camera change is
            // reported only when a handler and a camera id are present.
            if (!isAddKeyFrame.get()) {
                int type = HevcNaluUnit.getNaluType(data, 0);
                if (HevcNaluUnit.isIDRFrame(type)) {
                    LoggerUtil.info(TAG, "Key Frame found, type : " + type);
                    if (mLog != null) {
                        mLog.i(TAG, "Key Frame found, type : " + type);
                    }
                    isAddKeyFrame.set(true);
                    if (mHandler != null && yuv != null && yuv.length > 0) {
                        mHandler.onChangeCamera(yuv[0]);
                    }
                }
            }

            if (mHandler != null) {
                // getAndSet on the manager's shared flag makes onRenderSuccess fire only on the
                // call that flips it from false to true; this happens before doRender, so it fires
                // even if that frame then fails to decode.
                if (!CloudLivingManager.getInstance().getRenderStart().getAndSet(true)) {
                    String renderCamera = (yuv != null && yuv.length > 0) ? String.valueOf(yuv[0]) : "null";
                    if (mLog != null) {
                        mLog.i(TAG, "onRenderSuccess " + renderCamera);
                    }
                    LoggerUtil.info(TAG, "onRenderSuccess " + renderCamera);
                    mHandler.onRenderSuccess(yuv);
                }
            }
            doRender(data, size, offset, flag, yuv);
        }
    }

    /**
     * Nulls the codec, so the next setSurface builds a new one with createDecoderByType.
     */
    public void release() {
        try {
            isRender.set(false);
            isAddKeyFrame.set(false);
            if (mMediaCodec != null) {
                mMediaCodec.release();
                mMediaCodec = null;
            }
        } catch (IllegalStateException | IllegalArgumentException e) {
            LoggerUtil.error(TAG, " release error = " + e.getMessage());
            if (mLog != null) {
                mLog.e(TAG, " onDecoder release error = " + e.getMessage());
            }
        }
    }

    /**
     * Safe to call again on a live codec: stop or reset returns it to an unconfigured state before
     * configure and start.
     */
    public void setSurface(Context context, Surface surface, int width, int height) {
        try {
            mContext = context;
            mSurface = surface;
            surfaceWidth = width;
            surfaceHeight = height;
            isRender.set(true);
            // This resource property supplies the MIME type for both creation and the format.
            String type = ResourceUtil.getStringProperties(context, "CLOUD_LIVING_VIDEO_FRAME_TYPE");
            if (mMediaCodec == null) {
                mMediaCodec = MediaCodec.createDecoderByType(type);
            } else {
                // While errors are pending the codec may already be in an error state, so it is
                // reset instead of stopped.
                if (decodeErrorTime.get() <= 0) {
                    mMediaCodec.stop();
                } else {
                    mMediaCodec.reset();
                }
                // Only a codec that is not software-only is replaced, and only while the fallback
                // is requested.
                if (!mMediaCodec.getCodecInfo().isSoftwareOnly() && useSoftwareDecoder) {
                    LoggerUtil.info(TAG, "release old mediaCodec and create new software mediaCodec");
                    mMediaCodec.reset();
                    mMediaCodec.release();
                    mMediaCodec = null;
                    mMediaCodec = createSoftwareDecoderByType(type);
                    if (mMediaCodec == null) {
                        return;
                    }
                }
            }
            LoggerUtil.info(TAG, " mMediaCodec name : " + mMediaCodec.getName());
            if (mLog != null) {
                mLog.i(TAG, " mMediaCodec name : " + mMediaCodec.getName());
            }
            MediaFormat mediaFormat = MediaFormat.createVideoFormat(type, width, height);
            // Asks for low output latency and, with priority 0, realtime priority.
            mediaFormat.setInteger("latency", 1);
            mediaFormat.setInteger("priority", 0);
            LoggerUtil.info(TAG, "setSurface mediaFormat: " + mediaFormat);
            if (mLog != null) {
                mLog.i(TAG, "setSurface mediaFormat: " + mediaFormat);
            }
            mMediaCodec.configure(mediaFormat, surface, null, 0);
            mMediaCodec.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the codec object so that the next setSurface can reconfigure it.
     */
    public void stop() {
        try {
            isRender.set(false);
            isAddKeyFrame.set(false);
            if (mMediaCodec != null) {
                mMediaCodec.stop();
            }
        } catch (IllegalStateException | IllegalArgumentException e) {
            if (mLog != null) {
                mLog.e(TAG, " onDecoder stop error = " + e.getMessage());
            }
            LoggerUtil.error(TAG, " stop error = " + e.getMessage());
        }
    }
}

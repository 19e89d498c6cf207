/*
 * Decodes incoming HEVC video frames onto a shared surface and keeps the registered texture views
 * set up for the camera each frame came from. postDecodeFrameData adjusts every live view for the
 * frame's camera and then hands the frame to DecodeRunnable. DecodeRunnable holds it in a small
 * bounded queue, feeds it to a MediaCodec on an executor thread, and renders the output to the
 * surface. The codec is created from the surface given to initMediaDecodc, reset after repeated
 * buffer failures or a codec error, and released some time after the last view is removed. Parking
 * render data and end-of-session image saving only act while the latest frame came from the
 * surround camera.
 */
package com.huawei.ads.embed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.huawei.ads.glrender.GLRenderPoxyTextureView;
import com.huawei.ads.mobile.util.AdsCarConfigUtil;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.video.rtsa.TextureViewActionCallBack;
import com.huawei.ads.uavp.video.rtsa.bean.bo.VideoFrameDataBo;
import com.huawei.ads.uavp.video.widget.DecodeTextureView;
import com.huawei.adshmi.NativeInfraWrapper;
import com.huawei.adshmi.infrastructure.msg.VectorObj;

import app.core.MessageFormatting;
import app.core.ListUtils;
import app.core.LogUtils2;
import app.core.StringFormatter;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class RtsaMessageSender {
    private static final String TAG = "RtsaMessageSender";
    /**
     * Registered views keyed by the caller's key. Weak references let a view be collected without
     * unregistering, so every loop over this map skips cleared references.
     */
    private Map<String, WeakReference<DecodeTextureView>> container = new ConcurrentHashMap<String, WeakReference<DecodeTextureView>>();

    /**
     * Size expected for the latest frame's camera, updated in postDecodeFrameData and only logged
     * at init; codec init itself always uses the small 640x480 size.
     */
    private int mCurrVideoWidth = 640;
    private int mCurrVideoHeight = 480;

    private final int SMALL_VIDEO_WIDTH = 640;
    private final int SMALL_VIDEO_HEIGHT = 480;

    private final int SURROUND_VIDEO_WIDTH = 480;

    private final int SURROUND_VIDEO_HEIGHT = 480;

    public static final String VPD_CAMERA = "vpd_camera";

    /**
     * Set by the decode thread once more than three frames have rendered since the last
     * registerView, and checked before saving an end or exit image.
     */
    private boolean isValidVideo = false;

    private final int saveImageFrame = 3;

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, which also starts
     * the capture handler thread in the constructor.
     */
    public static class InstanceHolder {
        private static final RtsaMessageSender INSTANCE = new RtsaMessageSender();

        private InstanceHolder() {
        }
    }

    private final Handler mPicCaptureHandler;

    /**
     * Every instance starts its own handler thread; mPicCaptureHandler runs image saving off the
     * caller's thread.
     */
    public RtsaMessageSender() {
        HandlerThread thread = ListUtils.newHandlerThread("PicCature");
        mPicCaptureHandler = new Handler(thread.getLooper());
    }

    public static RtsaMessageSender getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private final DecodeRunnable mDecodeRunnable = new DecodeRunnable();

    /**
     * Kept so forceInitMediaDecodc and initMediaDecodcIfSurfaceAvaliable can recreate the codec
     * after a release; they do nothing until initMediaDecodc has stored a surface.
     */
    private volatile Surface mDecodeSurface = null;

    private NativeInfraWrapper mRender = new NativeInfraWrapper();

    /**
     * Camera of the most recent frame, written by the frame producer and read by the render-data
     * updates and image saving.
     */
    private volatile Camera currentCamera;

    public NativeInfraWrapper getRender() {
        return mRender;
    }

    /**
     * Stores the surface and asks DecodeRunnable to create and start the codec. This is a no-op if
     * a codec already exists, so calling it again does not replace a running codec.
     */
    public void initMediaDecodc(Surface decodeSurface) {
        mDecodeSurface = decodeSurface;
        LogUtil2.i(TAG, "initMediaDecodc mCurrVideoWidth ", mCurrVideoWidth, " mCurrVideoHeight ",
            mCurrVideoHeight);
        mDecodeRunnable.doInitMediaDecodc(decodeSurface, SMALL_VIDEO_WIDTH, SMALL_VIDEO_HEIGHT, this);
    }

    /**
     * Re-runs codec init on the stored surface, for example after safeAndForceReleaseMediaCodec
     * has set the codec to null.
     */
    public void forceInitMediaDecodc() {
        if (mDecodeSurface == null) {
            return;
        }
        LogUtil2.i(TAG, "forceInitMediaDecodc mCurrVideoWidth ", mCurrVideoWidth, " mCurrVideoHeight ",
            mCurrVideoHeight);
        mDecodeRunnable.doInitMediaDecodc(mDecodeSurface, SMALL_VIDEO_WIDTH, SMALL_VIDEO_HEIGHT, this);
    }

    /**
     * Recreates the codec only if some registered view reports an available surface and a decode
     * surface was stored earlier.
     */
    public void initMediaDecodcIfSurfaceAvaliable() {
        if (isSurfaceAvaliable()) {
            if (mDecodeSurface == null) {
                return;
            }
            LogUtil2.i(TAG, "initMediaDecodcIfSurfaceAvaliable");
            mDecodeRunnable.doInitMediaDecodc(mDecodeSurface, SMALL_VIDEO_WIDTH, SMALL_VIDEO_HEIGHT, this);
        }
    }

    public void initVehicle() {
        LogUtil2.i(TAG, "[video] init vehicle");
        AdsCarConfigUtil.initIpmCarConfig(UAvpConfig.getInstance().getVehicleType());
    }

    /**
     * The camera is recorded before any view is touched, so render updates and image saving see
     * the new camera even if every view reference has been cleared.
     */
    public void postDecodeFrameData(String userId, byte[] frameData, int frameType, Camera camera, long timestamp) {
        currentCamera = camera;
        for (WeakReference<DecodeTextureView> reference : container.values()) {
            DecodeTextureView decodeTextureView = reference.get();
            if (decodeTextureView == null) {
                continue;
            }
            // FRONT enables the front clip and disables fisheye, BACK enables fisheye according to
            // the vehicle type, and SURROUND disables both. Any other camera value leaves the view
            // unchanged.
            if (camera == Camera.FRONT) {
                mCurrVideoWidth = SMALL_VIDEO_WIDTH;
                mCurrVideoHeight = SMALL_VIDEO_HEIGHT;
                decodeTextureView.updateCameraViewClipFrontEnabled(VPD_CAMERA, true);
                decodeTextureView.updateCameraViewFisheyeEnabled(VPD_CAMERA, false);
            }
            if (camera == Camera.BACK) {
                mCurrVideoWidth = SMALL_VIDEO_WIDTH;
                mCurrVideoHeight = SMALL_VIDEO_HEIGHT;
                decodeTextureView.updateFisheyeEnabledByVehicleType(VPD_CAMERA,
                    UAvpConfig.getInstance().getVehicleType(), true);
                decodeTextureView.updateCameraViewClipFrontEnabled(VPD_CAMERA, false);
            }
            if (camera == Camera.SURROUND) {
                mCurrVideoWidth = SURROUND_VIDEO_WIDTH;
                mCurrVideoHeight = SURROUND_VIDEO_HEIGHT;
                decodeTextureView.updateCameraViewClipFrontEnabled(VPD_CAMERA, false);
                decodeTextureView.updateCameraViewFisheyeEnabled(VPD_CAMERA, false);
            }
        }
        // The frame is queued even when no view is alive; DecodeRunnable flushes the codec itself
        // when the camera changes.
        mDecodeRunnable.queueFrameData(userId, frameData, frameType, camera, timestamp);
    }

    public void updatePdcRenderData(float[] pdcData, float[] imuData) {
        if (mRender == null) {
            return;
        }
        // Parking and IMU data is forwarded only while surround frames are arriving.
        if (!Camera.SURROUND.equals(currentCamera)) {
            return;
        }
        AdsCarConfigUtil.updatePdcRenderData(pdcData, imuData);
    }

    public void updateTrajectoryRenderData(VectorObj.Vector3D vectorDoorOffset, VectorObj.Vector4D rotation,
                                           List<VectorObj.Vector3D> vectorLineOffset, String key, List<VectorObj.Vector3D> outUserPrams) {
        if (mRender == null) {
            return;
        }
        // Trajectory data is likewise dropped unless the latest frame came from the surround
        // camera.
        if (!Camera.SURROUND.equals(currentCamera)) {
            return;
        }
        AdsCarConfigUtil.updateTrajectoryRenderData(vectorDoorOffset, rotation, vectorLineOffset, key, outUserPrams);
    }

    /**
     * Returns true as soon as one live view reports an available surface, and false for an empty
     * map or when every reference is cleared.
     */
    private boolean isSurfaceAvaliable() {
        boolean isAvaliable = false;
        for (WeakReference<DecodeTextureView> reference : container.values()) {
            DecodeTextureView decodeTextureView = reference.get();
            if (decodeTextureView != null && decodeTextureView.isSurfaceAvaliable()) {
                isAvaliable = true;
                break;
            }
        }
        return isAvaliable;
    }

    /**
     * Adding a view makes the video count as not yet valid again, so four more frames must render
     * before images can be saved.
     */
    public void registerView(String key, WeakReference<DecodeTextureView> view) {
        container.put(key, view);
        isValidVideo = false;
        mDecodeRunnable.count = 0;
    }

    /**
     * The delayed release is scheduled only when the map became empty. runRemoveDecodeTextureView
     * checks surfaces again when it runs, so a view that registered within those 3000 ms keeps the
     * codec alive.
     */
    public void removeDecodeTextureView(String key) {
        container.remove(key);
        if (container.isEmpty()) {
            // Release the codec a little later, in case a view registers again meanwhile
            ThreadUtils.runOnMain(() -> runRemoveDecodeTextureView(), 3000l);
        }
    }

    /**
     * Runs on the main thread after the delay; the logged flag is true only when the codec was
     * actually released.
     */
    private void runRemoveDecodeTextureView() {
        boolean isClearSuccess = releaseMediaCodec();
        LogUtil2.i(TAG, "[video] === releaseMediaCodec no decodeTextureView  === ", isClearSuccess);
    }

    public void removeTextureViewActionCallBack() {
        if (mDecodeRunnable != null) {
            mDecodeRunnable.removeDecodeTextureViewCallBack();
        }
    }

    public void setTextureViewActionCallBack(TextureViewActionCallBack callBack) {
        if (mDecodeRunnable != null) {
            mDecodeRunnable.setDecodeTextureViewCallBack(callBack);
        }
    }

    /**
     * All conditions must hold: the latest camera is SURROUND, at least four frames have rendered,
     * and at least one view is registered. The external save flag is then checked before posting.
     */
    public void saveEndOrExitImage() {
        if (currentCamera != Camera.SURROUND || !isValidVideo || container.isEmpty()) {
            return;
        }
        if (VpdUtils.isNeedSaveImage) {
            // Saving happens on the capture handler thread so that image capture does not block
            // the caller.
            mPicCaptureHandler.post(() -> runSaveEndOrExitImage());
        }
    }

    /**
     * Catching Throwable keeps one failing view from killing the capture thread; views after the
     * failing one are not saved in that pass.
     */
    private void runSaveEndOrExitImage() {
        try {
            for (WeakReference<DecodeTextureView> reference : container.values()) {
                DecodeTextureView decodeTextureView = reference.get();
                if (decodeTextureView != null) {
                    decodeTextureView.saveEndOrExitImage();
                }
            }
        } catch (Throwable e) {
            LogUtil2.e(TAG, "mPicCaptureHandler find exception: ", e.getMessage());
        }

    }

    /**
     * Releases only when no live view has an available surface. Otherwise it returns false and the
     * codec stays running.
     */
    private boolean releaseMediaCodec() {
        boolean isClearSuccess = false;
        if (!isSurfaceAvaliable()) {
            LogUtil2.i(TAG, "[video] === releaseMediaCodec success ===");
            mDecodeRunnable.remove();
            isClearSuccess = true;
        }
        return isClearSuccess;
    }

    /**
     * Owns the MediaCodec and the frame queue, and runs the decode loop as a task on the shared
     * executor. Frame producers call queueFrameData, while run() on the executor thread drains the
     * queue under mLock.
     */
    public static class DecodeRunnable implements Runnable {
        private static final int KEY_FRAME_TAG = 3;

        public int count = 0;

        // The video counts as valid once more than three frames were rendered
        private void isVideoAvailable() {
            if (messageSender == null) {
                return;
            }
            // With count starting at 0, frames one to three only increment it, and the fourth sets
            // isValidVideo.
            count++;
            // The fourth rendered frame is the first to mark the video valid; registerView starts
            // the count again.
            if (count <= 3) {
                return;
            }
            messageSender.isValidVideo = true;
        }

        private final Lock mLock = new ReentrantLock();

        /**
         * Capacity 6. Producers never block on it, because queueFrameData drops the oldest frame
         * instead of waiting.
         */
        public volatile LinkedBlockingQueue<VideoFrameDataBo> mFrameQueue = new LinkedBlockingQueue<>(6);

        /**
         * Count of input dequeue failures within the current 3000 ms window; it is not cleared on
         * success, only when the window closes or on remove.
         */
        private int mEncodeFailedNum = 0;

        private static final int ENCODE_FAILED_RETRY_NUM = 65;

        private static final int ENCODE_FAILED_RETRY_DELAY_TIME = 3000;

        private static final int DECODE_FAILED_RETRY_NUM = 65;

        /**
         * Loop flag for run(). startDecode sets it, and stopDecode clears it, which ends the loop
         * after the current iteration.
         */
        private volatile boolean mIsDecodeAvailable = false;

        /**
         * Set by the codec's input-buffer callback and cleared by remove; decode() restarts the
         * codec on IllegalStateException only while it is true.
         */
        private volatile boolean mIsMediaCodecAvailable = false;

        /**
         * The thread currently running run(), or null when no loop is active; startDecode compares
         * against it to avoid submitting a second loop.
         */
        private volatile Thread mDecodeThread = null;

        private MediaCodec mMediaCodec = null;

        /**
         * Count of frames queued into the codec, used to derive each presentation timestamp; it is
         * never reset in this class.
         */
        private int mGenerateIndex = 0;

        private Surface mDecodeSurface;

        private MediaFormat mMediaFormat;

        private static final int FRAME_RATE = 20;

        private int mVideoWidth = 0;

        private int mVideoHeight = 0;

        private int mDecodeFailedNum = 0;

        private long mRecordDecodeFailedTime = 0;

        private long mRecordEncodeFailedTime = 0;

        private static final int DECODE_FAILED_RETRY_DELAY_TIME = 3000;

        private static final int CODEC_WAITING_TIME = 30000;

        /**
         * True between a successful start and a stop or release, and used by queueFrameData to
         * decide whether a flush is possible.
         */
        private boolean mIsMediaCodecInit = false;

        private TextureViewActionCallBack mActionCallBack;

        /**
         * Starts as NONE, so the first real frame counts as a camera change, but the flush only
         * happens if the codec is already initialised.
         */
        private Camera mPreFrameCamera = Camera.NONE;

        private RtsaMessageSender messageSender = null;

        /**
         * An existing codec makes this return immediately. A null messageSender, as passed by
         * resetMediaCodec, keeps the previously stored sender.
         */
        private void doInitMediaDecodc(Surface decodeSurface, int videoWidth, int videoHeight,
                                        RtsaMessageSender messageSender) {
            if (mMediaCodec != null) {
                LogUtil2.e(TAG, "have inited MediaDecodc");
                return;
            }
            if (messageSender != null) {
                this.messageSender = messageSender;
            }
            initMediaCodecAndStart(decodeSurface, videoWidth, videoHeight);
        }

        public void doCleanFrameQueue() {
            if (mFrameQueue != null) {
                LogUtil2.i(TAG, "cleanFrameQueue() ");
                mFrameQueue.clear();
            }
        }

        /**
         * Null frame data is ignored entirely and does not update mPreFrameCamera.
         */
        private void queueFrameData(String userId, byte[] frameData, int frameType, Camera camera, long timestamp) {
            if (frameData != null) {
                // On a camera switch the codec is flushed and the queue emptied under mLock, so
                // frames from the previous camera are never fed after frames from the new one.
                if (camera != mPreFrameCamera && mIsMediaCodecInit && mMediaCodec != null) {
                    LogUtil2.i(TAG, " queueFrameData:  ", camera, " mPreFrameCamera ", mPreFrameCamera);
                    mLock.lock();
                    try {
                        if (mMediaCodec != null) {
                            mMediaCodec.flush();
                        }
                    } catch (IllegalStateException e) {
                        LogUtil2.i(TAG, "rtsa queueFrameData IllegalStateException: ", e.getMessage());
                    } finally {
                        LogUtil2.i(TAG, "rtsa queueFrameData finally");
                        doCleanFrameQueue();
                        mLock.unlock();
                    }
                }
                // Recorded even when no flush happened, so a switch made before the codec exists
                // does not trigger a flush later.
                mPreFrameCamera = camera;
                try {

                    VideoFrameDataBo videoFrameDataBo = new VideoFrameDataBo();
                    videoFrameDataBo.setFrameType(frameType);
                    videoFrameDataBo.setFrameData(frameData);
                    videoFrameDataBo.setCurrentFrameCamera(camera);
                    videoFrameDataBo.setTimestamp(timestamp);
                    videoFrameDataBo.setUserId(userId);

                    // When the queue is full, drop the oldest frame
                    final boolean offer = mFrameQueue.offer(videoFrameDataBo);
                    // For example, with 6 frames waiting, a seventh frame removes the oldest head
                    // frame and then takes the freed slot.
                    if (!offer) {
                        mFrameQueue.poll();
                        mFrameQueue.offer(videoFrameDataBo);
                    }
                } catch (Exception e) {
                    LogUtil2.e(TAG,
                        MessageFormatting.exceptionMessage(e, new StringBuilder("rtsa decoder queueEncodeData Exception ")));
                }
            }
        }


        public void initMediaCodecAndStart(Surface decodeSurface, int width, int height) {
            LogUtil2.i(TAG, " initMediaCodecAndStart() width : ", width, " height : ", height);
            mDecodeSurface = decodeSurface;
            setVideoSize(width, height);
            mMediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, width, height);
            // Bit rate is width times height times 5; for 640x480 that is 1,536,000.
            mMediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, width * height * 5);
            mMediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
            mMediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
            // Configure must succeed before start; if both attempts fail, the exception leaves
            // this method before startDecode runs.
            createAndConfigDecode(false);
            startDecode();
        }

        private void configDecode() {
            LogUtil2.i(TAG, " configDecode()  : ");
            mMediaCodec.configure(mMediaFormat, mDecodeSurface, null, 0);
        }

        /**
         * The first attempt may pick a software HEVC decoder when the two device checks pass. The
         * retry always uses the default HEVC decoder for the type.
         */
        private void createAndConfigDecode(boolean retry) {
            LogUtil2.i(TAG, " createDecode()  : ");
            try {
                if (GLRenderPoxyTextureView.isHuaweiDevice() && GLRenderPoxyTextureView.hasQualcommCodec() && !retry) {
                    String softwareDecoderName = GLRenderPoxyTextureView.findSoftwareHEVCDecoder();
                    LogUtil2.i(TAG, "createDecode  softwareDecoderName is  : " + softwareDecoderName);
                    // An empty name means no software decoder was found, so the default decoder
                    // for the type is used instead.
                    if ("".equals(softwareDecoderName)) {
                        mMediaCodec =
                            MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_HEVC);
                    } else {
                        mMediaCodec = MediaCodec.createByCodecName(softwareDecoderName);
                    }
                } else {
                    mMediaCodec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_HEVC);
                }
                // Frames are scaled to fit the surface rather than cropped.
                mMediaCodec.setVideoScalingMode(MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                MediaCodec.Callback callback = new MediaCodec.Callback() {
                    @Override
                    public void onInputBufferAvailable(@NonNull MediaCodec codec, int index) {
                        LogUtil2.i(TAG, "MediaCodec_Callback_onInputBufferAvailable() ");
                        // This only marks that the codec has produced an input slot; the decode
                        // loop still fetches buffers itself through dequeueInputBuffer.
                        mIsMediaCodecAvailable = true;
                    }

                    @Override
                    public void onOutputBufferAvailable(@NonNull MediaCodec codec, int index,
                                                        @NonNull MediaCodec.BufferInfo info) {
                        LogUtil2.i(TAG, "MediaCodec_Callback_onOutputBufferAvailable() ");
                    }

                    @Override
                    public void onError(@NonNull MediaCodec codec, @NonNull MediaCodec.CodecException e) {
                        LogUtil2.i(TAG, "MediaCodec_Callback_onError() ");
                        // A codec error tears the codec down and rebuilds it on the stored surface
                        // and size.
                        resetMediaCodec();
                    }

                    @Override
                    public void onOutputFormatChanged(@NonNull MediaCodec codec, @NonNull MediaFormat format) {
                        LogUtil2.i(TAG, "MediaCodec_Callback_onOutputFormatChanged() ");
                    }
                };
                mMediaCodec.setCallback(callback);
            } catch (IOException e) {
                LogUtil2.e(TAG,
                    StringFormatter.appendMessage(e, new StringBuilder("rtsa decoder create mediaCodec error ")));
            }
            try {
                // If creation threw IOException, mMediaCodec may be null here, and the resulting
                // exception takes the same release-and-retry path.
                mMediaCodec.configure(mMediaFormat, mDecodeSurface, null, 0);
            } catch (Exception e) {
                // The failed codec is released first, so the retry creates a fresh one instead of
                // reusing it.
                releaseDecode();
                LogUtil2.e(TAG,
                    MessageFormatting.exceptionMessage(e, new StringBuilder("decoderName() mediaCodec configure error ")));
                if (retry) {
                    throw e;
                }
                // Retry once with the default decoder
                createAndConfigDecode(true);
            }
        }

        /**
         * Idempotent while the loop flag is set. Otherwise it starts the codec, marks it
         * initialised, and launches the loop.
         */
        public void startDecode() {
            LogUtil2.i(TAG, " startDecode()  mIsDecodeAvailable : ", mIsDecodeAvailable);
            if (mIsDecodeAvailable) {
                return;
            }
            if (mMediaCodec != null) {
                mMediaCodec.start();
                LogUtil2.i(TAG, "rtsa decoder start mMediaCodec ",
                    mMediaCodec);
                mIsDecodeAvailable = true;
                mIsMediaCodecInit = true;
                // The decode loop runs on the executor, not on the caller's thread. A start from
                // the decoder thread itself keeps the running loop instead of submitting another.
                if (Thread.currentThread() != mDecodeThread) {
                    ExecutorManager.getInstance().getExecutorService().submit(this);
                }
            }
        }

        /**
         * Takes mLock so release cannot happen in the middle of a decode step. Because the lock is
         * reentrant, a reset from inside decode() on the loop thread can still reach here.
         */
        private void releaseDecode() {
            LogUtil2.i(TAG, "releaseDecode() ", mMediaCodec == null);
            mLock.lock();
            try {
                if (mMediaCodec != null) {
                    mMediaCodec.release();
                    mIsMediaCodecInit = false;
                    mMediaCodec = null;
                }
            } finally {
                mLock.unlock();
            }
        }

        public void setVideoSize(int videoWidth, int videoHeight) {
            mVideoWidth = videoWidth;
            mVideoHeight = videoHeight;
        }

        /**
         * Stops the loop and releases the codec. It also zeroes both failure windows, so a later
         * codec starts with fresh counters.
         */
        public void remove() {
            LogUtil2.i(TAG, "remove()");
            mIsMediaCodecAvailable = false;
            stopDecode();
            releaseDecode();
            mDecodeFailedNum = 0;
            mEncodeFailedNum = 0;
            mRecordEncodeFailedTime = 0;
            mRecordDecodeFailedTime = 0;
        }

        /**
         * When called from the loop thread, remove() clears the loop flag, but the re-init sets it
         * again and startDecode does not submit a new task. The current loop then keeps running
         * with the new codec.
         */
        private void resetMediaCodec() {
            LogUtil2.i(TAG, " === resetMediaCodec() === ");
            remove();
            doInitMediaDecodc(mDecodeSurface, mVideoWidth, mVideoHeight, null);
        }

        /**
         * Clearing the flag first lets run() leave its loop. The queue is emptied so stale frames
         * are not fed to a later codec.
         */
        public void stopDecode() {
            LogUtil2.i(TAG, "stopDecode() ", mIsDecodeAvailable);
            if (!mIsDecodeAvailable) {
                return;
            }
            mIsDecodeAvailable = false;
            doCleanFrameQueue();
            if (mMediaCodec != null) {
                try {
                    LogUtil2.i(TAG, "stopDecode() - BEGIN - ");
                    mMediaCodec.stop();
                    mIsMediaCodecInit = false;
                    LogUtil2.i(TAG, "stopDecode() - END - ");
                } catch (Exception e) {
                    LogUtil2.e(TAG, MessageFormatting.exceptionMessage(e, new StringBuilder("stopDecode() Exception ")));
                }
            }
        }

        public void setDecodeTextureViewCallBack(TextureViewActionCallBack textureViewActionCallBack) {
            LogUtil2.i(TAG, "[video] setDecodeTextureViewCallBack");
            mActionCallBack = textureViewActionCallBack;
        }

        public void removeDecodeTextureViewCallBack() {
            mActionCallBack = null;
        }

        @Override
        public void run() {
            LogUtil2.e(TAG, " run() - rtsa decoder thread begin ", mIsDecodeAvailable, " mFrameQueue.size() ",
                mFrameQueue.size());
            LogUtil2.i(TAG, " mFrameQueue.size() ", mFrameQueue.size());
            // Recorded before the loop starts, so a startDecode made from this thread during a
            // reset is recognised.
            mDecodeThread = Thread.currentThread();
            final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // The loop takes mLock for each iteration and only calls decode when the queue is
            // non-empty. Exceptions are logged and the loop continues.
            while (mIsDecodeAvailable) {
                mLock.lock();
                try {
                    // The size check means decode() polls only when a frame was present.
                    // The lock serialises decode with the codec calls made under it.
                    if (mFrameQueue != null && mFrameQueue.size() > 0) {
                        decode(info);
                    }
                } catch (Exception e) {
                    LogUtil2.e(TAG,
                        "rtsa DecodeThread Exception :" + e.getClass().getName(),
                        " error message : ", e.getMessage());
                } finally {
                    mLock.unlock();
                }
            }
            mDecodeThread = null;
            LogUtil2.e(TAG, "rtsa decoder thread end");
        }

        /**
         * Waits up to 30000 microseconds for an input slot, copies the whole frame into it, and
         * queues it with a computed timestamp.
         */
        private void dequeueInputDecode(VideoFrameDataBo videoFrameDataBo) {
            byte[] frameData = videoFrameDataBo.getFrameData();
            int timeoutUs = 30000;
            final int inputBufferIndex = mMediaCodec.dequeueInputBuffer(timeoutUs);
            if (inputBufferIndex >= 0) {
                ByteBuffer byteBuffer = mMediaCodec.getInputBuffer(inputBufferIndex);
                if (byteBuffer != null) {
                    byteBuffer.clear();
                    byteBuffer.put(frameData);
                    int pts = computerPresentationTime();
                    // The flags value is 0, so each frame is queued as ordinary data and never as
                    // end of stream.
                    mMediaCodec.queueInputBuffer(inputBufferIndex, 0, frameData.length, pts, 0);

                    mGenerateIndex++;
                }
            } else {
                // Reset the codec when too many input buffers could not be obtained within the delay
                mEncodeFailedNum++;
                // The first failure opens a window. A later failure more than 3000 ms after it
                // closes the window and resets the codec only if more than 65 failures were
                // counted. For example, 70 failures where the last comes at 3500 ms cause a reset,
                // while 40 failures only restart the count.
                if (mRecordEncodeFailedTime <= 0) {
                    mRecordEncodeFailedTime = System.currentTimeMillis();
                }
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - mRecordEncodeFailedTime > ENCODE_FAILED_RETRY_DELAY_TIME) {
                    if (mEncodeFailedNum > ENCODE_FAILED_RETRY_NUM) {
                        LogUtil2.i(TAG, "dequeueInputDecode return -1 ： ",
                            mEncodeFailedNum);
                        resetMediaCodec();
                    }
                    mEncodeFailedNum = 0;
                    mRecordEncodeFailedTime = 0;
                }
            }
        }

        /**
         * The BufferInfo is shared across loop iterations, so this flag check sees the state from
         * the previous output dequeue.
         */
        private void dequeueOutputDecode(VideoFrameDataBo videoFrameDataBo, MediaCodec.BufferInfo info) {
            if (info.flags == MediaCodec.BUFFER_FLAG_END_OF_STREAM) {
                LogUtil2.e(TAG, "rtsa decoder end of stream");
            }
            int timeoutUs = 30000;
            final int outputBufferIndex = mMediaCodec.dequeueOutputBuffer(info, timeoutUs);
            LogUtil2.filterRandom("i", 60, TAG, "outputBufferIndex: ", outputBufferIndex,
                " CODEC_WAITING_TIME: ",
                CODEC_WAITING_TIME);
            if (outputBufferIndex >= 0) {
                // The true argument renders the buffer to the configured surface instead of just
                // discarding it.
                mMediaCodec.releaseOutputBuffer(outputBufferIndex, true);
                if (videoFrameDataBo != null) {
                    Camera frameCamera = videoFrameDataBo.getCurrentFrameCamera();
                    String userId = videoFrameDataBo.getUserId();
                    final int frameTag = videoFrameDataBo.getFrameType();
                    LogUtil2.filterRandom("i", 60, TAG, " dequeueOutputDecode mActionCallBack ",
                        (mActionCallBack != null), " keyFrame ", frameTag);
                    TextureViewActionCallBack actionCallBack = mActionCallBack;
                    if (actionCallBack != null) {
                        actionCallBack.currDecodeFrameCamera(userId, frameCamera);
                    }
                }
                // Counts only frames that actually produced output, which feeds the valid-video
                // threshold.
                isVideoAvailable();
            } else {
                // Uses the same window rule as input failures: a reset only when more than 65
                // output misses happen and a miss comes more than 3000 ms after the first one.
                mDecodeFailedNum++;
                if (mRecordDecodeFailedTime <= 0) {
                    mRecordDecodeFailedTime = System.currentTimeMillis();
                }
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - mRecordDecodeFailedTime > DECODE_FAILED_RETRY_DELAY_TIME) {
                    if (mDecodeFailedNum > DECODE_FAILED_RETRY_NUM) {
                        LogUtil2.i(TAG, "dequeueOutputDecode return -1 ： ",
                            mDecodeFailedNum);
                        resetMediaCodec();
                    }
                    mDecodeFailedNum = 0;
                    mRecordDecodeFailedTime = 0;
                }
            }
        }

        /**
         * The timestamp is derived from mGenerateIndex, which grows by one per queued input.
         */
        private int computerPresentationTime() {
            final int pts = StringFormatter.compute(mGenerateIndex, 1000000, 20, 132);
            return pts;
        }

        /**
         * Handles one frame per call: first input, then one output attempt. One output dequeue per
         * input means decoded frames can lag behind the queue.
         */
        private void decode(MediaCodec.BufferInfo info) {
            if (mMediaCodec == null) {
                return;
            }
            // poll, not take: a queue that stopDecode emptied meanwhile must not park this thread
            // while it holds mLock, which releaseDecode waits for.
            VideoFrameDataBo videoFrameDataBo = mFrameQueue.poll();
            if (videoFrameDataBo == null) {
                return;
            }
            // Codec and crypto exceptions are only logged, and the frame is lost.
            // IllegalStateException can additionally restart the codec.
            try {
                dequeueInputDecode(videoFrameDataBo);
                dequeueOutputDecode(videoFrameDataBo, info);
            } catch (MediaCodec.CodecException e) {
                LogUtil2.e(TAG,
                    " create mediaCodec CodecException : " + "isRecoverable:" + e.getMessage());
            } catch (MediaCodec.CryptoException e) {
                LogUtil2.e(TAG,
                    "rtsa decoder DecodeRunnable CryptoException: err code:" + e.getMessage());
            } catch (IllegalStateException e) {
                LogUtil2.e(TAG,
                    "rtsa decoder DecodeRunnable IllegalStateException: " + e.getMessage());
                // The restart is skipped until the codec has reported an input buffer at least
                // once.
                if (mIsMediaCodecAvailable) {
                    restartMediaCodec();
                }
            }
        }

        /**
         * Restarts in place without creating a new codec. Queued frames are dropped first, since
         * they would not suit a freshly configured stream.
         */
        private void restartMediaCodec() {
            if (mMediaCodec != null) {
                doCleanFrameQueue();
                try {
                    mMediaCodec.stop();
                    // reset returns the codec to the uninitialised state, which is why configure
                    // is needed again before start.
                    mMediaCodec.reset();
                    LogUtil2.e(TAG, "rtsa decoder reset ");
                    configDecode();
                    mMediaCodec.start();
                    LogUtil2.e(TAG, "rtsa decoder start ");
                } catch (Exception e) {
                    LogUtil2.e(
                        TAG,
                        MessageFormatting.exceptionMessage(e, new StringBuilder("restartMediaCodec() Exception: ")));
                }
                try {
                    // Pauses for FRAME_RATE, that is 20 milliseconds, while the caller still holds
                    // mLock.
                    Thread.sleep(FRAME_RATE);
                } catch (InterruptedException e) {
                    LogUtil2.e(TAG, "restartMediaCodec() InterruptedException: " + e.getMessage());
                }
            }
        }

    }

    /**
     * Drops pending frames without touching the codec.
     */
    public void cleanFrameQueue() {
        mDecodeRunnable.doCleanFrameQueue();
    }

    /**
     * Releases the codec at once, without the surface check that releaseMediaCodec performs; a
     * later init call is needed to decode again.
     */
    public void safeAndForceReleaseMediaCodec() {
        LogUtil2.i(TAG, "[video] === safeAndForceReleaseMediaCodec === ");
        mDecodeRunnable.remove();
    }
}

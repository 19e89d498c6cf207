/*
 * Decodes HEVC frames with MediaCodec onto a surface obtained from a GL scene controller, which
 * draws that surface into this texture view. When the surface texture becomes available, the GL
 * scene is initialised and camera parameters clamped to 2048 pixels per side are built. The
 * controller then creates the decode surface, and the nested DecoderRunnable configures and starts
 * the codec and submits itself to the shared decoder executor. Callers push frames through
 * postDecodeFrameData into a six-slot queue guarded by a lock and condition; the worker waits on
 * that condition, decodes one frame per loop pass and renders output to the surface. Destroying
 * the surface texture stops and releases the codec.
 */
package com.huawei.ads.sdk.epa.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.AttributeSet;
import android.view.Surface;

import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.glrender.GLAvmController;
import com.huawei.ads.glrender.GLCameraParams;
import com.huawei.ads.glrender.GLRenderLib;
import com.huawei.ads.glrender.GLRenderPoxyTextureView;
import com.huawei.ads.glrender.GLRenderProxy;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.mobile.util.AdsCarConfigUtil;
import com.huawei.ads.rtsa.data.video.VideoFrameDataBo;
import com.huawei.ads.rtsa.service.DecoderThreadManager;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.adshmi.NativeInfraWrapper;
import com.huawei.adshmi.infrastructure.msg.VectorObj;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * DecodeTextureView
 *
 */

public class DecodeTextureView extends GLRenderPoxyTextureView {
    private static final String TAG = "DecodeTextureView";
    /**
     * Passed with the camera params to setCameraViewBrightness each time the surface becomes
     * available.
     */
    private static final float BRIGHTNESS_MIX_FACTOR = 0.3f;
    private static final float MAX_TEXTURE_SIZE = 2048.0f;

    /**
     * One runnable per view, reused. Each prepareDecode builds a new codec inside the same object,
     * so its queue, lock and frame count persist across restarts.
     */
    private final DecoderRunnable mDecodeRunnable = new DecoderRunnable();
    private final int saveImageFrame = 1;
    private GLCameraParams mEpaCameraParams;
    private final GLAvmController mEpaController;
    private Surface mDecodeSurface;
    /**
     * -1 means no frame has arrived yet. The first postDecodeFrameData stores its type, and any
     * later different type restarts the decoder.
     */
    private int mStreamType = -1;
    /**
     * Used only when a stream-type change restarts the decoder. The three-argument constructor
     * overwrites both values, while the first start uses the view's own size.
     */
    private int mVideoWidth = 1024;
    private int mVideoHeight = 1024;
    /**
     * Created only by the three-argument constructor, which also sets mUseRender. With the other
     * constructors it stays null, so updatePdcRenderData and updateTrajectoryRenderData return
     * early.
     */
    private NativeInfraWrapper mRender;
    private boolean mUseRender;
    /**
     * Set true by the decoder worker once it has rendered a second output frame; only the
     * constructors set it false.
     */
    public boolean isValidVideo;

    /**
     * DecodeTextureView
     *
     * @param context Context
     */
    public DecodeTextureView(Context context) {
        super(context);
        mEpaController = new GLAvmController("Epa_Scene");
        isValidVideo = false;
    }

    /**
     * DecodeTextureView
     *
     * @param context  Context
     * @param videoW  video Width
     * @param videoH  video Height
     */
    public DecodeTextureView(Context context, int videoW, int videoH) {
        super(context);
        mEpaController = new GLAvmController("Epa_Scene");
        isValidVideo = false;
        mVideoWidth = videoW;
        mVideoHeight = videoH;
        setSceneController(mEpaController);
        mRender = new NativeInfraWrapper();
        mUseRender = true;
        AdsCarConfigUtil.initIpmCarConfig(UAvpConfig.getInstance().getVehicleType());
    }

    /**
     * DecodeTextureView
     *
     * @param context Context Context
     * @param attrs Attribute Set AttributeSet
     */
    public DecodeTextureView(Context context, AttributeSet attrs) {
        super(context,attrs);
        mEpaController = new GLAvmController("Epa_Scene");
        isValidVideo = false;
    }

    /**
     * Keeps the camera-surface size within MAX_TEXTURE_SIZE while preserving aspect ratio.
     * 4096x1024 becomes 2048x512, and 1000x3000 becomes 682x2048 after truncation. A square
     * 3000x3000 takes the else branch and becomes 2048x2048. Sizes up to 2048 pass through
     * unchanged.
     */
    private void initCameraParams(int w, int h) {
        if (w > MAX_TEXTURE_SIZE || h > MAX_TEXTURE_SIZE) {
            int widthModify;
            int heightModify;
            if (w > h) {
                widthModify = (int) MAX_TEXTURE_SIZE;
                heightModify = (int) (h * MAX_TEXTURE_SIZE / w);
            } else {
                widthModify = (int) (w * MAX_TEXTURE_SIZE / h);
                heightModify = (int) MAX_TEXTURE_SIZE;
            }
            mEpaCameraParams = new GLCameraParams("epa_camera", widthModify, heightModify);
            LogUtil2.i(TAG, "initCameraParams widthModify ", widthModify, " heightModify ", heightModify);
        } else {
            mEpaCameraParams = new GLCameraParams("epa_camera", w, h);
        }
    }

    private void initEpaGl() {
        GLRenderProxy.getInstance().init(AppContextHolder.getApp().getApplicationContext());
        GLRenderLib.setEnableRender(true);
        mEpaController.initScene();
    }

    /**
     * get Native InfraWrapper.
     *
     * @return NativeInfraWrapper
     */
    public NativeInfraWrapper getRender() {
        return mRender;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Called first so the render proxy and scene are set up before the base class handles the
        // surface and the controller creates the decode surface.
        initEpaGl();
        super.onSurfaceTextureAvailable(surface, width, height);
        initCameraParams(width, height);
        mEpaController.setCameraViewBrightness(mEpaCameraParams, BRIGHTNESS_MIX_FACTOR);
        // The decode surface uses the clamped size, while the camera view below is laid out over
        // the full view size.
        mDecodeSurface = mEpaController.createCameraSurface(mEpaCameraParams,
                mEpaCameraParams.width, mEpaCameraParams.height);
        mEpaController.addCameraView(mEpaCameraParams, 0, 0, width, height);
        mEpaController.sceneActivate(true);
        AdsLogUtil.i(TAG, "onSurfaceTextureAvailable surface is " + mDecodeSurface +
                " w " + width + " h " + height);
        // The codec is prepared with the view's width and height, not with mVideoWidth and
        // mVideoHeight.
        mDecodeRunnable.prepareDecode(mDecodeSurface, width, height, this);
        // Recreates the wrapper that onSurfaceTextureDestroyed cleared, but only for views built
        // with the three-argument constructor.
        if (mUseRender && mRender == null) {
            mRender = new NativeInfraWrapper();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        AdsLogUtil.i(TAG, "onSurfaceTextureDestroyed");
        super.onSurfaceTextureDestroyed(st);
        // Deactivates the scene, then stops and releases the codec. Clearing mRender makes later
        // render-data updates no-ops until the surface returns.
        mEpaController.sceneActivate(false);
        mDecodeRunnable.remove();
        if (mRender != null) {
            mRender = null;
        }
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
        AdsLogUtil.i(TAG, "onSurfaceTextureSizeChanged w " + width + " h " + height);
        super.onSurfaceTextureSizeChanged(st, width, height);
        // Only the camera params and view layout are rebuilt; the codec keeps decoding into the
        // surface created when the texture became available.
        initCameraParams(width, height);
        mEpaController.addCameraView(mEpaCameraParams, 0, 0, width, height);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture st) { }

    /**
     * post Decode FrameData.
     *
     * @param frameDataBo VideoFrameDataBo
     * @param streamType int
     */
    public void postDecodeFrameData(VideoFrameDataBo frameDataBo, int streamType) {
        // Example: frames arriving with types 1, 1, 2 are queued under type 1 until the third.
        // That frame stops and releases the codec, records 2, waits 10 ms and prepares a fresh
        // codec on the same decode surface, and is then queued.
        if (mStreamType == -1) {
            mStreamType = streamType;
        } else if (mStreamType != streamType) {
            mDecodeRunnable.stopDecode();
            mDecodeRunnable.releaseDecode();
            mStreamType = streamType;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                AdsLogUtil.e(TAG, "postDecodeFrameData failed");
            }
            mDecodeRunnable.prepareDecode(mDecodeSurface, mVideoWidth, mVideoHeight, this);
        }
        mDecodeRunnable.queueFrameData(frameDataBo);
    }

    /**
     * Remove Runnable
     *
     */
    public void removeRunnable() {
        // mStreamType is kept, so later frames of the same type are queued but not decoded until
        // prepareDecode runs again.
        AdsLogUtil.i(TAG, "remove DecodeRunnable");
        mDecodeRunnable.remove();
    }

    /**
     * update Pdc Render Data.
     *
     * @param pdcData1 float
     * @param pdcData2 float
     */
    public void updatePdcRenderData(float[] pdcData1, float[] pdcData2) {
        // The wrapper is only a presence check here; the data itself goes to AdsCarConfigUtil.
        if (mRender == null) {
            return;
        }
        AdsCarConfigUtil.updatePdcRenderData(pdcData1, pdcData2);
    }

    /**
     * update Trajectory Render Data.
     *
     * @param point Vector3D
     * @param vector4D Vector4D
     * @param vector3D List
     * @param p String
     * @param list List
     */
    public void updateTrajectoryRenderData(VectorObj.Vector3D point, VectorObj.Vector4D vector4D,
                                           List<VectorObj.Vector3D> vector3D, String p, List<VectorObj.Vector3D> list) {
        if (mRender == null) {
            return;
        }
        AdsCarConfigUtil.updateTrajectoryRenderData(point, vector4D, vector3D, p, list);
    }

    /**
     * DecoderRunnable
     *
     */
    public static class DecoderRunnable implements Runnable {
        public String TAG = "DecodeTextureView_DecoderRunnable";
        public MediaCodec mMediaCodec = null;
        public boolean isDecodeAvailable = false;
        /**
         * Holds at most six frames. queueFrameData evicts the oldest frame when the queue is full,
         * so the newest frames are kept.
         */
        public volatile LinkedBlockingQueue<VideoFrameDataBo> mFrameQueue =
                new LinkedBlockingQueue<VideoFrameDataBo>(6);
        public boolean dropFrame = true;
        /**
         * Counts rendered output buffers across codec restarts; isVideoAvailable needs it above
         * one.
         */
        public int count = 0;

        private final Lock mLock = new ReentrantLock();
        private final Condition mCondition = mLock.newCondition();
        private Surface decodeSurface;
        private DecodeTextureView textureView;
        private MediaFormat mediaFormat;
        private FileOutputStream decodeFile = null;

        /**
         * Skipped when creation failed. Passing decodeSurface makes output buffers render to the
         * GL surface, with no crypto and flags 0 for a decoder.
         */
        private void configDecode() {
            if (mMediaCodec == null) {
                return;
            }
            mMediaCodec.configure(mediaFormat, decodeSurface, null, 0);
        }

        /**
         * On IOException mMediaCodec is not assigned. When it was null, configDecode and
         * startDecode skip it and no worker is started.
         */
        private void createDecode() {
            try {
                mMediaCodec = MediaCodec.createDecoderByType("video/hevc");
                String decoderName = mMediaCodec.getCodecInfo().getName();
                AdsLogUtil.i(TAG, "createDecode() decoderName" + decoderName);
            } catch (IOException e) {
                AdsLogUtil.e(TAG, "decoderName() mediaCodec error " + e.getMessage());
            }
        }

        /**
         * Handles one frame per call with zero timeouts: the polled frame is dropped if no input
         * buffer is free, at most one output buffer is rendered, and presentation time is always
         * 0. The worker calls this while holding mLock, so producers block until it returns.
         */
        private void decode() {
            if (mFrameQueue.isEmpty() || mMediaCodec == null || !isDecodeAvailable) {
                return;
            }
            VideoFrameDataBo frameData = mFrameQueue.poll();
            byte[] decodeBytes = frameData.getFrameData();
            try {
                int inputIndex = mMediaCodec.dequeueInputBuffer(0);
                if (inputIndex >= 0) {
                    final ByteBuffer inputBuffer = mMediaCodec.getInputBuffer(inputIndex);
                    inputBuffer.clear();
                    inputBuffer.put(decodeBytes);
                    mMediaCodec.queueInputBuffer(inputIndex, 0, decodeBytes.length, 0, 0);
                }
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                int outputIndex = mMediaCodec.dequeueOutputBuffer(bufferInfo, 0);
                if (outputIndex >= 0) {
                    mMediaCodec.releaseOutputBuffer(outputIndex, true);
                    isVideoAvailable();
                }
            } catch (MediaCodec.CodecException e) {
                AdsLogUtil.e(TAG, " decode() isRecoverable:" + e.isRecoverable());
            } catch (MediaCodec.CryptoException e) {
                AdsLogUtil.e(TAG, "decode() CryptoException: err code:" +
                        e.getErrorCode());
            } catch (IllegalStateException e) {
                AdsLogUtil.e(TAG, "decode() IllegalStateException");
                // Recovers in place. reset returns the codec to the uninitialized state, so it
                // must be configured again before start. Queued frames are discarded, and the
                // worker then pauses 20 ms.
                mMediaCodec.reset();
                AdsLogUtil.e(TAG, "decode() reset ");
                configDecode();
                dropFrame = true;
                mFrameQueue.clear();
                mMediaCodec.start();
                AdsLogUtil.e(TAG, "decode() start");
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e1) {
                    AdsLogUtil.e(TAG, "sleep failed");
                }
            }
        }

        /**
         * Marks the view valid from the second rendered frame on: count 1 returns, count 2 sets
         * isValidVideo.
         */
        private void isVideoAvailable() {
            count++;
            if (count <= 1) {
                return;
            }
            textureView.isValidVideo = true;
        }

        /**
         * Null frames are ignored. Holding mLock makes the evict-and-offer pair and the signal a
         * single step relative to the worker, which checks the queue under the same lock; a
         * ReentrantLock condition may only be signalled while its lock is held. Example: with six
         * frames queued, offer fails, the oldest frame is polled and the new one added, leaving
         * six.
         */
        private void queueFrameData(VideoFrameDataBo frameData) {
            if (frameData == null) {
                return;
            }
            mLock.lock();
            try {
                if (decodeFile != null) {
                    decodeFile.write(frameData.getFrameData());
                }
                if (!mFrameQueue.offer(frameData)) {
                    mFrameQueue.poll();
                    mFrameQueue.offer(frameData);
                }
                // 这里的如果使用lock的condition则使用方法为signal 和signalAll 。而不是广播和通知
                mCondition.signalAll();
            } catch (Exception e) {
                AdsLogUtil.e(TAG, "queueFrameData() Exception");
            } finally {
                mLock.unlock();
            }
        }

        /**
         * Nulling the field lets later null checks skip the released codec and lets createDecode
         * build a new one.
         */
        private void releaseDecode() {
            if (mMediaCodec != null) {
                mMediaCodec.release();
                mMediaCodec = null;
            }
        }

        /**
         * initMediaCodecAndStart
         *
         * @param surface Surface
         * @param width int
         * @param height  int
         * @param view  DecodeTextureView
         */
        public void initMediaCodecAndStart(Surface surface, int width, int height, DecodeTextureView view) {
            // The surface and view are kept for the reconfigure in decode's recovery path and for
            // isVideoAvailable. Creation, configuration and start follow the order MediaCodec
            // requires.
            AdsLogUtil.i(TAG, "initMediaCodecAndStart() ");
            decodeSurface = surface;
            textureView = view;
            // initialize parameters
            int mimeTypeCode = 2135033992;
            //createVideoFormat
            mediaFormat = MediaFormat.createVideoFormat("video/hevc", width, height);
            mediaFormat.setInteger("frame-rate", 1);
            mediaFormat.setInteger("color-format", mimeTypeCode);
            // setup
            createDecode();
            configDecode();
            startDecode();
        }

        /**
         * prepareDecode
         *
         * @param surface Surface
         * @param width int
         * @param height  int
         * @param view  DecodeTextureView
         */
        public void prepareDecode(Surface surface, int width, int height, DecodeTextureView view) {
            initMediaCodecAndStart(surface, width, height, view);
        }

        /**
         * remove
         *
         */
        public void remove() {
            // Stops first so the worker is woken and leaves its loop before the codec is released.
            AdsLogUtil.i(TAG, "remove()");
            stopDecode();
            releaseDecode();
        }

        @Override
        public void run() {
            // The flag is rechecked on each pass. await runs only when the queue is empty and
            // decoding is on, and it releases mLock while waiting so queueFrameData and stopDecode
            // can take it. Exceptions, including interruption, are logged and the loop continues
            // while the flag holds.
            while (isDecodeAvailable) {
                mLock.lock();
                try {
                    if (mFrameQueue.isEmpty() && isDecodeAvailable) {
                        mCondition.await();
                    }
                    decode();
                } catch (Exception e) {
                    AdsLogUtil.e(TAG, "run() Exception");
                } finally {
                    mLock.unlock();
                }
            }
            AdsLogUtil.d(TAG, "run() end");
        }

        /**
         * startDecode
         *
         */
        public void startDecode() {
            // Guards against starting the codec twice or submitting a second worker. The flag is
            // set before execute so the new run loop enters at once; a null codec leaves decoding
            // off.
            if (isDecodeAvailable) {
                return;
            }
            if (mMediaCodec != null) {
                mMediaCodec.start();
                isDecodeAvailable = true;
                DecoderThreadManager.getInstance().getExecutorService().execute(this);
            }
        }

        /**
         * stopDecode
         *
         */
        public void stopDecode() {
            if (!isDecodeAvailable) {
                return;
            }
            // Takes mLock so this cannot interleave with a decode the worker is running. After the
            // flag is cleared, signalAll wakes a waiting worker, which sees false and ends its
            // loop.
            mLock.lock();
            isDecodeAvailable = false;
            mFrameQueue.clear();
            if (mMediaCodec != null) {
                try {
                    mMediaCodec.stop();
                    if (decodeFile != null) {
                        decodeFile.flush();
                        decodeFile.close();
                        decodeFile = null;
                    }
                } catch (Exception e) {
                    AdsLogUtil.e(TAG, "stopDecode() Exception");
                }
            }
            mCondition.signalAll();
            mLock.unlock();
        }
    }
}

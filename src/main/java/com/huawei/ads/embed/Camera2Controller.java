/*
 * Drives one back-facing camera through Camera2 to show a live preview on a TextureView and, on
 * request, save one preview frame as a JPEG and report lens intrinsics for it. openCamera picks
 * the first back camera, chooses a YUV size close to the view's aspect ratio, creates an
 * ImageReader and opens the device. onOpened then builds a session over the preview and reader
 * surfaces, and startPreview runs a repeating request whose results refresh the 3A flag and the
 * crop region. allowTakePictureFromPreview arms a one-shot flag, so the next reader frame is
 * converted to NV21 and written by a single-thread executor, which also stores the output size and
 * scale factor. getCameraInnerParas later combines those stored values with the camera
 * characteristics, and closeCamera tears everything down.
 */
package com.huawei.ads.embed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import app.core.ActionRunnable;
import app.core.LogUtils2;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * TextureView, Camera2 简化版管理类
 */
public class Camera2Controller extends CameraDevice.StateCallback {
    /**
     * Rotation in degrees passed to the saver when mNeedRotateImg is set, that is, when the caller
     * passes cameraOrientation as false.
     */
    private static final int CAMERA_PORTRAIT_DIRECTION = 90;
    /**
     * Fallback 1920x1080 size, used when the stream map is missing or when cale picks no
     * candidate.
     */
    private static final int DEFAULT_RESOLUTION_HEIGHT = 1080;
    private static final int DEFAULT_RESOLUTION_WIDTH = 1920;
    private static final String TAG = "SimpleCamera2Manager";

    /**
     * Handler on mHandlerThread; it receives device state, session state and the per-frame capture
     * results.
     */
    private Handler mBackgroundHandler;
    private CameraCharacteristics mCharacteristics;
    private Surface mPreviewSurface;
    private CaptureRequest.Builder mCaptureRequest;
    private HandlerThread mHandlerThread;
    /**
     * Handler on a second thread that runs onImageAvailable, so YUV conversion stays off the
     * thread that handles camera callbacks.
     */
    private Handler mImageProcessHandler;
    private HandlerThread mImageProcessThread;
    private CameraCaptureSession mCaptureSession;
    private CameraDevice mCameraDevice;
    private CameraManager mCameraManager;
    /**
     * Chosen YUV output size; it sizes both the ImageReader and the preview buffer, so both
     * streams share one resolution.
     */
    private Size mSize;
    private ImageReader mImageReader;

    // 是否可以消费Image，避免重复保存
    private volatile boolean mCanConsumePreviewImage;

    /**
     * One worker thread, so JPEG writes run one at a time in the order they were queued.
     */
    private final ExecutorService mSaveImageExecutorService = Executors.newSingleThreadExecutor();
    private final TextureView mTextureView;

    // 相机是否已经打开
    private boolean mIsCameraOpen = false;

    // 照片要存放的文件夹路径
    private final String mGalleryPath;
    /**
     * Set by allowTakePictureFromPreview and combined with mGalleryPath to build the output file
     * path.
     */
    private String mPicName;
    private CaptureListener mCaptureCallback;
    /**
     * Written on the background thread by each capture result and read by isCamera3AReady from any
     * thread, hence volatile.
     */
    private volatile boolean isCamera3AReady;
    /**
     * Scale factor returned by the last save. It stays 0 until a frame has been written, and
     * getCameraInnerParas multiplies every intrinsic by it.
     */
    private float mImageScaleFactor;
    /**
     * Crop region from the latest capture result, in active-array pixels.
     */
    private Rect mCropRegion; // 记录实际裁剪区域
    /**
     * Output image size from the last save; experimentalFunction uses it with mCropRegion to map
     * the principal point into output pixels.
     */
    private Size mFullImageSize;
    private boolean mNeedRotateImg;



    public Camera2Controller(TextureView textureView, String galleryPath) {
        mTextureView = textureView;
        mGalleryPath = galleryPath;
    }


    private final ImageReader.OnImageAvailableListener mAvailableListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            Image image = null;
            boolean captureRequested = false;
            try {
                // acquireLatestImage drops older queued frames, so the listener always works on
                // the newest one.
                image = reader.acquireLatestImage();
                if (image == null) {
                    return;
                }
                /**
                 * Android 相机YUV图像格式详解
                 * 一、YUV420格式详解
                 * YUV420是一种应用广泛的图像格式，它包含三个通道：
                 * Y (亮度/明度)
                 * U (色度-蓝色投影)
                 * V (色度-红色投影)
                 *
                 * 1. 基本特性
                 * 4:2:0 采样：每4个Y像素共享一个U和一个V
                 * 数据大小 = 宽 × 高 × 1.5 字节
                 * 其中Y通道：宽 × 高
                 * U和V通道：(宽/2) × (高/2) × 2
                 *
                 * 2. 常见内存布局
                 *分离格式（I420）存留在内存中时是把Y、U、V各自放在一起
                 *
                 * 半平面格式（NV12 和 NV21）
                 * 	Y平面：紧跟在Y数据后面，UV分量交替存储
                 * 	UV平面：交错存储，不是独立平面
                 * 	两种排序：
                 * 	NV12: U在前，V在后
                 * 	NV21: V在前，U在后
                 *
                 */
                if (mCanConsumePreviewImage) {
                    LogUtil2.info(TAG, "get picture from ImageReader");
                    // Cleared before the slow conversion so that a frame arriving meanwhile is not
                    // saved as well. The flag is volatile because allowTakePictureFromPreview sets
                    // it on another thread.
                    mCanConsumePreviewImage = false;
                    // Marks that this frame claimed the request; only then is a failure reported
                    // to the listener.
                    captureRequested = true;
                    // 自己实现yuv格式转换
                    byte[] yuvBytes = ImageUtil.yuv420ToNv21(image);
                    saveImage(yuvBytes, image.getWidth(), image.getHeight());
                }
            } catch (Exception e) {
                LogUtil2.error(TAG, LogUtils2.concatExceptionString("onImageAvailable get picture failure, error is: ", e));
                // A failure before the flag was claimed is only logged. After it, for example a
                // conversion error or a rejected executor task, the listener gets onCaptureFail.
                if (captureRequested) {
                    captureFail();
                }
            } finally {
                if (image != null) {
                    // Closing in finally always returns the buffer to the reader; with maxImages
                    // 2, unclosed images would stop new frames from arriving.
                    image.close();
                }
            }
        }
    };

    /**
     * runSaveImage
     *
     * @param yuvBytes yuv bytes
     * @param originWidth originWidth
     * @param originHeight originHeight
     */
    public static void runSaveImage(Camera2Controller self,
            byte[] yuvBytes, int originWidth, int originHeight) {
        // Static entry point that runs the JPEG write on the given instance.
        self.writeJpegFile(yuvBytes, originWidth, originHeight);
    }

    /**
     * Writes the NV21 data as a JPEG, records the saved size and scale factor for later
     * intrinsics, then notifies the listener; an empty path is only logged and sends no callback.
     */
    public void writeJpegFile(byte[] yuvData, int width, int height) {
        LogUtil2.info(TAG, "save jpeg bytes to Image");
        //图片路径
        final String imgPath = FileUtil.getJpgImageName(mGalleryPath, mPicName);
        if (ValidationUtils.isNotEmpty(imgPath)) {

            // Target size handed to the saver together with the original frame size.
            Size size2 = new Size(800, 600);
            Number[] result = CompressUtil.saveProcessedYuvImage(
                    yuvData,
                    new Size(width,height),
                    imgPath,
                    size2,
                    mNeedRotateImg? CAMERA_PORTRAIT_DIRECTION : 0
            );
            // Index 0 and 1 are read as the saved image's width and height, and index 2 as its
            // scale factor; getCameraInnerParas relies on all three.
            mFullImageSize = new Size(result[0].intValue(), result[1].intValue());
            mImageScaleFactor = result[2].floatValue();


            // A local copy, so a concurrent setCaptureCallback(null) between the check and the
            // call cannot cause a NullPointerException.
            CaptureListener captureCallback = mCaptureCallback;
            if (captureCallback != null) {
                captureCallback.onCaptureComplete();
            } else {
                LogUtil2.error(TAG, "saveImage mCaptureCallback is null");
            }
        } else {
            LogUtil2.error(TAG, "saveImage mSaveImageExecutorService imgPath is empty");
        }
    }

    //[fx,fy,cx,cy]
    private float[] experimentalFunction() {
        // fx and fy stay 0 when the calibration key is missing, and cx and cy stay 0 when the
        // active array size is missing.
        float fx = 0, fy = 0; // 默认值

        // 1. 尝试获取LENS_INTRINSIC_CALIBRATION
        float[] intrinsicFloatArray = mCharacteristics.get(CameraCharacteristics.LENS_INTRINSIC_CALIBRATION);
        // LENS_INTRINSIC_CALIBRATION holds [fx, fy, cx, cy, s] in active-array pixels. Only the
        // two focal lengths are taken from it; the principal point comes from the array centre
        // below.
        if (intrinsicFloatArray != null && intrinsicFloatArray.length >= 2) {
            fx = intrinsicFloatArray[0];
            fy = intrinsicFloatArray[1];
            LogUtil2.info(TAG, "焦距：fx=", fx, ", fy=", fy);
        } else {
            LogUtil2.warn(TAG, "设备不支持 LENS_INTRINSIC_CALIBRATION");
        }

        float cx = 0, cy = 0;
        // 2. 获取传感器尺寸来计算中心点
        Rect activeArraySize = mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        if (activeArraySize != null) {
            // 使用传感器中心
            cx = activeArraySize.width() / 2f;
            cy = activeArraySize.height() / 2f;

            LogUtil2.info(TAG, "使用默认主点（图像中心）：cx=", cx, ", cy=", cy);
        } else {
            LogUtil2.warn(TAG, "无法获取传感器尺寸，主点坐标获取失败");
        }

        // 按裁剪区域换算主点到输出图像坐标
        if(mCropRegion != null && mFullImageSize != null) {
            LogUtil2.info(TAG, "mFullImageSize =>",mFullImageSize.getWidth(), " | " ,mFullImageSize.getHeight());

            LogUtil2.info(TAG, "mCropRegion =>",  mCropRegion.width(), " | ", mCropRegion.height());
            LogUtil2.info(TAG, "mCropRegion2 =>",  mCropRegion.left, " | ", mCropRegion.top);

            // Shift by the crop origin, then scale to output pixels. A crop at left 0, top 375 of
            // size 4000x2250 with a 1920x1080 output gives a factor of 0.48, so
            // cx=(2000-0)*0.48=960 and cy=(1500-375)*0.48=540.
            cx = (cx - mCropRegion.left) *  ((float) mFullImageSize.getWidth() / mCropRegion.width());
            cy = (cy - mCropRegion.top) *  ((float)mFullImageSize.getHeight() / mCropRegion.height());
            // Focal lengths scale by the same factors but are not shifted; fx=3000 becomes 1440.
            fx = fx * ((float) mFullImageSize.getWidth() / mCropRegion.width());
            fy = fy * ((float) mFullImageSize.getHeight() / mCropRegion.height());
        } else {
            LogUtil2.warn(TAG, "无法mCropRegion信息");
        }

        float[] intrinsicParams = new float[4];

        intrinsicParams[0] = fx; // fx
        intrinsicParams[1] = fy; // fy
        intrinsicParams[2] = cx; // cx
        intrinsicParams[3] = cy; // cy

        LogUtil2.info(TAG, "intrinsicParams => ", new Gson().toJson(intrinsicParams));
        return intrinsicParams;
    }

    /**
     * 根据图像的ScaleFactor调整内参矩阵
     */
    public static Float[] adjustIntrinsicForScaling(float[] intrinsicParams,
            float scaleFactor) {
        // 对焦距和主点进行缩放
        Float[] adjustedParams = new Float[intrinsicParams.length];
        // Reads indices 0 to 3, so the input needs at least four entries; any entry past index 3
        // stays null in the result. With a factor of 0.5, fx=1440 becomes 720.
        final float newFx = intrinsicParams[0] * scaleFactor;
        final float newFy = intrinsicParams[1] * scaleFactor;
        final float newCx = intrinsicParams[2] * scaleFactor;
        final float newCy = intrinsicParams[3] * scaleFactor;
        adjustedParams[0] = newFx;
        adjustedParams[1] = newFy;
        adjustedParams[2] = newCx;
        adjustedParams[3] = newCy;

        return adjustedParams;
    }

    /**
     * Builds the parameters message on the caller's thread from the characteristics, plus the crop
     * region and save results stored by the preview and save paths. The intrinsics are non-zero
     * only after a capture has been saved.
     */
    public EmbedProtos.CameraParams getCameraInnerParas() {
        // Without characteristics, that is, when no back camera has been selected, an empty
        // message is returned.
        if (mCharacteristics == null) {
            return (EmbedProtos.CameraParams) EmbedProtos.CameraParams.newBuilder().build();
        }
        EmbedProtos.CameraParams.Builder camera = EmbedProtos.CameraParams.newBuilder();
        // 1. 获取焦距
        float[] focalLengths = mCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
        LogUtil2.info(TAG, "focalLengths => ", new Gson().toJson(focalLengths));
        if (focalLengths != null) {
            for (float focalLength : focalLengths) {
                camera.addFocalLength(focalLength);
            }
        }

        // 2. 使用实验函数获取主点和焦距
        float[] intrinsicParams = experimentalFunction();

        // 应用缩放后调整内参
        Float[] floatArr = adjustIntrinsicForScaling(intrinsicParams, mImageScaleFactor);
        LogUtil2.info(TAG, "intrinsicParams after scale offset => ", new Gson().toJson(floatArr));
        // The principal point field receives all four values, in the order fx, fy, cx, cy.
        for (Float value : floatArr) {
            camera.addPrincipalPoint(value);
        }

        float[] distortionCoeffs = mCharacteristics.get(CameraCharacteristics.LENS_RADIAL_DISTORTION);
        if (distortionCoeffs == null || distortionCoeffs.length == 0) {
            // When the key is absent or empty, five zero coefficients are sent, so the message
            // always carries distortion values.
            distortionCoeffs = new float[]{0,0,0,0,0};
        }
        for (float distortionCoeff : distortionCoeffs) {
            camera.addDistortionParas(distortionCoeff);
        }
        LogUtil2.info(TAG, "distortionParams => ", new Gson().toJson(distortionCoeffs));
        camera.setPhoneModel(Build.MODEL);
        return (EmbedProtos.CameraParams) camera.build();
    }

    /**
     * Returns the candidate whose short-to-long side ratio is closest to view, preferring the
     * larger area when two ratios tie within 1e-6.
     */
    private Size cale(Size[] sizeList, float view) {
        float minimumRatioDiff = Float.MAX_VALUE;
        Size optimalSize = null;
        for (Size size : sizeList) {
            int width = size.getWidth();
            int height = size.getHeight();
            // Swap so height is the longer side and curRatio is at most 1, matching how
            // findOptimalSize forms view.
            if (height <= width) {
                int t = height; height = width; width = t;
            }
            float curRatio = ((float) width / height);
            float delta = Math.abs(curRatio - view);
            if (delta < minimumRatioDiff) {
                minimumRatioDiff = delta;
                optimalSize = size;
            } else if (Math.abs(delta - minimumRatioDiff) < 0.000001f) {
                if (optimalSize != null) {
                    int widthSpace = optimalSize.getWidth() * optimalSize.getHeight();
                    if (height * width > widthSpace) {
                        optimalSize = size;
                    }
                }
            }
        }
        // Reached for an empty list or when view is NaN, since no delta then compares lower than
        // Float.MAX_VALUE.
        if (optimalSize == null) {
            optimalSize = new Size(DEFAULT_RESOLUTION_WIDTH, DEFAULT_RESOLUTION_HEIGHT);
        }
        return optimalSize;
    }

    /**
     *  findOptimalSize
     *
     * @param sizeList sizeList
     * @return Size Size
     */
    private Size findOptimalSize(Size[] sizeList) {
        // 16 and 9 apply only when there is no view; they give a ratio of 0.5625 after the swap.
        int width = 16;
        if (mTextureView != null) {
            width = mTextureView.getWidth();
        }
        int height = 9;
        if (mTextureView != null) {
            height = mTextureView.getHeight();
        }
        //调换宽高  使宽一直大于高
        if (height <= width) {
            int t = height;
            height = width;
            width = t;
        }
        float view = (float) width / height;
        return cale(sizeList, view);
    }

    private void captureFail() {
        CaptureListener captureCallback = mCaptureCallback;
        if (captureCallback != null) {
            captureCallback.onCaptureFail();
        }
    }

    /**
     *  想要从Preview中获取照片时调用
     *
     * @param imageName imageName
     */
    public void allowTakePictureFromPreview(String imageName, boolean cameraOrientation) {
        // Only arms the one-shot flag. The frame comes from the next ImageReader callback, and the
        // outcome reaches the listener through onCaptureComplete or onCaptureFail.
        try {
            //如果摄像头设备、会话或ImageReader为空，或没有可用摄像头，回调捕获失败
            if (mCameraDevice == null || mCaptureSession == null || ValidationUtils.isEmpty(
                        Arrays.asList(mCameraManager.getCameraIdList())) || mImageReader == null) {
                LogUtil2.warn(TAG, "allowTakePictureFromPreview ==> camera close");
                captureFail();
                return;
            }
            //保存图片名称
            mPicName = imageName;
            //标识是否需要旋转图片
            mNeedRotateImg = !cameraOrientation;
            //可以消费PreviewImage
            LogUtil2.info(TAG, "allowTakePictureFromPreview mNeedRotateImg:", mNeedRotateImg);
            mCanConsumePreviewImage = true;
        } catch (CameraAccessException e) {
            LogUtil2.error(TAG, "allowTakePictureFromPreview CameraAccessException: ", e.getMessage());
            captureFail();
        }
    }

    /**
     * 创建后台线程
     */
    private void startBackgroundThread() {
        // Must run before initImageReader and CameraManager.openCamera, which both take these
        // handlers.
        mHandlerThread = new HandlerThread(TAG);
        mHandlerThread.start();
        mBackgroundHandler = new Handler(mHandlerThread.getLooper());

        mImageProcessThread = new HandlerThread(TAG + 2);
        mImageProcessThread.start();
        mImageProcessHandler = new Handler(mImageProcessThread.getLooper());
    }

    /**
     * 初始化ImageReader
     */
    private void initImageReader() {
        if (mImageReader == null) {
            //创建一个新的图像读取器，这个读取器将会捕获视频的帧。所需要的值的意义是为每次读取图像调用listener进行处理 并实时得到宽，高
            mImageReader = ImageReader.newInstance(mSize.getWidth(), mSize.getHeight(), ImageFormat.YUV_420_888, 2);
            // The listener runs on the image thread, which startBackgroundThread must already have
            // started.
            mImageReader.setOnImageAvailableListener(mAvailableListener, mImageProcessHandler);
        }
    }

    private void initPreviewSize() {
        int previewWidth = DEFAULT_RESOLUTION_WIDTH;
        int previewHeight = DEFAULT_RESOLUTION_HEIGHT;
        Size[] previewSize;
        // mCharacteristics must already hold the selected back camera.
        StreamConfigurationMap streamConfigurationMap = mCharacteristics
                .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (streamConfigurationMap != null) {
            // The candidate sizes come from YUV output sizes, and they are used for both the YUV
            // reader and the preview buffer.
            previewSize = streamConfigurationMap.getOutputSizes(ImageFormat.YUV_420_888);
        }else{
            // With no stream map, the only candidate is the default size, which cale then returns.
            previewSize = new Size[]{new Size(previewWidth, previewHeight)};
        }

        //从所有支持的大小列表，选出与预览界面宽高几乎相等的尺寸
        mSize = findOptimalSize(previewSize);

        LogUtil2.info(TAG, "initPreviewSize previewSize: " + Arrays.toString(previewSize) +
                " mSize: " + mSize.toString());
    }

    private void judgeCamera3AStatus(@NonNull TotalCaptureResult result) {
        // Ready means AWB has converged and the AF state is anything but INACTIVE. A missing AWB
        // state counts as not ready, while a missing AF state does not block readiness.
        Integer awbState = result.get(CaptureResult.CONTROL_AWB_STATE);
        Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
        // AWB_STATE_CONVERGED 表示白平衡收敛完成
        // AF_STATE_INACTIVE 表示自动对焦未激活（可能是非对焦模式）
        isCamera3AReady = (Objects.equals(CaptureResult.CONTROL_AWB_STATE_CONVERGED, awbState)
                && !Objects.equals(CaptureResult.CONTROL_AF_STATE_INACTIVE, afState));
    }

    /**
     * 此回调开始预览
     */
    private void startPreview() {
        // Called from onConfigured, after both fields are set.
        if (null == mCameraDevice || null == mCaptureSession) {
            LogUtil2.warn(TAG, "startPreview ==> mCameraDevice or mCaptureSession is null");

            return;
        }
        //进行拍照请求和预览的建造者，TEMPLATE_PREVIEW 表示为预览准备的配置， 这个请求包含一下所有的请求目标 TextureView等。
        try {
            // Both targets added below must be among the surfaces the session was created with in
            // onOpened.
            mCaptureRequest = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            //会话的surface，将视频帧先存入到 mPreviewSurface
            mCaptureRequest.addTarget(mPreviewSurface);
            //告诉 CameraDevice，需要将视频流的每一帧都保存到 mImageReader 创建的 Surface 上。
            mCaptureRequest.addTarget(mImageReader.getSurface());

            //自动曝光，必要时自动闪光
            mCaptureRequest.set(CaptureRequest.CONTROL_AE_MODE,
                    CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
            //自动白平衡
            mCaptureRequest.set(CaptureRequest.CONTROL_AWB_MODE,
                    CaptureRequest.CONTROL_AWB_MODE_AUTO);
            // Continuous-picture autofocus keeps the lens adjusting; judgeCamera3AStatus treats
            // any AF state other than INACTIVE as ready.
            mCaptureRequest.set(CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

            // The request repeats until closeCaptureSession stops it. Each completed frame
            // refreshes the 3A flag and the crop region on the background thread.
            mCaptureSession.setRepeatingRequest(mCaptureRequest.build(), new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                        @NonNull CaptureRequest request,
                        @NonNull TotalCaptureResult result) {
                    judgeCamera3AStatus(result);
                    mCropRegion = result.get(CaptureResult.SCALER_CROP_REGION);
                }
            }, mBackgroundHandler);
        } catch (CameraAccessException e) {
            LogUtil2.error(TAG, "startPreview CameraAccessException: ", e.getMessage());
        }
    }

    /**
     * 关闭摄像头
     */
    public void closeCamera() {
        // The repeating request is stopped before the surfaces it feeds are closed, and the
        // threads are stopped last, after the objects they serve are released.
        closeCaptureSession();
        closeImageReader();
        closeCameraDevice();
        closeCapRequest();
        stopBackgroundThread();
        // Cleared so that allowTakePictureFromPreview and startPreview treat the camera as closed.
        mCameraDevice = null;
        mCaptureSession = null;
        mImageReader = null;
    }

    /**
     * closeImageReader
     */
    private void closeImageReader() {
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }
    }

    /**
     *  closeCaptureSession
     */
    private void closeCaptureSession() {
        if (mCaptureSession != null) {
            try {
                // IllegalStateException covers a session that is already closed; close is still
                // called afterwards.
                mCaptureSession.stopRepeating();
                mCaptureSession.abortCaptures();
            } catch (IllegalStateException | CameraAccessException e) {
                LogUtil2.error(TAG, "pauseCamera CameraAccessException : ", e.getMessage());
            }
            mCaptureSession.close();
        }
        // By this point the repeating request has been stopped, so the reader is no longer a
        // streaming target when it is closed here; closeImageReader clears the field afterwards.
        if (mImageReader != null) {
            mImageReader.close();
        }
    }

    /**
     *  closeCapRequest
     */
    private void closeCapRequest() {
        if (mCaptureRequest != null) {
            mCaptureRequest.removeTarget(mPreviewSurface);
            mCaptureRequest = null;
        }
        if (mPreviewSurface != null) {
            mPreviewSurface.release();
            mPreviewSurface = null;
        }
        if (mTextureView != null && mTextureView.getSurfaceTextureListener() != null
                && mTextureView.getSurfaceTexture() != null) {
            // Passes the current texture to the view's own listener through its destroyed
            // callback.
            mTextureView.getSurfaceTextureListener()
                    .onSurfaceTextureDestroyed(mTextureView.getSurfaceTexture());
        }
    }

    /**
     *  closeCameraDevice
     */
    private void closeCameraDevice() {
        if (mCameraDevice != null) {
            mCameraDevice.close();
        }
        // Only the open flag is reset here; onError also clears mCameraDevice, and onDisconnected
        // does not.
        mIsCameraOpen = false;
    }

    /**
     * stopBackgroundThread
     */
    private void stopBackgroundThread() {
        if (mBackgroundHandler != null) {
            // Pending messages are removed first; quitSafely then ends each looper once work that
            // is already due has run.
            mBackgroundHandler.removeCallbacksAndMessages(null);
            mBackgroundHandler = null;
        }
        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
            mHandlerThread = null;
        }
        if (mImageProcessHandler != null) {
            mImageProcessHandler.removeCallbacksAndMessages(null);
            mImageProcessHandler = null;
        }
        if (mImageProcessThread != null) {
            mImageProcessThread.quitSafely();
            mImageProcessThread = null;
        }
    }

    /**
     * 打开相机
     */
    public void openCamera() {
        // Without CAMERA permission the method returns with no callback and no listener notice.
        if (ContextCompat.checkSelfPermission(AppContextHolder.getApp(), Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            LogUtil2.error(TAG, "openCamera ==> no permission");
            return;
        }
        Context context = AppContextHolder.getApp();
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if(manager == null) {
            LogUtil2.error(TAG, "openCamera ===> cameraManager null");
            return;
        }
        mCameraManager = manager;

        openBackCamera();
    }

    /**
     * 打开后置摄像头
     */
    private void openBackCamera() {
        String[] cameraIdArray;
        try {
            cameraIdArray = mCameraManager.getCameraIdList();
            //找到后置摄像头
            for (String eachCameraId : cameraIdArray) {
                CameraCharacteristics cameraCharacteristics = mCameraManager.getCameraCharacteristics(eachCameraId);
                // Only the first back-facing lens is used; if there is none, nothing opens and no
                // callback fires.
                if (cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)
                        != CameraCharacteristics.LENS_FACING_BACK) {
                    continue;
                }
                // Stored before initPreviewSize, which reads the stream map from these
                // characteristics.
                mCharacteristics = cameraCharacteristics;
                //启动后台线程
                startBackgroundThread();
                initPreviewSize();
                //初始化ImageReader
                initImageReader();
                //打开摄像头，传入的是需要打开的相机ID
                mCameraManager.openCamera(eachCameraId, this, mBackgroundHandler);
                return;
            }
        } catch (CameraAccessException e) {
            String errorMsg = e.getMessage();
            LogUtil2.error(TAG, "openCamera_2_ ===> CameraAccessException", errorMsg);
        }
    }

    /**
     * 保存从ImageReader获取到的图片
     * @param yuvBytes yuvBytes
     * @param originWidth 原始图像宽度
     * @param originHeight 原始图像高度
     */
    private void saveImage(byte[] yuvBytes, int originWidth, int originHeight) {
        //如果mGalleryPath 或者 mPicName为空，或者没有回调，直接返回
        if (ValidationUtils.isEmpty(mGalleryPath) || ValidationUtils.isEmpty(mPicName) || mCaptureCallback == null) {
            LogUtil2.warn(TAG, "saveImage input invalid.");
            captureFail();
            return;
        }

        // Conversion already happened on the image thread, so only the JPEG write is queued. After
        // shutDownImageExecutorService, execute throws, and onImageAvailable turns that into
        // onCaptureFail.
        mSaveImageExecutorService.execute(new ActionRunnable(originWidth, this, yuvBytes, originHeight, 0));
    }

    /**
     * True from onOpened until closeCameraDevice runs, including runs triggered by onError or
     * onDisconnected.
     */
    public boolean isCameraOpen() {
        return mIsCameraOpen;
    }

    @Override
    public void onDisconnected(@NonNull CameraDevice cameraDevice) {
        LogUtil2.info(TAG, "SimpleCamera2Manager ==> onDisconnected");
        closeCameraDevice();
    }

    @Override
    public void onError(@NonNull CameraDevice cameraDevice, int i) {
        LogUtil2.info(TAG, "SimpleCamera2Manager ==> onError");
        closeCameraDevice();
        mCameraDevice = null;
    }

    @Override
    public void onOpened(@NonNull CameraDevice cameraDevice) {
        LogUtil2.info(TAG, "SimpleCamera2Manager ==> onOpened");
        // Runs on the background thread; openBackCamera normally sets mSize already, so the branch
        // below only covers a missing size.
        mIsCameraOpen = true;
        mCameraDevice = cameraDevice;
        if(mSize == null) {
            initPreviewSize();
        }
        SurfaceTexture previewSurfaceTexture = mTextureView.getSurfaceTexture();
        // Matching the preview buffer to mSize keeps preview and reader frames at one resolution.
        previewSurfaceTexture.setDefaultBufferSize(mSize.getWidth(), mSize.getHeight());//设置预览图大小
        //初始化surface
        if (mPreviewSurface == null) {
            mPreviewSurface = new Surface(previewSurfaceTexture);
        }

        initImageReader(); //初始化相机图片数据

        //用于输出的所有摄像头表面的列表
        List<Surface> outputSurfaces = Arrays.asList(mPreviewSurface, mImageReader.getSurface());

        try {
            //为相机预览，创建一个CameraCaptureSession对象。
            mCameraDevice.createCaptureSession(outputSurfaces,
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(@NonNull CameraCaptureSession session) {
                            LogUtil2.info(TAG, "SimpleCamera2Manager ==> onConfigured");
                            // Stored before startPreview, which returns early while the session is
                            // null.
                            mCaptureSession = session;
                            //开始预览
                            startPreview();
                        }

                        @Override
                        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                            // Only logged: mCaptureSession stays null, so later capture requests
                            // fail the precondition check in allowTakePictureFromPreview.
                            LogUtil2.error(TAG, "SimpleCamera2Manager ==> onConfigureFailed");
                        }
                    }, mBackgroundHandler);
        } catch (CameraAccessException e) {
            LogUtil2.error(TAG, "SimpleCamera2Manager ==> onOpened CameraAccessException", e.getMessage());
        }
    }

    /**
     * Read from the image and save threads as well; with a null listener, saveImage drops the
     * request without a callback.
     */
    public void setCaptureCallback(CaptureListener callback) {
        mCaptureCallback = callback;
    }

    /**
     * onCaptureFail may arrive on the caller's thread or the image thread, and onCaptureComplete
     * comes from writeJpegFile, so listeners cannot assume the main thread.
     */
    public interface CaptureListener {
        void onCaptureComplete();

        void onCaptureFail();
    }

    /**
     * Reflects the latest completed preview frame and stays false until the first result arrives.
     */
    public boolean isCamera3AReady() {
        return isCamera3AReady;
    }

    /**
     * shutdown lets queued writes finish but rejects later ones, so call it once no more captures
     * will be requested.
     */
    public void shutDownImageExecutorService() {
        if (mSaveImageExecutorService != null) {
            mSaveImageExecutorService.shutdown();
        }
    }

}

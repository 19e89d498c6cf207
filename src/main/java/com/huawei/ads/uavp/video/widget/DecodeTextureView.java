/*
 * Shows decoded video through a GL scene kept per parent id. When the surface becomes available,
 * it caps the view size at 2048, builds camera params, gets a decode surface from the scene
 * controller and hands it to RtsaMessageSender to start the decoder. On destroy it deactivates the
 * scene and unregisters itself from the sender. isSurfaceUpdate is set by each drawn frame and
 * cleared on each attach or destroy, so saveEndOrExitImage writes a JPEG only after the current
 * surface has shown a frame.
 */
package com.huawei.ads.uavp.video.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.VideoViewStateCallback;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.RtsaMessageSender;
import com.huawei.ads.glrender.GLAvmController;
import com.huawei.ads.glrender.GLCameraParams;
import com.huawei.ads.glrender.GLRenderLib;
import com.huawei.ads.glrender.GLRenderPoxyTextureView;
import com.huawei.ads.glrender.GLRenderProxy;

import app.core.MessageFormatting;
import app.core.StringConcat;
import app.core.StringFormatter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class DecodeTextureView extends GLRenderPoxyTextureView {
    private static final String TAG = "DecodeTextureView";

    /**
     * Largest camera-param width or height. Larger view sizes are scaled down with the aspect
     * ratio kept.
     */
    private static final float MAX_TEXTURE_SIZE = 2048.0f;

    private final int SMALL_VIDEO_WIDTH = 640;

    private final int SMALL_VIDEO_HEIGHT = 480;

    /**
     * Buffer size handed to createCameraSurface for the decoder. It starts at 640x480, and nothing
     * in this class changes it.
     */
    private int mCurrVideoWidth = SMALL_VIDEO_WIDTH;

    private int mCurrVideoHeight = SMALL_VIDEO_HEIGHT;

    public static final String VPD_CAMERA = "vpd_camera";

    private static final Object OBJECT = new Object();
    public volatile boolean isValidVideo = false;
    private String mParentIdString;
    private boolean isSurfaceAvaliable = false;
    /**
     * True once a frame is drawn on the current surface. Cleared on attach and destroy.
     */
    private boolean isSurfaceUpdate = false;
    private Surface mDecodeSurface;
    private VideoViewStateCallback mVideoViewStateCallBack;

    /**
     * Scene controller named "Vpd_Scene" plus the parent id. The update methods below pass that
     * same name to reach this view's scene.
     */
    private final GLAvmController mVpdController;
    private GLCameraParams mVpdCameraParams;
    private Context mContext;

    /**
     * Brightness factor applied to the camera view each time the surface becomes available.
     */
    private static final float BRIGHTNESS_MIX_FACTOR = 0.3f;

    /**
     * DecodeTextureView构造函数
     *
     * @param context  TextureView接口需要引用
     * @param parentId 父Id
     */
    public DecodeTextureView(Context context, String parentId) {
        super(context);
        mParentIdString = parentId;
        LogUtil2.info(TAG, "[video] DecodeTextureView parentId is ", mParentIdString);
        mVpdController = new GLAvmController("Vpd_Scene" + mParentIdString);
        // 把当前TextureView注册到RtsaMessageSender中
        RtsaMessageSender.getInstance().registerView(mParentIdString, new WeakReference<>(this));
        mContext = context;
        // The controller and the listener must be set here, so that the surface callbacks below
        // run against this scene.
        setSceneController(mVpdController);
        setSurfaceTextureListener(this);
    }

    /**
     * Example: 3840x2160 takes the width branch, height = (2048/3840)*2160 = 1152, giving
     * 2048x1152. A size of 1000x3000 gives width (2048/3000)*1000 = 682 after the int cast
     * truncates it. Sizes within 2048 pass through unchanged.
     */
    private void initCameraParams(int width, int height) {
        if (width > MAX_TEXTURE_SIZE || height > MAX_TEXTURE_SIZE) {
            int widthModify = (int) MAX_TEXTURE_SIZE;
            int heightModify = (int) MAX_TEXTURE_SIZE;
            if (width > height) {
                heightModify = (int) ((MAX_TEXTURE_SIZE / width) * height);
            } else {
                widthModify = (int) ((MAX_TEXTURE_SIZE / height) * width);
            }

            // 超过最大纹理尺寸时按2048等比缩放
            mVpdCameraParams = new GLCameraParams(VPD_CAMERA, widthModify, heightModify);
            LogUtil2.info(TAG, "[video]initCameraParams widthModify ", widthModify,
                    " heightModify ", heightModify);
        } else {
            mVpdCameraParams = new GLCameraParams(VPD_CAMERA, width, height);
        }
    }

    /**
     * Runs on every surface attach before super, so the proxy, render flag and scene are ready
     * when the base class and controller use them.
     */
    private void initVpdGl() {
        GLRenderProxy.getInstance().init(AppContextHolder.getApp().getApplicationContext());
        GLRenderLib.setEnableRender(true);
        mVpdController.initScene();
    }

    /**
     * 将传入的bitmap保存文件
     *
     * @param filePath 图片将要保存的文件路径
     * @param fileName 图片文件名（不含扩展名）
     * @param bitmap   要保存的图片
     * @return 返回文件的路径，失败时返回空字符串
     */
    private String saveJPGFile(String filePath, String fileName, Bitmap bitmap) {
        // getExternalFilesDir returns null when external storage is unavailable. Like every
        // failure here, that yields an empty string.
        File filePathFiles = mContext.getExternalFilesDir(filePath);
        if (filePathFiles == null) {
            return "";
        }

        File file = new File(filePathFiles.getPath());

        // 判断路径是否存在
        if (!file.exists()) {
            boolean isCreate = file.mkdirs();
            LogUtil2.debug(TAG, StringFormatter.concat("[video]mkdir filePath:", isCreate));
        }

        // The file lands as <dir>/<fileName>.jpg. An existing file with that name is overwritten,
        // not renamed.
        String realFileName = filePathFiles.getPath() + "/" + fileName + ".jpg";
        LogUtil2.debug(TAG, StringConcat.concat("[video]fileName:", realFileName));
        File jpgFile = new File(realFileName);
        if (!jpgFile.exists()) {
            try {
                jpgFile.createNewFile();
            } catch (IOException e) {
                LogUtil2.debug(TAG, "[video]file create failed");
                return "";
            }
        }
        // Try-with-resources closes the stream even if compress or flush throws. JPEG quality is
        // 80, and any exception returns an empty string.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(jpgFile))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } catch (Exception e) {
            LogUtil2.error(TAG, MessageFormatting.exceptionMessage(e,
                    new StringBuilder("[video]saveImage error, error is ")));
            return "";
        }

        return realFileName;
    }

    /**
     * isSurfaceAvaliable
     *
     * @return boolean 返回TextureView的surface是否可用
     */
    public boolean isSurfaceAvaliable() {
        return isSurfaceAvaliable;
    }

    /**
     * isSurfaceUpdate
     *
     * @return boolean 返回TextureView的surface是否更新
     */
    public boolean isSurfaceUpdate() {
        return isSurfaceUpdate;
    }

    /**
     * onSurfaceTextureAvailable
     *
     * @param surfaceTexture the surface texture that is ready for use
     * @param width          The width of the surface
     * @param height         The height of the surface
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Order matters: GL init precedes super, then params, then the surface. The frame queue is
        // cleared before the decoder is bound to the new surface.
        isSurfaceAvaliable = true;
        RtsaMessageSender.getInstance().registerView(mParentIdString, new WeakReference<>(this));
        LogUtil2.info(TAG, "[video] onSurfaceTextureAvailable() width: ",
                width, " height : ", height);
        initVpdGl();
        super.onSurfaceTextureAvailable(surfaceTexture, width, height);
        initCameraParams(width, height);

        mVpdController.setCameraViewBrightness(mVpdCameraParams, BRIGHTNESS_MIX_FACTOR);
        // The decode surface uses the video size, not the view size. The camera view below then
        // maps it onto the full view.
        mDecodeSurface = mVpdController.createCameraSurface(mVpdCameraParams, mCurrVideoWidth, mCurrVideoHeight);
        mVpdController.addCameraView(mVpdCameraParams, 0, 0, width, height);
        mVpdController.sceneActivate(true);
        // Drops frames queued for the previous surface, so they are not fed to the decoder set up
        // below.
        RtsaMessageSender.getInstance().cleanFrameQueue();
        if (mVideoViewStateCallBack != null) {
            mVideoViewStateCallBack.onSurfaceTextureAvailable();
        }

        // 每次重新绑定surface 都需要初始化解码器
        RtsaMessageSender.getInstance().initMediaDecodc(mDecodeSurface);
        // No frame has been drawn on the new surface yet, so snapshots stay blocked until
        // onSurfaceTextureUpdated runs.
        isSurfaceUpdate = false;
        LogUtil2.info(TAG, "[video]initMediaDecodc mCurrVideoWidth ", mCurrVideoWidth,
                " mCurrVideoHeight ", mCurrVideoHeight);
    }

    /**
     * onSurfaceTextureDestroyed
     *
     * @param surfaceTexture surfaceTexture 即将销毁
     * @return boolean 是否已经释放所有的资源
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true tells TextureView that the SurfaceTexture may be released and is not
        // rendered to anymore.
        isSurfaceAvaliable = false;
        LogUtil2.info(TAG, " [video]onSurfaceTextureDestroyed() surfaceTexture is null ", (surfaceTexture == null));
        super.onSurfaceTextureDestroyed(surfaceTexture);
        mVpdController.sceneActivate(false);
        if (mVideoViewStateCallBack != null) {
            mVideoViewStateCallBack.onSurfaceTextureDestroyed();
        }
        // Pairs with the registerView call made on attach. The sender stops reaching this view
        // until the next attach.
        RtsaMessageSender.getInstance().removeDecodeTextureView(mParentIdString);
        isSurfaceUpdate = false;
        return true;
    }

    /**
     * onSurfaceTextureSizeChanged
     *
     * @param surfaceTexture TextureView的SurfaceTexture已改变。
     * @param width          The width of the surface
     * @param height         The height of the surface
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        LogUtil2.info(TAG, "[video]onSurfaceTextureSizeChanged() width: ", width, " height : ", height);
        super.onSurfaceTextureSizeChanged(surfaceTexture, width, height);
        // A resize rebuilds the params and re-adds the camera view at the new size. The decode
        // surface and the decoder are kept.
        initCameraParams(width, height);
        mVpdController.addCameraView(mVpdCameraParams, 0, 0, width, height);
        if (mVideoViewStateCallBack != null) {
            mVideoViewStateCallBack.onSurfaceTextureSizeChanged(width, height);
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // Only sets the flag and does not call super.
        isSurfaceUpdate = true;
    }

    /**
     * 保存当前绘制区域的最后一张图片
     */
    public void saveEndOrExitImage() {
        // Skips the snapshot unless a frame was drawn since the last attach or destroy.
        if (!isSurfaceUpdate) {
            return;
        }
        LogUtil2.debug(TAG, "[video]start =====================================================>");
        // Checks that a bitmap can be taken at all before the VpdUtils state is changed.
        Bitmap bmp = getBitmap();
        if (bmp == null) {
            LogUtil2.error(TAG, "[video]saveEndOrExitImage bitmap is null.");
            return;
        }

        // Clears the save request and stamps the time. The file name becomes "vpd_" plus that
        // millisecond timestamp.
        VpdUtils.isNeedSaveImage = false;
        VpdUtils.vpdEndOrErrorTime = System.currentTimeMillis();
        String fullFileName = saveJPGFile("log/uavp//h264pic/", "vpd_"
                + String.valueOf(VpdUtils.vpdEndOrErrorTime), getBitmap());
        // Holds the full path on success, or an empty string if saving failed.
        VpdUtils.vpdEndOrErrorImageName = fullFileName;

        LogUtil2.debug(TAG, "[video]end saveImage");
    }

    /**
     * setVideoViewStateCallBack
     *
     * @param videoViewStateCallback videoViewStateCallback对象
     */
    public void setVideoViewStateCallBack(VideoViewStateCallback videoViewStateCallback) {
        mVideoViewStateCallBack = videoViewStateCallback;
    }

    /**
     * 更新相机视图是否剪切前方区域
     *
     * @param cameraId    相机标识
     * @param clipEnabled 是否剪切前方区域
     */
    public void updateCameraViewClipFrontEnabled(String cameraId, boolean clipEnabled) {
        // Names the scene exactly as the constructor did, so only this view's scene is changed.
        mVpdController.updateCameraViewClipFrontEnabled("Vpd_Scene" + mParentIdString, cameraId, clipEnabled);
    }

    /**
     * 更新相机视图是否应用鱼眼能力
     *
     * @param cameraId      相机标识
     * @param fisheyeEnable 是否应用鱼眼能力
     */
    public void updateCameraViewFisheyeEnabled(String cameraId, boolean fisheyeEnable) {
        mVpdController.updateCameraViewFisheyeEnabled("Vpd_Scene" + mParentIdString, cameraId, fisheyeEnable);
    }

    /**
     * 按设备类型更新相机视图是否应用鱼眼能力
     *
     * @param cameraId      相机标识
     * @param deviceType    设备类型
     * @param fisheyeEnable 是否应用鱼眼能力
     */
    public void updateFisheyeEnabledByVehicleType(String cameraId, String deviceType, boolean fisheyeEnable) {
        mVpdController.updateFisheyeEnabledByVehicleType("Vpd_Scene" + mParentIdString,
                cameraId, deviceType, fisheyeEnable);
    }
}

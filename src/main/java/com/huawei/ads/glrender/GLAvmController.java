/*
 * Wraps the native surround-view scene with a Java controller bound to one scene name held by the
 * superclass in sceneName_. Most instance methods forward a GLCameraParams descriptor's name and
 * the caller's arguments to a static native function, which always receives the scene name first.
 * The isInit flag is set after initScene creates the native scene and cleared before destroyScene
 * tears it down. Only the three update*Enabled methods check that flag. All other forwarding
 * methods call native code whatever the scene's state.
 */
package com.huawei.ads.glrender;

import android.view.Surface;

public class GLAvmController extends GLSceneController{
    public static final String VPD_SCENE_NAME = "Vpd_Scene";
    public static final String EPA_SCENE_NAME = "Epa_Scene";
    /**
     * Each descriptor pairs the feature name sent to native code with a size. Only the name field
     * is read in this class, so the sizes are never passed on by any method here.
     */
    public static final GLCameraParams FRONT_CAMERA = new GLCameraParams("front_camera", 1920, 1080);
    public static final GLCameraParams REAR_CAMERA = new GLCameraParams("rear_camera", 1920, 1080);
    public static final GLCameraParams IPM_CAMERA = new GLCameraParams("ipm_camera", 1024, 1024);
    public static final GLCameraParams STITCH_CAMERA = new GLCameraParams("3D_camera", 2048,1984);

    /**
     * Volatile because the update*Enabled methods may run on another thread than initScene; it
     * only gates those three calls and is cleared by destroyScene.
     */
    private volatile boolean isInit = false;

    /**
     * Every native entry point takes the scene name first, so the native side can hold several
     * scenes at once. The instance wrappers below fill that argument from sceneName_.
     */
    private static native void initAvmScene(String sceneName);

    private static native void destroyAvmScene(String sceneName);

    private static native void cameraFrameNotify(String sceneName, String featureName);

    private static native void addCameraView(String sceneName, String featureName, int x, int y, int viewWidth, int viewHeight);

    private static native void cameraTextureFrameNotify(String sceneName, int textureId);

    private static native void updateCameraViewRect(String sceneName, String featureName, int x, int y, int viewWidth, int viewHeight);

    private static native Surface createCameraSurface(String sceneName, String featureName, int surfaceWidth, int surfaceHeight);

    private static native void destroyCameraSurface(String sceneName, String featureName);

    private static native void removeCameraView(String sceneName, String featureName);

    private static native void setCameraViewVisible(String sceneName, String featureName, boolean isVisible);

    private static native void setCameraViewRenderOrder(String sceneName, String featureName, int renderOrder);

    private static native void setCameraViewBrightness(String sceneName, String featureName, float brightness);

    private static native void setCameraViewRenderLayer(String sceneName, String featureName, boolean is2DLayer);

    /**
     * These three natives are public. Calling them directly skips the isInit check that the
     * update*Enabled wrappers add. The boolean is passed unchanged under the name it has.
     */
    public static native void setCameraViewFisheyeEnabled(String sceneName, String featureName, boolean disableFisheye);

    public static native void setCameraViewFisheyeEnabledByVehicleType(String sceneName, String featureName, String vehicleType, boolean disableFisheye);

    public static native void setCameraClipFront(String sceneName, String featureName, boolean isEnable);

    public GLAvmController(String sceneName) {
        super(sceneName);
    }

    @Override
    public void initScene() {
        // The native scene is created before isInit becomes true, so update calls made while
        // creation is still running are skipped.
        initAvmScene(sceneName_);
        isInit = true;
    }

    @Override
    public void destroyScene() {
        // The flag is cleared before the native teardown, so update calls that begin after this
        // point skip the scene being destroyed.
        isInit = false;
        destroyAvmScene(sceneName_);
    }

    /**
     * 通知 native 层该相机有新的帧需要渲染
     * @param cameraName
     */
    public void cameraFrameNotify(GLCameraParams cameraName) {
        // Only the descriptor's name crosses to native code. A null descriptor throws
        // NullPointerException before any native call is made.
        cameraFrameNotify(sceneName_, cameraName.name);
    }

    public void cameraTextureFrameNotify(int textureId) {
        cameraTextureFrameNotify(sceneName_, textureId);
    }

    /**
     * 设置 Android Surface 的像素尺寸
     * @param cameraName
     * @param width
     * @param height
     */
    public Surface createCameraSurface(GLCameraParams cameraName, int width, int height) {
        // The surface size comes from the arguments, not from the descriptor. For example,
        // createCameraSurface(IPM_CAMERA, 512, 512) asks for 512x512 even though the descriptor
        // holds 1024x1024.
        return createCameraSurface(sceneName_, cameraName.name, width, height);
    }

    public void destroyCameraSurface(GLCameraParams cameraName) {
        destroyCameraSurface(sceneName_, cameraName.name);
    }

    /**
     * Unlike the other wrappers, this one takes the scene name as an argument, so it can address
     * another scene. The gate still checks only this controller's isInit.
     */
    public void updateCameraViewClipFrontEnabled(String sceneName, String cameraName, boolean isEnable) {
        if(isInit) {
            setCameraClipFront(sceneName, cameraName, isEnable);
        }
    }

    public void updateFisheyeEnabledByVehicleType(String sceneName, String cameraName, String vehicleType, boolean disableFisheye) {
        if(isInit) {
            setCameraViewFisheyeEnabledByVehicleType(sceneName, cameraName, vehicleType, disableFisheye);
        }
    }

    public void updateCameraViewFisheyeEnabled(String sceneName, String cameraName, boolean disableFisheye) {
        if(isInit) {
            setCameraViewFisheyeEnabled(sceneName, cameraName, disableFisheye);
        }
    }

    /**
     * 设置视频所在 View 窗口位置
     * @param cameraName
     * @param vX GLSurface 左上角起始
     * @param vY GLSurface 左上角起始
     * @param vWidth
     * @param vHeight
     */
    public void addCameraView(GLCameraParams cameraName, int vX, int vY, int vWidth, int vHeight) {
        // For example, addCameraView(FRONT_CAMERA, 0, 0, 960, 540) registers "front_camera" with
        // that rectangle. Later calls such as updateCameraViewRect or removeCameraView find the
        // same view by that feature name.
        addCameraView(sceneName_, cameraName.name, vX, vY, vWidth, vHeight);
    }

    public void removeCameraView(GLCameraParams cameraName) {
        removeCameraView(sceneName_, cameraName.name);
    }

    public void updateCameraViewRect(GLCameraParams cameraName, int vX, int vY, int vWidth, int vHeight) {
        updateCameraViewRect(sceneName_, cameraName.name, vX, vY, vWidth, vHeight);
    }

    public void setCameraViewVisible(GLCameraParams cameraName, boolean visible) {
        setCameraViewVisible(sceneName_, cameraName.name, visible);
    }

    public void setCameraViewRenderOrder(GLCameraParams cameraName, int renderOrder) {
        setCameraViewRenderOrder(sceneName_, cameraName.name, renderOrder);
    }

    public void setCameraViewBrightness(GLCameraParams cameraName, float brightness) {
        setCameraViewBrightness(sceneName_, cameraName.name, brightness);
    }

    public void setCameraViewRenderLayer(GLCameraParams cameraName, boolean is2DLayer) {
        setCameraViewRenderLayer(sceneName_, cameraName.name, is2DLayer);
    }
}

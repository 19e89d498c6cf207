/*
 * Java-side handle for a native scene identified by its name, with every operation forwarded to a
 * static native method together with that name. Each new controller registers itself in the static
 * controllerMap and starts with a default camera and projection held in two 4x4 matrices. The
 * matrices are pushed to native code right after attachSurface and again whenever setCameraLookAt
 * or setPerspective rebuilds one of them. Mesh transforms bypass the stored matrices and go
 * straight to native code.
 */
package com.huawei.ads.glrender;

import android.opengl.Matrix;
import android.view.Surface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GLSceneController {
    /**
     * Keyed by scene name. A second controller built with the same name replaces the earlier
     * entry, and destroyScene does not remove an entry.
     */
    public static Map<String, GLSceneController> controllerMap = new ConcurrentHashMap<>(2);

    public final String sceneName_;

    /**
     * Column-major 4x4 matrices in the layout android.opengl.Matrix writes; each setter fully
     * overwrites one of them.
     */
    private final float[] projectionMatrix_ = new float[16];
    private final float[] cameraViewMatrix_ = new float[16];

    public GLSceneController(String sceneName) {
        this.sceneName_ = sceneName;
        controllerMap.put(sceneName, this);

        // Default camera: eye at (0, 0, 15) looking at the origin with +Y up. Default projection:
        // 60 degrees vertical field of view, aspect 2.38, near plane 0.1, far plane 1000.
        Matrix.setLookAtM(cameraViewMatrix_, 0, 0.0f, 0.0f, 15.0f, 0f, 0f, 0f, 0f, 1.0f, 0.0f);
        Matrix.perspectiveM(projectionMatrix_, 0, 60.0F, 2.38F, 0.1F, 1000.0F);
    }

    private static native void initScene(String sceneName);

    private static native void destroyScene(String sceneName);

    /**
     * Set whether this scene can be rendered
     */
    private static native void sceneActivate(String sceneName, boolean active);

    private static native void attachSurface(String sceneName, Surface surface, int width, int height);

    private static native void detachSurface(String sceneName);

    private static native void setRenderViewProjectInfo(String sceneName, float[] viewMatrix, float[] projectMatrix);

    /**
     * Set mesh model matrix
     * @param meshName  mesh name you want to set model matrix
     * @param matrix    model matrix
     */
    private static native void setMeshModelMatrix(String sceneName, String meshName, float[] matrix);

    public void initScene() {
        initScene(sceneName_);
    }

    public void destroyScene() {
        destroyScene(sceneName_);
    }

    public void sceneActivate(boolean active) {
        sceneActivate(sceneName_, active);
    }

    public void attachSurface(Surface surface, int width, int height) {
        // The surface is attached first and the matrices are sent after it, so a camera set before
        // attaching still reaches the renderer once a surface exists.
        attachSurface(sceneName_, surface, width, height);
        updateViewProjectInfo();
    }

    public void detachSurface() {
        detachSurface(sceneName_);
    }

    /**
     * Sends both matrices together, even when only one of them changed.
     */
    private void updateViewProjectInfo() {
        setRenderViewProjectInfo(sceneName_, cameraViewMatrix_, projectionMatrix_);
    }

    public String sceneName() {
        return sceneName_;
    }

    public void setCameraLookAt(float eyeX,
                                 float eyeY,
                                 float eyeZ,
                                 float targetX,
                                 float targetY,
                                 float targetZ,
                                 float upX,
                                 float upY,
                                 float upZ) {
        // Rebuilds the whole view matrix from the new eye, target and up vectors; nothing from the
        // previous camera is kept.
        Matrix.setLookAtM(cameraViewMatrix_, 0, eyeX, eyeY, eyeZ, targetX, targetY, targetZ, upX, upY, upZ);
        updateViewProjectInfo();
    }

    public void setPerspective(float yFov, float aspectRatio, float zNear, float zFar) {
        Matrix.perspectiveM(projectionMatrix_, 0, yFov, aspectRatio, zNear, zFar);
        updateViewProjectInfo();
    }

    public void setMeshModelMatrix(String tag, float[] modelMatrix) {
        // The tag is forwarded as the native mesh name, and the matrix array is passed as given.
        setMeshModelMatrix(sceneName_, tag, modelMatrix);
    }

}

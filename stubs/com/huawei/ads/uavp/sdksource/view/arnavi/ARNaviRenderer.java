package com.huawei.ads.uavp.sdksource.view.arnavi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES30;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the AR walking-navigation renderer (a GL renderer is not rebuilt here). It makes the
 * camera's external texture and hands its SurfaceTexture to the listener, so the camera preview
 * opens, latches each camera frame, and keeps the pose inputs (target and road bearing, rotation
 * matrix, camera ratio) it is given; it draws no guidance arrow.
 */
public class ARNaviRenderer implements GLSurfaceView.Renderer {
    private final Context context;
    private SurfaceReadyListener surfaceReadyListener;
    private SurfaceTexture surfaceTexture;
    private final float[] rotationMatrix = new float[16];
    private volatile float targetPosDeg;
    private volatile float roadBearingDeg;
    private volatile float cameraRatioX = 1.0f;
    private volatile float cameraRatioY = 1.0f;

    public ARNaviRenderer(Context context) {
        this.context = context;
    }

    public void setSurfaceReadyListener(SurfaceReadyListener listener) {
        this.surfaceReadyListener = listener;
    }

    public void setTargetPosDeg(float targetPosDeg) {
        this.targetPosDeg = targetPosDeg;
    }

    public void setRoadBearingDeg(float roadBearingDeg) {
        this.roadBearingDeg = roadBearingDeg;
    }

    public void onRotationMatrixChanged(float[] matrix) {
        synchronized (rotationMatrix) {
            System.arraycopy(matrix, 0, rotationMatrix, 0, Math.min(matrix.length, rotationMatrix.length));
        }
    }

    public void setCameraRatio(float ratioX, float ratioY) {
        this.cameraRatioX = ratioX;
        this.cameraRatioY = ratioY;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES30.glGenTextures(1, textures, 0);
        GLES30.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        surfaceTexture = new SurfaceTexture(textures[0]);
        if (surfaceReadyListener != null) {
            surfaceReadyListener.onSurfaceReady(surfaceTexture);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES30.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT | GLES30.GL_DEPTH_BUFFER_BIT);
        if (surfaceTexture != null) {
            surfaceTexture.updateTexImage();
        }
    }

    /**
     * The surface that the camera preview renders into is ready.
     */
    public interface SurfaceReadyListener {
        void onSurfaceReady(SurfaceTexture surfaceTexture);
    }

    /**
     * A loaded guidance model: vertex positions (x, y, z), texture coordinates (u, v) and its texture.
     */
    public static class ObjData {
        public final float[] vertices;
        public final float[] textures;
        public final Bitmap texture;

        public ObjData(float[] vertices, float[] textures, Bitmap texture) {
            this.vertices = vertices;
            this.textures = textures;
            this.texture = texture;
        }
    }
}

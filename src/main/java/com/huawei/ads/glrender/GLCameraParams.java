package com.huawei.ads.glrender;

/**
 * A camera stream of the 3D scene: its name in the native renderer and its frame size.
 */
public class GLCameraParams {
    public final String name;

    public final int width;

    public final int height;

    public GLCameraParams(String name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }
}

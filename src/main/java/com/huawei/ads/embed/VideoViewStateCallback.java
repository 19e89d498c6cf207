package com.huawei.ads.embed;

/**
 * Told by the video decode view when its surface texture becomes available, is destroyed or
 * changes size.
 */
public interface VideoViewStateCallback {
    void onSurfaceTextureAvailable();

    void onSurfaceTextureDestroyed();

    void onSurfaceTextureSizeChanged(int width, int height);
}

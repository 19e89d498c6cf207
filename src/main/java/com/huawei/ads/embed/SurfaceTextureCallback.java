/*
 * Callback contract through which a SurfaceTexture's availability, size changes and destruction
 * are reported to a listener.
 */
package com.huawei.ads.embed;

public interface SurfaceTextureCallback {
    /**
     * SurfaceTexture 可用
     */
    void onSurfaceTextureAvailable();

    /**
     * SurfaceTexture 尺寸变化
     */
    void onSurfaceTextureSizeChanged(int width, int height);

    /**
     * SurfaceTexture 销毁
     */
    void onSurfaceTextureDestroyed();
}

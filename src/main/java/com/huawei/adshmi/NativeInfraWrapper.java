/*
 * Java entry point to the native rendering and messaging layer. A static method starts the JNI
 * agent's loop thread. Each instance forwards surface attach, render start and cleanup to its own
 * AdsRender, keyed by surface id.
 */
package com.huawei.adshmi;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.huawei.adshmi.infrastructure.api.AdsJniAgent;
import com.huawei.adshmi.infrastructure.api.AdsRender;

public class NativeInfraWrapper {

    public static native void setBackground(boolean isBackground);

    /**
     * 初始化Native JniAgent 方便应用程序调用。
     */
    public static void initAdsJniAgent() {
        AdsJniAgent.getInstance().initialize();
    }

    private final AdsRender adsRender = new AdsRender();

    public void attachSurface(SurfaceTexture surfaceTexture, int width, int height, String surfaceId) {
        // A new Surface wraps the texture on every attach.
        Surface surface = new Surface(surfaceTexture);
        adsRender.attachSurface(surface, width, height, surfaceId);
    }

    public void cleanRender(String surfaceId) {
        if (adsRender == null) {
            return;
        }
        adsRender.clearupWindow(surfaceId);
    }

    public void requestRender(Context context, String surfaceId) {
        adsRender.initRender(context.getAssets(), surfaceId);
    }

    static {
        // Runs at class initialization, so the library is loaded before any native method here can
        // be called.
        System.loadLibrary("mobileappnative");
    }
}

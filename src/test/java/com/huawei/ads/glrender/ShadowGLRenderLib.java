package com.huawei.ads.glrender;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the parking page's GL render library (libadsglrender.1, built for Android, not on this host):
 * the class loads without it, and the render loop's pause/resume and background flag, which the parking main page
 * calls on resume and pause, do nothing.
 */
@Implements(value = GLRenderLib.class, isInAndroidSdk = false)
public class ShadowGLRenderLib {
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void resumeRender() {
    }

    @Implementation
    protected static void pauseRender() {
    }

    @Implementation
    protected static void setBackground(boolean isBackground) {
    }
}

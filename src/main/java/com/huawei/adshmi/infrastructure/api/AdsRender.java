/*
 * Thin Java binding for native rendering; every method is implemented natively and keyed by a
 * surface id.
 */
package com.huawei.adshmi.infrastructure.api;

import android.content.res.AssetManager;
import android.view.Surface;

public class AdsRender {
    public native boolean attachSurface(Surface surface, int width, int height, String surfaceId);

    public native void clearupWindow(String surfaceId);

    public native void initRender(AssetManager am, String surfaceId);
}

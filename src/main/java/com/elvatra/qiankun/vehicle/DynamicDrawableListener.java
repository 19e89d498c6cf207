package com.elvatra.qiankun.vehicle;

import android.graphics.drawable.Drawable;

/**
 * Hears how ImageLoader.loadDrawableWithDefault ends: the loaded drawable, or the error drawable.
 */
public interface DynamicDrawableListener {
    void onResourceReady(Drawable resource);

    void onLoadFailed(Drawable errorDrawable);
}

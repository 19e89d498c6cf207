package com.elvatra.ads.qiankun.userservice;

import android.graphics.drawable.Drawable;

import app.core.ImageRequestBuilder;

public final class DrawableWrapper {
    public final ImageRequestBuilder target;

    /**
     * Returns this same instance, so the wrapped builder is shared with the caller.
     */
    public final DrawableWrapper asSelf() {
        return this;
    }

    /**
     * Loads the drawable into the given builder and returns that builder cast back to
     * ImageRequestBuilder.
     */
    public static ImageRequestBuilder applyTransform(Drawable drawable, ImageRequestBuilder imageRequestBuilder) {
        return (ImageRequestBuilder) imageRequestBuilder.load(drawable);
    }

    public DrawableWrapper(ImageRequestBuilder imageRequestBuilder) {
        this.target = imageRequestBuilder;
    }
}

package com.elvatra.ads.qiankun.userservice;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;

public final class DrawableWrapper {
    public final RequestBuilder target;

    /**
     * Returns this same instance, so the wrapped builder is shared with the caller.
     */
    public final DrawableWrapper asSelf() {
        return this;
    }

    /**
     * Loads the drawable into the given builder and returns that builder cast back to
     * RequestBuilder.
     */
    public static RequestBuilder applyTransform(Drawable drawable, RequestBuilder imageRequestBuilder) {
        return imageRequestBuilder.load(drawable);
    }

    public DrawableWrapper(RequestBuilder imageRequestBuilder) {
        this.target = imageRequestBuilder;
    }
}

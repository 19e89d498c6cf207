/*
 * Glide bitmap transformation that blurs each image with radius 20 by delegating to
 * BlurBitmapUtil, resizing it to the requested output size; the context given to the constructor
 * is kept for creating RenderScript.
 */
package com.huawei.businessui.baseui.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

/**
 * blur transformation
 *
 */
public class GlideBlurformation extends BitmapTransformation {
    private static final int BLUR_RADIUS = 20;

    private Context context;

    /**
     * constructor.
     *
     * @param context context
     */
    public GlideBlurformation(Context context) {
        this.context = context;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The pool is not used. The blurred bitmap is created by BlurBitmapUtil and is null when
        // RenderScript could not be created.
        return BlurBitmapUtil.instance().blurBitmap(context, toTransform, BLUR_RADIUS,
                outWidth, outHeight);
    }

    /**
     * update the disk cache key.
     *
     * @param messageDigest MessageDigest
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}

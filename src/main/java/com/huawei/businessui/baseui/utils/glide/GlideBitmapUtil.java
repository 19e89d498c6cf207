/*
 * Glide helpers for loading images into ImageViews and turning drawables into bitmaps.
 * createRequestOptions builds circle-cropped options with a placeholder and no memory cache.
 * loadBigImage loads a path into a custom target that sets the drawable, starts animations and
 * reports success or failure to an optional listener. loadImage loads a URL with memory cache
 * skipped and full disk caching. drawable2Bitmap handles bitmap, gradient and GIF drawables and
 * returns null for any other.
 */
package com.huawei.businessui.baseui.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;

/**
 * glide bitmap util
 *
 */
public class GlideBitmapUtil {
    /**
     * img load listener
     *
     */
    public interface OnImageLoadListener {
        /**
         * img load success listener.
         */
        void onSuccess();

        /**
         * img load failure listener.
         */
        void onFailure();
    }

    /**
     * bgId must name a drawable resource of the app; it is resolved immediately rather than when
     * the request runs.
     */
    public static RequestOptions createRequestOptions(int bgId) {
        return new RequestOptions()
                .placeholder(Utils.getApp().getResources().getDrawable(bgId))
                .skipMemoryCache(true)
                .transform(new CircleCrop());
    }

    /**
     * convert drawable to bitmap.
     *
     * @param drawable drawable
     * @return Bitmap Bitmap
     */
    public static Bitmap drawable2Bitmap(Drawable drawable) {
        // Returns the drawable's own bitmap object rather than a new one.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Any other drawable type, including null, yields null.
        if (!(drawable instanceof GradientDrawable) && !(drawable instanceof GifDrawable)) {
            return null;
        }
        // A zero or negative intrinsic size means there is nothing to size a bitmap by, so null is
        // returned.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        // Non-opaque drawables get ARGB_8888 to keep alpha; opaque ones use the smaller RGB_565.
        // The drawable is then drawn once at its intrinsic size.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * load big pic.
     *
     * @param context     context
     * @param imageDetail ImageView
     * @param picPath     picPath
     * @param listener    listener for status of resource load
     */
    public static void loadBigImage(Context context, final ImageView imageDetail, String picPath,
                                    final OnImageLoadListener listener) {
        Logger.i("GlideBitmapUtil", "loadBigImage path=" + picPath);
        // asDrawable lets GIFs and other animated results come through as Drawables, which the
        // target starts when they are Animatable.
        RequestBuilder<Drawable> builder = Glide.with(context)
                .asDrawable()
                .load(picPath);
        builder.into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable placeholder, @Nullable Transition<? super Drawable> transition) {
                imageDetail.setImageDrawable(placeholder);
                // Starting here makes animated results play as soon as they are set on the view.
                if (placeholder instanceof Animatable) {
                    ((Animatable) placeholder).start();
                }
                if (null != listener) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Glide calls this when the target is cleared; the given drawable, possibly null,
                // replaces the loaded one so the view stops showing the released resource.
                imageDetail.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (null != listener) {
                    listener.onFailure();
                }
            }
        });
    }

    public static void loadImage(Context context, ImageView imageView, String url,
                                 RequestListener<Drawable> requestListener) {
        // Memory cache is skipped while DiskCacheStrategy.ALL keeps both source and transformed
        // data on disk; requestListener receives Glide's success and failure callbacks before the
        // view is set.
        Glide.with(context)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(requestListener)
                .into(imageView);
    }
}

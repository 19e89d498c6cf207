/*
 * Loads an image described by LoadImageOptions through Glide as a Drawable and delivers it to an
 * ImageLoadTarget built from the same options. It picks one source and sets a decode format, a
 * scaling mode, no disk caching, an optional placeholder and error image, and a size override,
 * then starts the request. If the options name no usable source, nothing is requested and no
 * target is created.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.open.aweme.core.OpenImageService;
import com.bytedance.sdk.open.aweme.core.image.LoadImageOptions;
import kotlin.jvm.internal.Intrinsics;

public final class GlideImageService implements OpenImageService {
    @Override
    public void loadImage(Context context, LoadImageOptions loadImageOptions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loadImageOptions, "options");
        RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(context).asDrawable();
        // Stays null unless a source is found; the branches below set the precedence file, then
        // drawable id, then uri, then url.
        RequestBuilder<Drawable> imageRequestBuilder = null;
        if (loadImageOptions.file != null) {
            imageRequestBuilder = requestBuilder.load(loadImageOptions.file);
        } else {
            int drawableResId = loadImageOptions.drawableResId;
            // Resource ids count only when positive, so 0 or a negative id falls through to the
            // uri and url checks.
            if (drawableResId > 0) {
                imageRequestBuilder = requestBuilder.load(drawableResId);
            } else if (loadImageOptions.uri != null) {
                imageRequestBuilder = requestBuilder.load(loadImageOptions.uri);
            } else if (!(loadImageOptions.url == null || loadImageOptions.url.length() == 0)) {
                imageRequestBuilder = requestBuilder.load(loadImageOptions.url);
            }
        }
        // With no source the method returns silently and the caller gets no callback.
        if (imageRequestBuilder != null) {
            DecodeFormat decodeFormat = DecodeFormat.PREFER_ARGB_8888;
            // Only an exact RGB_565 config switches formats; a null config or any other config
            // keeps ARGB_8888.
            if (loadImageOptions.config == Bitmap.Config.RGB_565) {
                decodeFormat = DecodeFormat.PREFER_RGB_565;
            }
            RequestOptions baseOptions = new RequestOptions();
            ChargeSdkConfig.checkNotNull(decodeFormat);
            // Applies the same format to both the bitmap downsampler and GIF decoding, so still
            // images and GIF frames decode alike.
            RequestOptions errorOf = baseOptions.set(Downsampler.DECODE_FORMAT, decodeFormat)
                    .set(GifOptions.DECODE_FORMAT, decodeFormat);
            // centerCrop wins when both crop flags are set; fitCenter applies only when neither
            // flag is set.
            if (loadImageOptions.isCenterCrop) {
                errorOf.centerCrop();
            } else if (loadImageOptions.isCenterInside) {
                errorOf.centerInside();
            } else {
                errorOf.fitCenter();
            }
            RequestOptions targetOf = errorOf
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            // A placeholder Drawable takes precedence over placeholderResId, and the id is used
            // only when positive.
            if (loadImageOptions.placeholder != null) {
                targetOf.placeholder(loadImageOptions.placeholder);
            } else {
                int placeholderResId = loadImageOptions.placeholderResId;
                if (placeholderResId > 0) {
                    targetOf.placeholder(placeholderResId);
                }
            }
            if (loadImageOptions.errorResId > 0) {
                targetOf.error(loadImageOptions.errorResId);
            }
            // The result is forced to the requested targetWidth by targetHeight.
            RequestBuilder<Drawable> request = imageRequestBuilder.apply(targetOf.override(loadImageOptions.targetWidth, loadImageOptions.targetHeight));
            if (request != null) {
                request.into(new ImageLoadTarget(loadImageOptions));
            }
        }
    }
}

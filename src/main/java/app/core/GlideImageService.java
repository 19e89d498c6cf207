package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.load.DecodeFormat;
import com.bytedance.sdk.open.aweme.core.OpenImageService;
import com.bytedance.sdk.open.aweme.core.image.LoadImageOptions;
import kotlin.jvm.internal.Intrinsics;

public final class GlideImageService implements OpenImageService {
    @Override
    public void loadImage(Context context, LoadImageOptions loadImageOptions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loadImageOptions, "options");
        ImageRequestBuilder requestBuilder = com.bumptech.glide.Glide.with(context).c();
        ImageRequestBuilder imageRequestBuilder = null;
        // The source is chosen in this order: file, drawableResId above 0, uri, then a non-empty
        // url. With none of these, nothing is loaded.
        if (loadImageOptions.file != null) {
            imageRequestBuilder = requestBuilder.loadFile(loadImageOptions.file);
        } else {
            int drawableResId = loadImageOptions.drawableResId;
            if (drawableResId > 0) {
                imageRequestBuilder = requestBuilder.loadResource(drawableResId);
            } else if (loadImageOptions.uri != null) {
                imageRequestBuilder = requestBuilder.loadUri(loadImageOptions.uri);
            } else if (!(loadImageOptions.url == null || loadImageOptions.url.length() == 0)) {
                imageRequestBuilder = requestBuilder.loadUrl(loadImageOptions.url);
            }
        }
        if (imageRequestBuilder != null) {
            // ARGB_8888 is used unless config is RGB_565, and the same format applies to both
            // bitmap and GIF decoding.
            DecodeFormat decodeFormat = DecodeFormat.PREFER_ARGB_8888;
            if (loadImageOptions.config == Bitmap.Config.RGB_565) {
                decodeFormat = DecodeFormat.PREFER_RGB_565;
            }
            ImageOptionsBase baseOptions = new TypedKey();
            ChargeSdkConfig.checkNotNull(decodeFormat);
            ImageOptionsBase errorOf = (TypedKey) baseOptions.set(BitmapDecodeOptions.DECODE_FORMAT, decodeFormat)
                    .set(GifDecodeOptions.DECODE_FORMAT, decodeFormat);
            // centerCrop wins over centerInside, and fitCenter is used when neither is set.
            if (loadImageOptions.isCenterCrop) {
                errorOf.centerCrop();
            } else if (loadImageOptions.isCenterInside) {
                errorOf.centerInside();
            } else {
                errorOf.fitCenter();
            }
            ImageOptionsBase targetOf = (TypedKey) errorOf
                    .cacheStrategy(CacheStrategy.noCache);
            // A placeholder drawable beats placeholderResId, and resource ids of 0 or less are
            // ignored, as is errorResId.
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
            ImageRequestBuilder request = imageRequestBuilder.applyOptions(targetOf.overrideSize(loadImageOptions.targetWidth, loadImageOptions.targetHeight));
            if (request != null) {
                request.into(new ImageLoadTarget(loadImageOptions), request);
            }
        }
    }
}

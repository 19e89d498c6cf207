/*
 * Static Glide helpers that load URLs into ImageViews, drawable listeners or bitmap callbacks. The
 * two main paths, loadBigImage and loadImage, build RequestOptions for decode format, disk
 * caching, placeholder and error resource, then end in loadInto. The other overloads fill in
 * default arguments, some through a bit mask, before calling those paths. In both paths the error
 * resource also serves as the placeholder, and the placeholder is applied only when the view is
 * empty or the caller forces it.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elvatra.qiankun.vehicle.DynamicDrawableListener;
import java.util.Objects;
import com.elvatra.qiankun.base.R;
import kotlin.jvm.functions.Function1;

public final class ImageLoader {
    /**
     * Shared instance; every method is static, so it carries no state.
     */
    public static final ImageLoader instance = new ImageLoader();

    /**
     * Big-image path: prefers ARGB_8888 decoding, loads at original size with high priority and
     * caches all data, using i as the error image and possibly as the placeholder.
     */
    public static void loadBigImage(Context context, String str, ImageView imageView, int i, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Logger2.INSTANCE.debug("Glide", "loadBigImage:", String.valueOf(str));
        DecodeFormat format = DecodeFormat.PREFER_ARGB_8888;
        RequestOptions defaultOptions = new RequestOptions();
        Objects.requireNonNull(format);
        RequestOptions be0 = defaultOptions.set(Downsampler.DECODE_FORMAT, format).set(GifOptions.DECODE_FORMAT, format);
        // Integer.MIN_VALUE for both sides is Glide's original-size marker, so the image is not
        // downsampled to fit the view.
        RequestOptions configOptions = be0.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        RequestOptions configOptions2 = configOptions.priority(Priority.HIGH);
        RequestOptions be02 = configOptions2.diskCacheStrategy(DiskCacheStrategy.ALL);
        // When the view already shows a drawable and z is false, no placeholder is set; i is
        // always set as the error image.
        if (imageView.getDrawable() == null || z) {
            be02.placeholder(i);
        }
        RequestOptions baseRequestOptions = be02.error(i);
        Intrinsics.checkNotNullExpressionValue(baseRequestOptions, "formatOf(DecodeFormat.PR\u2026       .error(resourceId)");
        loadInto(context, str, baseRequestOptions, imageView);
    }

    public static void loadBigImageWithDefault$default(Context context, String url, ImageView imageView, int error, boolean clearCache, int i) {
        // Mask bit 8 replaces the error resource with the default placeholder, and bit 16 resets
        // the boolean to false. Mask 24 applies both, while mask 16 keeps the caller's error id.
        if ((i & 8) != 0) {
            error = R.mipmap.ic_placeholder;
        }
        if ((i & 16) != 0) {
            clearCache = false;
        }
        loadBigImage(context, url, imageView, error, clearCache);
    }

    public static void loadBigImageWithDefault(Context context, String url, ImageView imageView, int error, boolean clearCache, int i) {
        loadBigImageWithDefault$default(context, url, imageView, error, clearCache, i);
    }

    public static void loadBigImageWithDefault(Context context, String url, ImageView imageView) {
        // Mask 24: the default error image and no forced placeholder; the 0 passed for error is
        // ignored.
        loadBigImageWithDefault$default(context, url, imageView, 0, false, 24);
    }

    public static void loadBigImageWithDefault(Context context, String url, ImageView imageView, int error) {
        loadBigImageWithDefault$default(context, url, imageView, error, false, 16);
    }

    public static void loadBigImageWithDefault(Context context, String url, ImageView imageView, boolean clearCache) {
        // Mask 8: the 0 passed for error is replaced by the default placeholder, while the
        // caller's boolean is kept.
        loadBigImageWithDefault$default(context, url, imageView, 0, clearCache, 8);
    }

    public static void loadBigImage(Context context, String url, ImageView imageView) {
        // Behaves like the three-argument loadBigImageWithDefault.
        loadBigImageWithDefault$default(context, url, imageView, 0, false, 24);
    }

    public static void loadBigImage(Context context, String url, ImageView imageView, boolean clearCache) {
        loadBigImageWithDefault$default(context, url, imageView, 0, clearCache, 8);
    }

    /**
     * Loads the drawable at url for the listener, with the default placeholder as its error image.
     */
    public static void loadDrawableWithDefault(Context context, String url, DynamicDrawableListener listener) {
        Glide.with(context).load(url).apply(new RequestOptions().error(R.mipmap.ic_placeholder)).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                listener.onResourceReady(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                listener.onLoadFailed(errorDrawable);
            }

            // Clearing the target does not notify the listener.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /**
     * When size is non-null it must hold at least two entries, width then height, and the bitmap
     * is resized and center-cropped to them. The result goes to callback through a CallbackTarget.
     */
    public static void loadBitmap(Context context, String url, Integer[] size, Function1 callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        DecodeFormat format = DecodeFormat.PREFER_ARGB_8888;
        RequestOptions defaultOptions = new RequestOptions();
        Objects.requireNonNull(format);
        // dontAnimate turns off Glide's transition animation for this bitmap.
        RequestOptions be02 = defaultOptions.set(Downsampler.DECODE_FORMAT, format).set(GifOptions.DECODE_FORMAT, format).dontAnimate();
        if (size != null) {
            be02 = be02.override(size[0].intValue(), size[1].intValue()).centerCrop();
        }
        RequestOptions cachedOptions = be02.diskCacheStrategy(DiskCacheStrategy.ALL);
        Intrinsics.checkNotNullExpressionValue(cachedOptions, "formatOf(DecodeFormat.PR\u2026gy(DiskCacheStrategy.ALL)");
        RequestOptions options = cachedOptions;
        Logger2.INSTANCE.debug("Glide", "loadBitmap:", String.valueOf(url));
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(url).apply(options);
        builder.into(new CallbackTarget<Bitmap>(callback, 0));
    }

    public static void loadImage(Context context, String str, ImageView imageView, int i, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Logger2.INSTANCE.debug("Glide", "loadImage:", String.valueOf(str));
        // RGB_565 uses two bytes per pixel, half of ARGB_8888, and has no alpha channel, so
        // transparent images lose their transparency here.
        DecodeFormat format = DecodeFormat.PREFER_RGB_565;
        RequestOptions defaultOptions = new RequestOptions();
        Objects.requireNonNull(format);
        RequestOptions be0 = defaultOptions.set(Downsampler.DECODE_FORMAT, format).set(GifOptions.DECODE_FORMAT, format);
        // Unlike loadBigImage, there is no size override or priority, so Glide sizes the image to
        // the target view.
        RequestOptions cachedOptions = be0.diskCacheStrategy(DiskCacheStrategy.ALL);
        if (imageView.getDrawable() == null || z) {
            cachedOptions.placeholder(i);
        }
        RequestOptions baseRequestOptions = cachedOptions.error(i);
        Intrinsics.checkNotNullExpressionValue(baseRequestOptions, "formatOf(DecodeFormat.PR\u2026      }.error(resourceId)");
        loadInto(context, str, baseRequestOptions, imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int error) {
        // force is false, so the placeholder shows only when the view is empty.
        loadImage(context, url, imageView, error, false);
    }

    /**
     * Default-argument bridge: bit 8 of the mask means use the default placeholder, bit 16 means
     * no forced placeholder.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int error, boolean force, int i) {
        if ((i & 8) != 0) {
            error = R.mipmap.ic_placeholder;
        }
        if ((i & 16) != 0) {
            force = false;
        }
        loadImage(context, url, imageView, error, force);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int error, int i) {
        // Passes false for force; the mask then decides the error resource and whether force stays
        // false.
        loadImage(context, url, imageView, error, false, i);
    }

    /**
     * The suffix check ignores case, so ".WEBP" also matches; a null URL takes the branch with
     * options.
     */
    public static void loadInto(Context context, String str, RequestOptions options, ImageView imageView) {
        // .webp sources are loaded without the request options
        if (str != null && StringsKt.endsWith(str, ".webp", true)) {
            Glide.with(context).load(str).into(imageView);
        } else {
            Glide.with(context).load(str).apply(options).into(imageView);
        }
    }

    public static void loadImageWithDefault$default(Context context, String url, ImageView imageView, int error, int i) {
        if ((i & 8) != 0) {
            error = R.mipmap.ic_placeholder;
        }
        // This path always forces the placeholder, whatever the mask holds besides bit 8.
        loadImage(context, url, imageView, error, true);
    }

    public static void loadImageWithDefault(Context context, String url, ImageView imageView, int error, int i) {
        loadImageWithDefault$default(context, url, imageView, error, i);
    }

    public static void loadImageWithDefault(Context context, String url, ImageView imageView, int error) {
        // Forces the placeholder even when the view already shows an image.
        loadImage(context, url, imageView, error, true);
    }
}

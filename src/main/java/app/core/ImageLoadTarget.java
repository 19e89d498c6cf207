/*
 * Glide target that routes an image load result to a LoadImageOptions. The drawable goes into the
 * options' target view, and the outcome goes to its optional BitmapLoadCallback.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bytedance.sdk.open.aweme.core.image.BitmapLoadCallback;
import com.bytedance.sdk.open.aweme.core.image.LoadImageOptions;

import java.io.FileNotFoundException;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageLoadTarget extends SimpleTarget {
    public final LoadImageOptions options;

    public ImageLoadTarget(LoadImageOptions loadImageOptions) {
        this.options = loadImageOptions;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        // Failure is reported as a FileNotFoundException with the message "onLoadFailed", whatever
        // the real cause. Without a callback, nothing is reported.
        BitmapLoadCallback callBack = this.options.bitmapLoadCallBack;
        if (callBack != null) {
            callBack.onFail(new FileNotFoundException("onLoadFailed"));
        }
    }

    @Override
    public final void onResourceReady(Object obj, Transition cache2) {
        // The resource is cast to Drawable, so the request must load drawables. A target that is
        // not an ImageView is skipped, but onSuccess still fires.
        Drawable drawable = (Drawable) obj;
        LoadImageOptions loadImageOptions = this.options;
        View targetView = loadImageOptions.targetView;
        ImageView imageView = targetView instanceof ImageView ? (ImageView) targetView : null;
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
        BitmapLoadCallback callBack = loadImageOptions.bitmapLoadCallBack;
        if (callBack != null) {
            callBack.onSuccess();
        }
    }
}

package app.core;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.functions.Function1;

/**
 * Glide target that hands the loaded resource to a callback (ImageLoader.loadBitmap).
 */
public final class CallbackTarget<T> extends CustomTarget<T> {
    public final Function1 callback;
    public final int kind;

    public CallbackTarget(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        callback.invoke(resource);
    }

    /** A failed load hands on null: the callbacks take it as the picture failing. */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        callback.invoke(null);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Nothing of the resource is held here, so there is nothing to release.
    }
}

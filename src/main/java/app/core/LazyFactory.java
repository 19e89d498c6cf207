package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * The project's synchronized lazy for its suppliers, and a bitmap scaled to its parent's size.
 */
public final class LazyFactory {

    private LazyFactory() {
    }

    /**
     * The project's suppliers get the project's own synchronized lazy, which the callers that keep a
     * SynchronizedLazy hold.
     */
    public static <T> SynchronizedLazy<T> lazy(ValueSupplier3<? extends T> initializer) {
        return new SynchronizedLazy<>(initializer, null);
    }

    /** The bitmap scaled to the parent's size: the screen width by the height above the parent. */
    public static Drawable resizeDrawableByParent(Context context, Bitmap bitmap, float parentToTopHeight, float screenWidth) {
        Bitmap resized = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(screenWidth)),
                Math.max(1, Math.round(parentToTopHeight)), true);
        return new BitmapDrawable(context.getResources(), resized);
    }
}

package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.util.Util;

/**
 * An animated image decoded by ImageDecoder, held as glide holds its animated drawables: sized as
 * two ARGB_8888 frames, stopped and released when recycled.
 */
public final class AnimatedDrawableResource extends DrawableResource<Drawable> {
    public final int kind;

    public AnimatedDrawableResource(AnimatedImageDrawable drawable, int kind) {
        super(drawable);
        this.kind = kind;
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return Drawable.class;
    }

    @Override
    public int getSize() {
        return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight()
                * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
    }

    @Override
    public void recycle() {
        AnimatedImageDrawable animated = (AnimatedImageDrawable) drawable;
        animated.stop();
        animated.clearAnimationCallbacks();
    }
}

/*
 * Drawable constant state that wraps a GifFrameSource so Android can create new GifDrawable
 * instances from it. Each drawable it produces is built from this same state object.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class GifDrawableState extends Drawable.ConstantState {
    public final GifFrameSource state;

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        return new GifDrawable(this);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        // The Resources argument is ignored, so both overloads build the same drawable.
        return new GifDrawable(this);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // Reports no configuration changes that would invalidate this state.
        return 0;
    }

    public GifDrawableState(GifFrameSource frameSource) {
        this.state = frameSource;
    }
}

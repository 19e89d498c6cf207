/*
 * Glide-backed image request manager that keeps its request options in the Glide options type and
 * produces GlideRequestBuilder instances. Every builder-returning override either creates a
 * GlideRequestBuilder directly or casts the parent's result to that type.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

/**
 * An {@link ImageRequestManager} for Glide that creates {@link GlideRequestBuilder}s.
 */
public final class GlideRequestManager extends ImageRequestManager {
    public GlideRequestManager(
            com.bumptech.glide.Glide glide,
            ResultListener3 
            treeNode,
            RequestTracker requestTracker,
            Context context
    ) {
		super(glide, 
            treeNode, 
            requestTracker,
            context
            );
	}

    @Override
    public final void setRequestOptions(RequestOptionsBase requestOptions) {
        // Options already of the Glide type are stored as given. Any other options are applied
        // onto a new GlideRequestOptions, so options set through this method reach the parent as
        // the Glide type.
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(  // Glide的标准行为，即确保基础选项类型正确
                    new GlideRequestOptions().apply(requestOptions));
        }
    }
    @Override
    public final ImageRequestBuilder as(Class class_) {
		// Typed builders are created here from the glide and context fields held by the parent,
		// with this manager as their owner.
		return new GlideRequestBuilder(this.glide,this,class_,this.context);
	}
    @Override
    public final ImageRequestBuilder asBitmap() {
        return (GlideRequestBuilder) super.asBitmap();
    }
    @Override
    public final ImageRequestBuilder asDrawable() {
        // Goes straight to as(Drawable.class) instead of the parent's asDrawable, so the builder
        // always comes from the override above.
        return (GlideRequestBuilder) as(Drawable.class);
    }
    @Override
    public final ImageRequestBuilder asGif() {
        return (GlideRequestBuilder) super.asGif();
    }
    @Override
    public final ImageRequestBuilder load(Bitmap bitmap) {
        // Each load overload defers to the parent and casts the returned builder. A builder of any
        // other type would fail here with ClassCastException.
        return (GlideRequestBuilder) super.load(bitmap);
    }
    @Override
    public final ImageRequestBuilder load(Uri uri) {
        return (GlideRequestBuilder) super.load(uri);
    }
    @Override
    public final ImageRequestBuilder load(File file) {
        return (GlideRequestBuilder) super.load(file);
    }
    @Override
    public final ImageRequestBuilder load(Integer integer) {
        return (GlideRequestBuilder) super.load(integer);
    }
    @Override
    public final ImageRequestBuilder load(Object object) {
        return (GlideRequestBuilder) super.load(object);
    }
    @Override
    public final ImageRequestBuilder load(String string) {
        return (GlideRequestBuilder) super.load(string);
    }
}

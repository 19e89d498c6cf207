package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * A Glide request listener under the project's name, whose callbacks see the target as an
 * ImageTarget. As with Glide, returning true tells Glide the callback has handled the result
 * itself.
 */
public abstract class ImageLoadListener<R> implements RequestListener<R> {
    public abstract boolean onResourceReady(@NonNull R resource, @NonNull Object model, ImageTarget<R> target,
        @NonNull DataSource dataSource, boolean isFirstResource);

    public abstract boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model,
        @NonNull ImageTarget<R> target, boolean isFirstResource);

    static <R> ImageTarget<R> asImageTarget(Target<R> target) {
        return target instanceof ImageTarget ? (ImageTarget<R>) target : new ImageTarget<>(target);
    }

    @Override
    public final boolean onResourceReady(@NonNull R resource, @NonNull Object model, Target<R> target,
        @NonNull DataSource dataSource, boolean isFirstResource) {
        return onResourceReady(resource, model, asImageTarget(target), dataSource, isFirstResource);
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<R> target,
        boolean isFirstResource) {
        return onLoadFailed(e, model, asImageTarget(target), isFirstResource);
    }
}

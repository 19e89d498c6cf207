package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Glide request options under the project's name: Glide's own options, plus the project's names
 * for the disk cache choice (the CacheStrategy presets), the animation pool and the required or
 * optional transform, each handed on to Glide.
 */
public class ImageRequestOptions extends BaseRequestOptions<ImageRequestOptions> {
    /**
     * The Glide disk cache strategy that a CacheStrategy preset names; a strategy that is none of
     * the presets leaves the choice to Glide.
     */
    static DiskCacheStrategy toDiskCacheStrategy(CacheStrategy strategy) {
        if (strategy == CacheStrategy.noCache) {
            return DiskCacheStrategy.NONE;
        } else if (strategy == CacheStrategy.dataCache) {
            return DiskCacheStrategy.DATA;
        } else if (strategy == CacheStrategy.resourceCache) {
            return DiskCacheStrategy.RESOURCE;
        } else if (strategy == CacheStrategy.allCache) {
            return DiskCacheStrategy.ALL;
        }
        return DiskCacheStrategy.AUTOMATIC;
    }

    @NonNull
    public ImageRequestOptions cacheStrategy(@NonNull CacheStrategy strategy) {
        return diskCacheStrategy(toDiskCacheStrategy(strategy));
    }

    @NonNull
    public ImageRequestOptions diskCacheStrategy(@NonNull CacheStrategy strategy) {
        return diskCacheStrategy(toDiskCacheStrategy(strategy));
    }

    @NonNull
    public ImageRequestOptions useAnimationPool() {
        return useAnimationPool(true);
    }

    /**
     * A required transform fails the load when it cannot be applied to the decoded type; an
     * optional one is skipped then.
     */
    @NonNull
    public ImageRequestOptions transform(@NonNull Transformation<Bitmap> transformation, boolean isRequired) {
        return isRequired ? transform(transformation) : optionalTransform(transformation);
    }
}

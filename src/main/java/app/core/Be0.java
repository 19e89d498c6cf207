package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Glide request options under a shortened name, with the shortened name J of the required or
 * optional transform handed on to Glide.
 */
public class Be0 extends BaseRequestOptions<Be0> {
    /**
     * A required transform fails the load when it cannot be applied to the decoded type; an
     * optional one is skipped then.
     */
    @NonNull
    public Be0 J(@NonNull Transformation<Bitmap> transformation, boolean isRequired) {
        return isRequired ? transform(transformation) : optionalTransform(transformation);
    }
}

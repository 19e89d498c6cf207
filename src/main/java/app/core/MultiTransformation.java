/*
 * Chains several Transformations into one. transform feeds each step's output into the next step
 * in the given order, and updateDiskCacheKey lets every step write into the same digest in that
 * same order, so the cache key depends on both the steps and their order. Equality and the hash
 * code come only from the list of steps.
 */
package app.core;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiTransformation implements Transformation {
    public final List transformations;

    public MultiTransformation(Transformation... transformationArray) {
        // An empty chain is rejected, so transform always runs at least one step.
        if (transformationArray.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        } else {
            // Arrays.asList keeps the argument order, and that order is the order in which the
            // steps are applied and hashed.
            this.transformations = Arrays.asList(transformationArray);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof MultiTransformation && this.transformations.equals(((MultiTransformation)obj).transformations);
    }

    @Override
    public final int hashCode() {
        return this.transformations.hashCode();
    }

    @Override
    public final Resource transform(Context context, Resource resource, int width, int height) {
        Resource current = resource;
        Iterator iterator = this.transformations.iterator();

        while (iterator.hasNext()) {
            // Example with steps A then B on input r: A yields r1 and B yields r2; r1 is recycled,
            // while r and the returned r2 are not.
            Resource transformed = ((Transformation) iterator.next()).transform(context, current, width, height);
            // Intermediate results are recycled; the original input and the new result are not.
            if (current != null && !current.equals(resource) && !current.equals(transformed)) {
                current.recycle();
            }

            current = transformed;
        }

        return current;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        Iterator iterator = this.transformations.iterator();

        while (iterator.hasNext()) {
            ((Transformation) iterator.next()).updateDiskCacheKey(messageDigest);
        }
    }
}

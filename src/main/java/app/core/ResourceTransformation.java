/*
 * Declares a single operation that maps a Glide Resource and its Options to a resulting Resource.
 */
package app.core;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformation {
    Resource transformResource(Resource resource, Options options);
}

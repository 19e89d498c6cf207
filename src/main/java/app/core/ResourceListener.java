/*
 * Listener called when a Glide load fails or its resource is ready, given the model, the target
 * and a flag; each method returns a boolean.
 */
package app.core;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface ResourceListener {
    boolean onLoadFailed(GlideException glideException, Object obj, SizedRequestTarget sizedRequestTarget, boolean z);

    boolean onResourceReady(Object resource, Object obj, SizedRequestTarget sizedRequestTarget, DataSource dataSource, boolean z);
}

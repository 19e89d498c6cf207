/*
 * A shared zero-argument function that builds a fresh ActivityPostAdapter on every invoke(), so
 * callers never share one adapter through INSTANCE.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.community.activity.ActivityPostAdapter;

public final class ActivityPostAdapterFactory extends Lambda implements ValueSupplier3 {
    public static final ActivityPostAdapterFactory INSTANCE = new ActivityPostAdapterFactory();

    public ActivityPostAdapterFactory() {
        // Arity 0 matches the no-argument invoke().
        super(0);
    }

    @Override
    public final ActivityPostAdapter invoke() {
        return new ActivityPostAdapter();
    }
}

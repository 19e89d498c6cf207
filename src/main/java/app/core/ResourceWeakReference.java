/*
 * Weak reference to a decoded resource, registered with a reference queue. It keeps the cache key
 * and, for cacheable resources when the flag is set, a strong handle.
 */
package app.core;

import com.bumptech.glide.load.Key;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakReference extends WeakReference {
    public final Key key;
    public ResourceHandle resourceRef;
    public final boolean isTracked;

    public ResourceWeakReference(Key cacheKey, DecodedResource decodedResource, ReferenceQueue referenceQueue, boolean z) {
        super(decodedResource, referenceQueue);
        ResourceHandle resourceHandle;
        ChargeSdkConfig.requireNonNull(cacheKey, "Argument must not be null");
        this.key = cacheKey;
        // Example: a cacheable resource with z false stores no handle but still sets isTracked
        // true; when a handle is taken, it must not be null.
        if (decodedResource.cacheable && z) {
            resourceHandle = decodedResource.handle;
            ChargeSdkConfig.requireNonNull(resourceHandle, "Argument must not be null");
        } else {
            resourceHandle = null;
        }
        this.resourceRef = resourceHandle;
        this.isTracked = decodedResource.cacheable;
    }
}

/*
 * Zero-argument factory that creates a new HealthInfoHolder for the smart list fragment on each
 * call; it caches nothing itself.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehicle.SmartListFragment;

public final class StorageHealthLambda extends Lambda implements ValueSupplier3 {
    final SmartListFragment fragment;

    public StorageHealthLambda(SmartListFragment smartListFragment) {
        super(0);
        this.fragment = smartListFragment;
    }

    @Override
    public final HealthInfoHolder invoke() {
        return new HealthInfoHolder(this.fragment);
    }
}

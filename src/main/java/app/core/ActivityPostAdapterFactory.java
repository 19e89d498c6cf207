package app.core;

import com.elvatra.qiankun.community.activity.ActivityPostAdapter;

/**
 * Stateless singleton supplier. Each invoke() creates a new ActivityPostAdapter.
 */
public final class ActivityPostAdapterFactory extends LambdaBase implements ValueSupplier3 {
    public static final ActivityPostAdapterFactory INSTANCE = new ActivityPostAdapterFactory();

    public ActivityPostAdapterFactory() {
        super(0);
    }

    @Override
    public final ActivityPostAdapter invoke() {
        return new ActivityPostAdapter();
    }
}

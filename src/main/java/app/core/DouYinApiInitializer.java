package app.core;

import android.app.Activity;

import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

/**
 * Builds the Douyin open API for an activity, for a lazy value.
 */
public final class DouYinApiInitializer implements ValueSupplier3<DouYinOpenApi> {
    private final Activity activity;

    public DouYinApiInitializer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public DouYinOpenApi invoke() {
        return DouYinOpenApiFactory.create(activity);
    }
}

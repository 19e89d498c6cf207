/*
 * Zero-argument Kotlin lambda that builds a fresh ActivityBannerAdapter on every invoke call.
 * INSTANCE holds no state, so it can be shared instead of allocating a new supplier.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.community.activity.ActivityBannerAdapter;

public final class BannerAdapterSupplier extends Lambda implements ValueSupplier3 {

    public static final BannerAdapterSupplier INSTANCE = new BannerAdapterSupplier();

    public BannerAdapterSupplier() {
        // Arity 0 tells the Lambda base that the function takes no arguments.
        super(0);
    }

    @Override // app.core.ValueSupplier3
    public final ActivityBannerAdapter invoke() {
        return new ActivityBannerAdapter();
    }
}

/*
 * Zero-argument lambda whose invoke builds a new BannerAdapter on every call. INSTANCE is the one
 * shared, stateless instance, created once in the static initializer.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.mall.BannerAdapter;

public final class BannerAdapterFactory extends Lambda implements ValueSupplier3 {
    public static final BannerAdapterFactory INSTANCE;

    @Override
    public final BannerAdapter invoke() {
        return new BannerAdapter();
    }

    public BannerAdapterFactory() {
        super(0);
    }

    static {
        BannerAdapterFactory bannerAdapterFactory;
        bannerAdapterFactory = new BannerAdapterFactory();
        INSTANCE = bannerAdapterFactory;
    }
}

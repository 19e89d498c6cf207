/*
 * Shared, stateless supplier whose invoke builds a new GoodsAdapter on every call, so callers
 * never share an adapter instance.
 */
package app.core;

import com.elvatra.qiankun.mall.GoodsAdapter;
import kotlin.jvm.internal.Lambda;

public final class GoodsAdapterFactory3 extends Lambda implements ValueSupplier3 {
    public static final GoodsAdapterFactory3 INSTANCE = new GoodsAdapterFactory3();

    public GoodsAdapterFactory3() {
        super(0);
    }

    @Override
    public final GoodsAdapter invoke() {
        return new GoodsAdapter();
    }
}

/*
 * Supplies a new GoodsAdapter on every invoke through one shared instance; super(0) marks the
 * function as taking no arguments.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.mall.GoodsAdapter;

public final class GoodsAdapterFactory extends Lambda implements ValueSupplier3 {
    public static final GoodsAdapterFactory INSTANCE = new GoodsAdapterFactory();

    @Override
    public final GoodsAdapter invoke() {
        return new GoodsAdapter();
    }

    public GoodsAdapterFactory() {
        super(0);
    }
}

/*
 * A zero-argument factory that returns a new GoodsGroupAdapter on each invoke; the shared INSTANCE
 * can be passed wherever a Function0 is expected.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.mall.GoodsGroupAdapter;
import kotlin.jvm.functions.Function0;

public final class GoodsGroupAdapterFactory2 extends Lambda implements Function0 {
    public static final GoodsGroupAdapterFactory2 INSTANCE = new GoodsGroupAdapterFactory2();

    public GoodsGroupAdapterFactory2() {
        super(0);
    }

    @Override
    public final GoodsGroupAdapter invoke() {
        return new GoodsGroupAdapter();
    }
}

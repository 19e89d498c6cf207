/*
 * Three-argument function that builds a SyncHandler from its outer SyncSource and the second
 * argument. The first argument goes through StringFormatter.ensureNull and is then replaced by
 * null, and the third is ignored.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

public final class SyncFunction extends Lambda implements Invokable3 {
    final SyncSource outer;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        StringFormatter.ensureNull(obj);
        return invoke(null, obj2, obj3);
    }

    public final Invokable1 invoke(SelectTarget selectTarget, Object obj, Object obj2) {
        return new SyncHandler(this.outer, obj);
    }

    public SyncFunction(SyncSource syncSource) {
        super(3);
        this.outer = syncSource;
    }
}

/*
 * Zero-argument function object whose invoke builds a fresh BonusListAdapter on every call;
 * INSTANCE holds no state, so one shared instance serves all callers.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.mine.bonus.BonusListAdapter;

public final class BonusListAdapterFactory extends Lambda implements ValueSupplier3 {
    public static final BonusListAdapterFactory INSTANCE = new BonusListAdapterFactory();

    public BonusListAdapterFactory() {
        super(0);
    }

    @Override
    public final BonusListAdapter invoke() {
        return new BonusListAdapter();
    }
}

/*
 * Zero-argument function that builds a new SingleSelectAdapter on each invoke. Because it holds no
 * state, a single shared INSTANCE is enough.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.aircondition.adapter.SingleSelectAdapter;

import kotlin.jvm.functions.Function0;

public final class SingleSelectAdapterFactory extends Lambda implements Function0 {
    public static final SingleSelectAdapterFactory INSTANCE = new SingleSelectAdapterFactory();

    @Override
    public final SingleSelectAdapter invoke() {
        return new SingleSelectAdapter();
    }

    public SingleSelectAdapterFactory() {
        super(0);
    }
}

/*
 * A zero-argument lambda whose shared INSTANCE returns a new ConfigDetailAdapter on each invoke,
 * so no adapter is shared between calls.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.prepare.adapter.ConfigDetailAdapter;

/** Makes the option chip adapter of a departure-plan config row. */
public final class ConfigDetailAdapterProvider extends Lambda implements ValueSupplier3 {
    public static final ConfigDetailAdapterProvider INSTANCE = new ConfigDetailAdapterProvider();

    @Override
    public final ConfigDetailAdapter invoke() {
        return new ConfigDetailAdapter();
    }

    public ConfigDetailAdapterProvider() {
        // Arity 0 matches the no-argument invoke.
        super(0);
    }
}

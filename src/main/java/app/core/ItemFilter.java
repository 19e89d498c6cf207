/*
 * Predicate that accepts or rejects a metrics instrument descriptor.
 */
package app.core;
import io.opentelemetry.sdk.metrics.internal.descriptor.InstrumentDescriptor;

public interface ItemFilter {
    boolean test(InstrumentDescriptor fileEntry);
}

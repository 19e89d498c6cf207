/*
 * Filter singleton whose test accepts every instrument descriptor and whose toString returns
 * "DropAggregation"; it holds no state, so INSTANCE can be shared.
 */
package app.core;
import io.opentelemetry.sdk.metrics.internal.descriptor.InstrumentDescriptor;
import io.opentelemetry.sdk.metrics.internal.view.DropAggregation;

public final class DropAllAggregation implements DckFilter, ItemFilter {
   public static final DropAllAggregation INSTANCE = new DropAllAggregation();

   @Override
   public final boolean test(InstrumentDescriptor descriptor) {
      return true;
   }

   @Override
   public final String toString() {
      return "DropAggregation";
   }
}

/*
 * Singleton provider that returns a shared meter provider as its resolver and a no-op tracer
 * provider as its section registry; its text form reports no-op propagators.
 */
package app.core;

import io.opentelemetry.context.propagation.ContextPropagators;

public final class DefaultTelemetry implements TelemetryProvider {
    public static final DefaultTelemetry INSTANCE = new DefaultTelemetry();

    @Override
    public final Resolver getResolver() {
        return ExtendedMeterProvider.provider;
    }

    @Override
    public final SectionRegistry getSectionRegistry() {
        return NoopTracerProvider.NOOP_PROVIDER;
    }

    @Override
    public final String toString() {
        return "DefaultOpenTelemetry{propagators=" + ContextPropagators.noop() + "}";
    }
}

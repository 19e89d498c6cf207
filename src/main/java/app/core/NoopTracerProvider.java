/*
 * get returns NoopResolver.INSTANCE for every name. NOOP_PROVIDER is computed once from a new
 * instance and a class name through AppContext2.loadOrDefault.
 */
package app.core;

public final class NoopTracerProvider implements SectionRegistry{
    public static final SectionRegistry NOOP_PROVIDER =
            (SectionRegistry) AppContext2.loadOrDefault(new NoopTracerProvider(), "io.opentelemetry.api.incubator.trace.ExtendedDefaultTracerProvider");

    @Override
    public final NamedResolver get(String str) {
        return NoopResolver.INSTANCE;
    }
}

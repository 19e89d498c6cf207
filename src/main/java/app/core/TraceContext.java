package app.core;

/**
 * A trace context of the telemetry copy; current() is the one the installed ContextStorage holds,
 * or the root context when none is installed or it holds none.
 */
public interface TraceContext {
    static TraceContext current() {
        ContextStorage storage = CommonUtils3.storage;
        TraceContext context = storage == null ? null : storage.current();
        return context != null ? context : TraceContextImpl.ROOT;
    }
}

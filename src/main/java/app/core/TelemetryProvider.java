package app.core;

/**
 * The telemetry entry point: the meter lookup and the tracer registry that DefaultTelemetry
 * hands out.
 */
public interface TelemetryProvider {
    Resolver getResolver();

    SectionRegistry getSectionRegistry();
}

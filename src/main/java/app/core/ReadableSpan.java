/*
 * Marker subtype of TelemetrySpan that adds no members of its own.
 */
package app.core;

public interface ReadableSpan extends TelemetrySpan {
}

/*
 * Contract for producing string span and trace identifiers, with the format left to
 * implementations.
 */
package app.core;

public interface TraceIdGenerator {
    String generateSpanId();
    String generateTraceId();
}

package app.core;

import java.util.logging.Logger;

/**
 * Logger of the tracing classes (span start without a span context).
 */
final class TracingLog {
    static final Logger LOGGER = Logger.getLogger(TracingLog.class.getName());

    private TracingLog() {
    }
}

/*
 * Sends encoded metrics through a transport and counts each attempt in exporter statistics. The
 * closed flag gates sendEvent. Every accepted send shares one CompletableResult between two
 * SendResultHandler callbacks, tagged 0 and 1, which complete it later.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class MetricsReporter {
    public static final Logger logger;
    public final LoggerWrapper reporter;
    public final Transport2 sender;
    public final ExportStats exporter;
    public final AtomicBoolean closed;
    public final String name;
    static {
        logger = Logger.getLogger(MetricsReporter.class.getName());
    }
    public MetricsReporter(String namespace, String sendMetricsFn, Transport2 socket, MetricsProvider configuration) {
        super();
        this.reporter = new LoggerWrapper(logger);
        this.closed = new AtomicBoolean(false);
        this.name = sendMetricsFn;
        this.sender = socket;
        // The exporter statistics are built from the namespace, the function name and a fixed
        // "http" label.
        this.exporter = new ExportStats(configuration, namespace, sendMetricsFn, "http");
    }

    public final CompletableResult sendEvent(StreamEncoder rawMetrics, int timeout) {
        if (this.closed.get()) {
            // Once closed, sends fail at once without touching the counter or the transport.
            return CompletableResult.FAILED;
        }
        ExportStats exp = this.exporter;
        long count = timeout;
        EventCounter seen = exp.seenCounter;
        if (seen == null) {
            // The "seen" counter is created lazily on first send
            seen = exp.meter().counterBuilder(exp.exporterName + ".exporter.seen").build();
            exp.seenCounter = seen;
        }
        seen.add(count, exp.seenAttributes);
        final CompletableResult promise = new CompletableResult();
        this.sender.send(rawMetrics, rawMetrics.getSerializedSize(), new SendResultHandler(this, promise, timeout, 0), new SendResultHandler(this, promise, timeout, 1));
        // Returned before the transport reports back, so callers must wait on the promise for the
        // outcome.
        return promise;
    }
}

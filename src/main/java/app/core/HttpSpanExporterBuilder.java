/*
 * Holds settings for exporting trace spans over HTTP and renders them as a readable description.
 * The constructor fixes 10-second request and connect timeouts, the default retry policy and a
 * localhost OTLP traces endpoint. Only endpoint and headersSupplier can be reassigned. describe
 * joins the settings, the fixed header map and the supplied headers into one string, and toString
 * wraps that in braces.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.StringJoiner;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.logging.Logger;

public final class HttpSpanExporterBuilder {
    public static final Logger LOG;
    public final long timeoutNanos;
    public final long connectTimeoutNanos;
    public final HashMap headers;
    public Supplier headersSupplier;
    public final RetryPolicy retryPolicy;
    public final String exporterName;
    public final String exporterType;
    public String endpoint;

    public HttpSpanExporterBuilder() {
        this.timeoutNanos = TimeUnit.SECONDS.toNanos(10L);
        this.connectTimeoutNanos = TimeUnit.SECONDS.toNanos(10L);
        this.headers = new HashMap<>();
        this.headersSupplier = java.util.Collections::emptyMap;
        this.retryPolicy = SenderConfig.DEFAULT_RETRY_POLICY;
        this.exporterName = "otlp";
        this.exporterType = "span";
        this.endpoint = "http://localhost:4318/v1/traces";
    }

    public final String describe(boolean withBraces) {
        StringJoiner joiner;
        // withBraces picks the HttpExporterBuilder{...} wrapper; without it only the comma-joined
        // fields are returned.
        if (withBraces) {
            joiner = new StringJoiner(", ", "HttpExporterBuilder{", "}");
        } else {
            joiner = new StringJoiner(", ");
        }

        joiner.add("exporterName=" + this.exporterName);
        joiner.add("type=" + this.exporterType);
        joiner.add("endpoint=" + this.endpoint);
        joiner.add("timeoutNanos=" + this.timeoutNanos);
        joiner.add("proxyOptions=null");
        // The mapped value is always null, so this entry always reads compressorEncoding=null.
        joiner.add("compressorEncoding=" + Optional.ofNullable(null).map(String::valueOf).orElse(null));
        joiner.add("connectTimeoutNanos=" + this.connectTimeoutNanos);
        joiner.add("exportAsJson=false");
        StringJoiner headersJoiner = new StringJoiner(", ", "Headers{", "}");
        // Fixed headers are joined before supplied ones into a single Headers{...} entry; a null
        // supplied map adds nothing.
        this.headers.forEach(new PairJoiner(headersJoiner, 0));
        Map suppliedHeaders = (Map) this.headersSupplier.get();
        if (suppliedHeaders != null) {
            suppliedHeaders.forEach(new PairJoiner(headersJoiner, 1));
        }

        joiner.add("headers=" + headersJoiner);
        RetryPolicy policy = this.retryPolicy;
        // The retryPolicy entry is left out when the policy is null.
        if (policy != null) {
            joiner.add("retryPolicy=" + policy);
        }

        return joiner.toString();
    }

    @Override
    public final String toString() {
        return this.describe(true);
    }

    static {
        LOG = Logger.getLogger(HttpSpanExporterBuilder.class.getName());
    }
}

/*
 * Bundles the tracer, meter and logger providers with the context propagators, and shuts the three
 * providers down together. The first close() starts each provider's shutdown and waits up to ten
 * seconds for all of them. Later calls only log and wait on an already-successful result.
 */
package app.core;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;
import io.opentelemetry.context.propagation.ContextPropagators;

public final class OpenTelemetrySdk implements OpenTelemetryApi, Closeable {
    public static final Logger LOGGER = Logger.getLogger(OpenTelemetrySdk.class.getName());
    /**
     * close() flips this once so that only the first caller triggers shutdown.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final DelegatingLookup meterProvider;
    public final RefreshDelegate loggerProvider;
    public final ContextPropagators propagators;
    public final TracerProviderImpl tracerProvider;

    public OpenTelemetrySdk(TracerSettings tracerSettings, MetadataResolver metadataResolver, LoggerSettings loggerSettings, ContextPropagators contextPropagators) {
        this.tracerProvider = new TracerProviderImpl(tracerSettings);
        this.meterProvider = new DelegatingLookup(metadataResolver);
        this.loggerProvider = new RefreshDelegate(loggerSettings);
        this.propagators = contextPropagators;
    }

    @Override
    public final void close() {
        CompletableResult completableResult;
        // compareAndSet lets exactly one of several concurrent callers win; the others take the
        // logging branch.
        if (!this.closed.compareAndSet(false, true)) {
            LOGGER.info("Multiple shutdown calls");
            completableResult = CompletableResult.SUCCESS;
        } else {
            ArrayList arrayList = new ArrayList();
            arrayList.add(this.tracerProvider.delegate.shutdown());
            arrayList.add(this.meterProvider.delegate.shutdown());
            arrayList.add(this.loggerProvider.delegate.shutdown());
            completableResult = CompletableResult.allOf(arrayList);
        }
        // The wait is bounded, so close() returns after at most about ten seconds even if a
        // provider is still shutting down.
        completableResult.await(10L, TimeUnit.SECONDS);
    }

    @Override
    public final Resolver getMeterProvider() {
        return this.meterProvider;
    }

    @Override
    public final SectionRegistry getTracerProvider() {
        return this.tracerProvider;
    }

    @Override
    public final String toString() {
        // The wrapped delegates are printed rather than the wrapper objects.
        return "OpenTelemetrySdk{tracerProvider=" + this.tracerProvider.delegate + ", meterProvider=" + this.meterProvider.delegate + ", loggerProvider=" + this.loggerProvider.delegate + ", propagators=" + this.propagators + "}";
    }
}

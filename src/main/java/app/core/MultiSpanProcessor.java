/*
 * Fans span events out to a fixed list of child processors. The constructor sorts the children
 * once into lists for start callbacks, end callbacks and nested multi processors. onStart and
 * onEnd therefore loop only over the children that take part. forceFlush and shutdown reach every
 * child and combine the results with CompletableResult.allOf. Shutdown reaches the children at
 * most once.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implementation of the {@code SpanProcessor} that simply forwards all received events to
 * a list of {@code SpanProcessor}s.
 */
public final class MultiSpanProcessor implements SpanProcessor {
    public final AtomicBoolean isShutdown = new AtomicBoolean(false);
    /**
     * The list passed in is stored as given. Later changes to it affect forceFlush, shutdown and
     * toString, but not the start and end lists built in the constructor.
     */
    public final List<SpanProcessor> spanProcessors;
    /**
     * Processors to call onStart()
     */
    public final ArrayList<SpanProcessor> spanProcessorsStart;
    /**
     * Nested multi processors whose own ending list is not empty.
     */
    public final ArrayList<MultiSpanProcessor> spanProcessorsEnding;
    /**
     * List of processors to call onEnd()
     */
    public final ArrayList<SpanProcessor> spanProcessorsEnd;

    public MultiSpanProcessor(ArrayList<SpanProcessor> spanProcessors) {
        this.spanProcessors = spanProcessors;
        // Each sub-list is presized to the number of children, which is its upper bound.
        this.spanProcessorsStart = new ArrayList<>(spanProcessors.size());
        this.spanProcessorsEnd = new ArrayList<>(spanProcessors.size());
        this.spanProcessorsEnding = new ArrayList<>(spanProcessors.size());
        for (SpanProcessor spanProcessor : spanProcessors) {
            // A child can land in both the start and end lists, or in neither.
            if (spanProcessor.hasOnStart()) {
                this.spanProcessorsStart.add(spanProcessor);
            }
            // A nested processor is listed only if its own ending list is non-empty. flushEnding
            // recurses through exactly these nested processors.
            if (spanProcessor instanceof MultiSpanProcessor) {
                MultiSpanProcessor multiSpanProcessor = (MultiSpanProcessor) spanProcessor;
                if (!multiSpanProcessor.spanProcessorsEnding.isEmpty()) {
                    this.spanProcessorsEnding.add(multiSpanProcessor);
                }
            }
            if (spanProcessor.hasOnEnd()) {
                this.spanProcessorsEnd.add(spanProcessor);
            }
        }
    }

    @Override
    public final CompletableResult forceFlush() {
        // forceFlush has no shutdown guard, so it calls every child even after shutdown.
        List<CompletableResult> futures = new ArrayList<>(this.spanProcessors.size());
        for (SpanProcessor spanProcessor : this.spanProcessors) {
            futures.add(spanProcessor.forceFlush());
        }
        return CompletableResult.allOf(futures);
    }

    @Override
    public final boolean hasOnStart() {
        // True when at least one child wants onStart, so an enclosing MultiSpanProcessor adds this
        // one to its start list only then.
        return !this.spanProcessorsStart.isEmpty();
    }

    @Override
    public final void onStart(TraceContext context, io.opentelemetry.sdk.trace.a readableSpan) {
        // Children are called in the order they were given. An exception from one child stops the
        // loop for the children after it.
        for (SpanProcessor spanProcessor : this.spanProcessorsStart) {
            spanProcessor.onStart(context, readableSpan);
        }
    }

    @Override
    public final boolean hasOnEnd() {
        return !this.spanProcessorsEnd.isEmpty();
    }

    @Override
    public final void onEnd(ReadableSpan readableSpan) {
        for (SpanProcessor spanProcessor : this.spanProcessorsEnd) {
            spanProcessor.onEnd(readableSpan);
        }
    }

    /**
     * Only recurses into nested processors and does not call any method on the other children.
     */
    public final void flushEnding() {
        for (MultiSpanProcessor multiSpanProcessor : this.spanProcessorsEnding) {
            multiSpanProcessor.flushEnding();
        }
    }

    @Override
    public final CompletableResult shutdown() {
        // getAndSet lets only the first caller shut the children down. Later or concurrent calls
        // get SUCCESS at once, even while the first shutdown is still in progress.
        if (this.isShutdown.getAndSet(true)) {
            return CompletableResult.SUCCESS;
        }
        List<CompletableResult> futures = new ArrayList<>(this.spanProcessors.size());
        for (SpanProcessor spanProcessor : this.spanProcessors) {
            futures.add(spanProcessor.shutdown());
        }
        return CompletableResult.allOf(futures);
    }

    @Override
    public final String toString() {
        return "MultiSpanProcessor{spanProcessorsStart="
                + this.spanProcessorsStart
                + ", spanProcessorsEnding="
                + this.spanProcessorsEnding
                + ", spanProcessorsEnd="
                + this.spanProcessorsEnd
                + ", spanProcessorsAll="
                + this.spanProcessors
                + "}";
    }
}

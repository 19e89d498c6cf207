package app.core;
import io.opentelemetry.api.trace.Span;

/** Span data read from the underlying span and the fields of {@link SpanDataImpl}. */
public abstract class SpanData {

  /**
   * Returns the context of this span.
   *
   * @return the context of this span.
   */
  public final SpanContextData getSpanContext() {
    // Every subclass must be a SpanDataImpl; the cast throws for any other subclass.
    return ((SpanDataImpl) this).span.b;
  }

  /**
   * Returns the parent span context.
   *
   * @return the parent span context.
   */
  public final SpanContextData getParentSpanContext() {
    // Null for a root span is passed through unchanged.
    return ((SpanDataImpl) this).span.c;
  }

  /**
   * Returns a human readable representation of the {@code SpanData}.
   *
   * @return a human readable representation of the {@code SpanData}.
   */
  @Override
  public final String toString() {
    StringBuilder builder =
        new StringBuilder("SpanData{spanContext=")
            .append(getSpanContext())
            .append(", parentSpanContext=")
            .append(getParentSpanContext())
            .append(", resource=");
    SpanDataImpl data = (SpanDataImpl) this;
    // Resource, scope, kind and start time come from the live span, while the end time,
    // attributes, events, links and status come from the snapshot fields of data.
    io.opentelemetry.sdk.trace.a span = data.span;
    // hasEnded is appended and the closing brace added in one helper call, producing the final
    // string.
    return StringBuilderUtils.appendAndToString(
        builder
            .append(span.g)
            .append(", instrumentationScopeInfo=")
            .append(span.h)
            .append(", name=")
            .append(data.name)
            .append(", kind=")
            .append(span.e)
            .append(", startEpochNanos=")
            .append(span.i)
            .append(", endEpochNanos=")
            .append(data.endEpochNanos)
            .append(", attributes=")
            .append(data.attributes)
            .append(", totalAttributeCount=")
            .append(data.totalAttributeCount)
            .append(", events=")
            .append(data.events)
            .append(", totalRecordedEvents=")
            .append(data.totalRecordedEvents)
            .append(", links=")
            .append(data.links)
            .append(", totalRecordedLinks=")
            .append(data.totalRecordedLinks)
            .append(", status=")
            .append(data.status)
            .append(", hasEnded="),
        data.hasEnded,
        "}");
  }
}

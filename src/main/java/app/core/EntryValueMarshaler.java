package app.core;

import io.opentelemetry.exporter.internal.otlp.InstrumentationScopeMarshaler;
import io.opentelemetry.sdk.common.InstrumentationScopeInfo;

import java.util.List;

/**
 * One ScopeSpans message from its instrumentation scope (key) and its spans (value), written
 * without building it first: the scope as the OpenTelemetry exporter encodes it, each span through
 * the project's span marshaler, then the scope's schema URL.
 */
public final class EntryValueMarshaler implements FieldCodec {
    public static final EntryValueMarshaler INSTANCE = new EntryValueMarshaler();

    @Override
    public void writeField(ProtoWriter writer, Object key, Object value, WriteContext context) {
        InstrumentationScopeInfo scope = (InstrumentationScopeInfo) key;
        writer.writeMessageField(TelemetryKeys.SCOPE, (SerializedPayload) context.getData(SerializedPayload.class));
        writer.writeRepeatedWithSchema(TelemetryKeys.SPANS, (List) value, SafeCodeHelper.instanceB, context);
        writer.writeStringIfNonEmpty(TelemetryKeys.SCHEMA_URL, scope.getSchemaUrl(), context);
    }

    /** Stores the encoded scope and the spans' sizes in context, in the order writeField reads them. */
    @Override
    public int sizeOfValue(Object key, Object value, WriteContext context) {
        InstrumentationScopeInfo scope = (InstrumentationScopeInfo) key;
        SerializedPayload scopeMessage = SerializedPayload.of(InstrumentationScopeMarshaler.create(scope));
        context.addData(scopeMessage);
        return FieldSizes.sizeMessage(TelemetryKeys.SCOPE, scopeMessage)
                + MarshalSize.sizeRepeated(TelemetryKeys.SPANS, (List) value, SafeCodeHelper.instanceB, context)
                + MarshalSize.sizeString(TelemetryKeys.SCHEMA_URL, scope.getSchemaUrl(), context);
    }
}

package app.core;

import io.opentelemetry.api.common.KeyValue;
import io.opentelemetry.api.common.Value;
import io.opentelemetry.exporter.internal.otlp.KeyValueMarshaler;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * One attribute as an OTLP KeyValue message. The OpenTelemetry exporter's KeyValueMarshaler
 * encodes it once; the project's writers embed its binary or JSON form as it stands.
 */
public final class AttributeEntry extends BaseMessage {
    /** The key of an attribute whose name is empty. */
    public static final byte[] EMPTY_BYTES = new byte[0];
    private final SerializedPayload encoded;

    public AttributeEntry(byte[] keyUtf8, Value<?> value) {
        this(SerializedPayload.of(KeyValueMarshaler.createForKeyValue(
                KeyValue.of(new String(keyUtf8, StandardCharsets.UTF_8), value))));
    }

    private AttributeEntry(SerializedPayload encoded) {
        super(encoded.getSerializedSize());
        this.encoded = encoded;
    }

    /** An array value whose items each become a value through toValue. */
    public static <T> Value<?> arrayOf(List<T> items, Function<T, Value<?>> toValue) {
        List<Value<?>> values = new ArrayList<>(items.size());
        for (T item : items) {
            values.add(toValue.apply(item));
        }
        return Value.of(values);
    }

    @Override
    public void writeTo(ProtoWriter writer) {
        encoded.writeTo(writer);
    }
}

package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BiConsumer;
import io.opentelemetry.api.common.AttributeKey;
import com.google.protobuf.DoubleValue;

/**
 * Fills a caller-supplied array of attribute entries, one per accept call, in the order the pairs
 * are visited.
 */
public final class AttributeWriter implements BiConsumer {

    public final AttributeEntry[] results;
    /**
     * Next free slot in results; the caller must size the array to the number of pairs or accept
     * throws ArrayIndexOutOfBoundsException.
     */
    public int index;

    public AttributeWriter(AttributeEntry[] results) {
        this.results = results;
        this.index = 0;
    }

    @Override
    public final void accept(Object key, Object value) {
        AttributeEntry entry;
        Marker3 marker = (Marker3) key;
        // The slot is claimed before the value is converted, so a failed cast or unsupported type
        // still consumes an index and leaves that slot null.
        int _index = index++;
        AttributeKey attributeKey = (AttributeKey) marker;
        byte[] keyBytes;
        // An empty name maps to the shared empty byte array and skips encoding and caching.
        if (attributeKey.name.isEmpty()) {
            keyBytes = AttributeEntry.EMPTY_BYTES;
        } else {
            final Charset charset = StandardCharsets.UTF_8;
            if (marker instanceof AttributeKey) {
                // The UTF-8 form of the name is cached on the key.
                keyBytes = ((AttributeKey) marker).nameUtf8;
                // The encoded name is computed once and stored on the key, so later writes with
                // the same key reuse the same array.
                if (keyBytes == null) {
                    keyBytes = ((AttributeKey) marker).name.getBytes(charset);
                    ((AttributeKey) marker).nameUtf8 = keyBytes;
                }
            } else {
                keyBytes = attributeKey.name.getBytes(charset);
            }
        }
        // Each type selects its own value wrapper; the cast on value must match the declared key
        // type or a ClassCastException is thrown.
        switch (attributeKey.type) {
            case STRING: {
                byte[] x = StringBytes.encode((String) value);
                entry = new AttributeEntry(keyBytes, new EncodedBytes(x));
                break;
            }
            case LONG: {
                long y = (long) value;
                entry = new AttributeEntry(keyBytes, new LongValue(y));
                break;
            }
            case BOOLEAN: {
                boolean z = (boolean) value;
                entry = new AttributeEntry(keyBytes, new BooleanValue(z));
                break;
            }
            case DOUBLE: {
                double z = (double) value;
                entry = new AttributeEntry(keyBytes, new DoubleValue(z));
                break;
            }
            case STRING_ARRAY: {
                List<String> list = (List<String>) value;
                // Array types share one list encoder and differ only by the number passed to it,
                // which must stay paired with its type case.
                entry = new AttributeEntry(keyBytes, EncodedBytes.ofList(list, new ListItemEncoder(16)));
                break;
            }
            case LONG_ARRAY: {
                List<Long> list = (List<Long>) value;
                entry = new AttributeEntry(keyBytes, EncodedBytes.ofList(list, new ListItemEncoder(18)));
                break;
            }
            case BOOLEAN_ARRAY: {
                List<Boolean> list = (List<Boolean>) value;
                entry = new AttributeEntry(keyBytes, EncodedBytes.ofList(list, new ListItemEncoder(17)));
                break;
            }
            case DOUBLE_ARRAY: {
                final List<Double> list = (List<Double>) value;
                entry = new AttributeEntry(keyBytes, EncodedBytes.ofList(list, new ListItemEncoder(19)));
                break;
            }
            default: {
                // Any type not listed here aborts the whole write with an exception.
                throw new IllegalArgumentException("Unsupported attribute type.");
            }
        }
        results[_index] = entry;
    }
}

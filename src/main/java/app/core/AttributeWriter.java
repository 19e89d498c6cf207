/*
 * Turns each key/value pair it is given into an AttributeEntry that holds the key's UTF-8 name
 * bytes and a typed Value. Entries go into a caller-supplied array in the order the pairs arrive.
 * As a BiConsumer it can be handed to a forEach over attributes. The running index is shared
 * across calls, so the array needs at least one slot per pair delivered.
 */
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BiConsumer;
import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.Value;
import io.opentelemetry.api.internal.InternalAttributeKeyImpl;

public final class AttributeWriter implements BiConsumer {

    public final AttributeEntry[] results;
    /**
     * Slot for the next entry. It is never reset, so a second pass with the same writer continues
     * after the last slot filled.
     */
    public int index;

    public AttributeWriter(AttributeEntry[] results) {
        this.results = results;
        this.index = 0;
    }

    @Override
    public final void accept(Object key, Object value) {
        AttributeEntry entry;
        AttributeKey marker = (AttributeKey) key;
        // The slot is claimed before any conversion. If a cast or the default case throws, that
        // slot is left null and later pairs still go to the following slots.
        int _index = index++;
        AttributeKey attributeKey = marker;
        byte[] keyBytes;
        // An empty name reuses the shared EMPTY_BYTES array instead of encoding an empty string.
        if (attributeKey.getKey().isEmpty()) {
            keyBytes = AttributeEntry.EMPTY_BYTES;
        } else {
            final Charset charset = StandardCharsets.UTF_8;
            if (marker instanceof InternalAttributeKeyImpl) {
                // The UTF-8 form of the name is cached on the key: it is computed once, so later
                // writes with the same key reuse the same array.
                keyBytes = ((InternalAttributeKeyImpl) marker).getKeyUtf8();
            } else {
                keyBytes = attributeKey.getKey().getBytes(charset);
            }
        }
        // The value is cast to the Java type of the key's declared type. A mismatched value throws
        // ClassCastException, and a null value for the long, boolean or double cases throws
        // NullPointerException when unboxed. Any type not listed reaches default and throws
        // IllegalArgumentException.
        switch (attributeKey.getType()) {
            case STRING: {
                String x = (String) value;
                entry = new AttributeEntry(keyBytes, Value.of(x));
                break;
            }
            case LONG: {
                long y = (long) value;
                entry = new AttributeEntry(keyBytes, Value.of(y));
                break;
            }
            case BOOLEAN: {
                boolean z = (boolean) value;
                entry = new AttributeEntry(keyBytes, Value.of(z));
                break;
            }
            case DOUBLE: {
                double z = (double) value;
                entry = new AttributeEntry(keyBytes, Value.of(z));
                break;
            }
            case STRING_ARRAY: {
                List<String> list = (List<String>) value;
                // Array types share one list encoder and differ only by the item type Value.of
                // takes, which must stay paired with its type case.
                entry = new AttributeEntry(keyBytes, AttributeEntry.arrayOf(list, Value::of));
                break;
            }
            case LONG_ARRAY: {
                List<Long> list = (List<Long>) value;
                entry = new AttributeEntry(keyBytes, AttributeEntry.arrayOf(list, Value::of));
                break;
            }
            case BOOLEAN_ARRAY: {
                List<Boolean> list = (List<Boolean>) value;
                entry = new AttributeEntry(keyBytes, AttributeEntry.arrayOf(list, Value::of));
                break;
            }
            case DOUBLE_ARRAY: {
                final List<Double> list = (List<Double>) value;
                entry = new AttributeEntry(keyBytes, AttributeEntry.arrayOf(list, Value::of));
                break;
            }
            default: {
                throw new IllegalArgumentException("Unsupported attribute type.");
            }
        }
        // An array with too few slots throws ArrayIndexOutOfBoundsException here, after index has
        // already moved on.
        results[_index] = entry;
    }
}

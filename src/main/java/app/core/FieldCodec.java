package app.core;

/**
 * Writes a message from a key and a value without building it first; sizeOfValue must count
 * exactly the bytes that writeField writes.
 */
public interface FieldCodec {
    void writeField(ProtoWriter writer, Object key, Object value, WriteContext context);

    int sizeOfValue(Object key, Object value, WriteContext context);
}

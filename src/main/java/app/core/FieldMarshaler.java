package app.core;

/**
 * Writes one message from a value without building it first; computeSize must count exactly the
 * bytes that writeTo writes.
 */
public interface FieldMarshaler {
    void writeTo(ProtoWriter writer, Object value, WriteContext context);

    int computeSize(Object value, WriteContext context);
}

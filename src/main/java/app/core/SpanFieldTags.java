/*
 * Registers six named field keys, from traceId to flags, each with two numbers, when the class
 * loads. Only UNKNOWN_TAG, fixed at 0, is kept as a field.
 */
package app.core;

public abstract class SpanFieldTags {
    public static final int UNKNOWN_TAG;

    static {
        UNKNOWN_TAG = 0;
        FieldKey.of(1, 10, "traceId");
        FieldKey.of(2, 18, "spanId");
        FieldKey.of(3, 26, "traceState");
        FieldKey.of(4, 34, "attributes");
        FieldKey.of(5, 40, "droppedAttributesCount");
        FieldKey.of(6, 53, "flags");
    }
}

package app.core;

public abstract class SpanFieldTags {
    public static final int UNKNOWN_TAG;

    static {
        UNKNOWN_TAG = 0;
        // Second argument is the wire tag, field number shifted left 3 plus wire type: 1 gives 10
        // and 2 gives 18 (length-delimited), 5 gives 40 (varint), 6 gives 53 (fixed32).
        FieldRegistry.register(1, 10, "traceId");
        FieldRegistry.register(2, 18, "spanId");
        FieldRegistry.register(3, 26, "traceState");
        FieldRegistry.register(4, 34, "attributes");
        FieldRegistry.register(5, 40, "droppedAttributesCount");
        FieldRegistry.register(6, 53, "flags");
    }
}

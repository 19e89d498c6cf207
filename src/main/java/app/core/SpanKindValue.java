package app.core;

/**
 * A protobuf enum value as written on the wire: its number and the constant name the JSON form
 * uses.
 */
public final class SpanKindValue {
    public final int value;
    public final String name;

    public SpanKindValue(int value, String name) {
        this.value = value;
        this.name = name;
    }
}

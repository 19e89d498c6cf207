package app.core;

/**
 * One field of a telemetry message: its proto field number, its wire tag (number and wire type), the tag's
 * varint size in bytes, and the name the JSON form gives it.
 */
public final class FieldKey {
    public final int fieldNumber;
    public final int tag;
    public final int tagSize;
    public final String name;

    private FieldKey(int fieldNumber, int tag, String name) {
        this.fieldNumber = fieldNumber;
        this.tag = tag;
        this.name = name;
        int size = 1;
        for (int rest = tag >>> 7; rest != 0; rest >>>= 7) {
            size++;
        }
        this.tagSize = size;
    }

    public static FieldKey of(int fieldNumber, int tag, String name) {
        return new FieldKey(fieldNumber, tag, name);
    }

    public static FieldKey create(int fieldNumber, int tag, String name) {
        return new FieldKey(fieldNumber, tag, name);
    }
}

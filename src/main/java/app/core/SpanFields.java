/*
 * Constant keys for four named fields, each built from a field number, a second numeric code and
 * the field's name.
 */
package app.core;

public abstract class SpanFields {
    public static final FieldKey timeUnixNano = FieldKey.create(1, 9, "timeUnixNano");
    public static final FieldKey name = FieldKey.create(2, 18, "name");
    public static final FieldKey attributes = FieldKey.create(3, 26, "attributes");
    public static final FieldKey droppedAttributesCount = FieldKey.create(4, 32, "droppedAttributesCount");
}

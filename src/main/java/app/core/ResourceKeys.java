/*
 * Holds FieldKey constants for name, version and attributes, each made from two integers and the
 * field name.
 */
package app.core;

public abstract class ResourceKeys {
    public static final FieldKey NAME_KEY = FieldKey.of(1, 10, "name");
    public static final FieldKey VERSION_KEY = FieldKey.of(2, 18, "version");
    public static final FieldKey ATTRIBUTES_KEY = FieldKey.of(3, 26, "attributes");

    static {
        FieldKey.of(4, 32, "droppedAttributesCount");
    }
}

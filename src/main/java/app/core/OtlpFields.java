/*
 * Declares keys for the resource, scope-spans and schema-URL fields, each created once from a
 * field number, a second numeric value and the field's name.
 */
package app.core;

public abstract class OtlpFields {
    public static final FieldKey RESOURCE = FieldKey.create(1, 10, "resource");
    public static final FieldKey SCOPE_SPANS = FieldKey.create(2, 18, "scopeSpans");
    public static final FieldKey SCHEMA_URL = FieldKey.create(3, 26, "schemaUrl");
}

/*
 * Shared field keys named scope, spans and schemaUrl, each built from two numbers and a name.
 */
package app.core;

public abstract class TelemetryKeys {

    public static final FieldKey SCHEMA_URL = FieldKey.of(3, 26, "schemaUrl");

    public static final FieldKey SCOPE = FieldKey.of(1, 10, "scope");

    public static final FieldKey SPANS = FieldKey.of(2, 18, "spans");
}

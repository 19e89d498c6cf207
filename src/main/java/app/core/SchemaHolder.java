/*
 * Creates two InstanceSchema singletons when the class initializes. The full schema is loaded by
 * reflective class name and may be null, while the lite schema is always constructed directly.
 */
package app.core;

public abstract class SchemaHolder {
    public static final InstanceSchema fullSchema = loadSchemaForFullRuntime();
    public static final InstanceSchema liteSchema = new InstanceSchema();

    // Null when the full protobuf runtime is not available
    private static InstanceSchema loadSchemaForFullRuntime() {
        try {
            return (InstanceSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}

/*
 * Holds two protobuf extension schemas. The lite one is always created; the full one is created by
 * reflection from com.google.protobuf.ExtensionSchemaFull when that class is available.
 */
package app.core;

public abstract class ExtensionSchemaLoader {
    public static final ExtensionSchemaBase liteSchema = new ExtensionSchemaBase();
    public static final ExtensionSchemaBase fullSchema;

    static {
        ExtensionSchemaBase schema = null;
        try {
            // Any failure, such as a missing class or constructor, leaves fullSchema null, so
            // readers must check it.
            schema = (ExtensionSchemaBase) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            // The full protobuf runtime is not present
        }
        fullSchema = schema;
    }
}

/*
 * Defines field keys for an attributes field and a dropped-attribute count.
 */
package app.core;

// 属性字段键常量
public abstract class OtelAttributeKeys {
    public static final FieldKey ATTRIBUTES_KEY = FieldKey.create(1, 10, "attributes");

    static {
        // The key is created but not kept in any field.
        FieldKey.create(2, 16, "droppedAttributesCount");
    }
}

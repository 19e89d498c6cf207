/*
 * Holds the value of a protobuf extension after its descriptor data is checked. A containing-type
 * default instance is always required, and a message default instance is required only when the
 * field type is MESSAGE; a missing one throws IllegalArgumentException.
 */
package app.core;

import com.google.protobuf.WireFormat;

public final class ExtensionInfo extends AbstractHolder {
    public final Object value;

    public ExtensionInfo(MessageDefault defaultInstance, Object value, MessageDefault messageDefaultInstance, FieldDescriptor type) {
        if (defaultInstance == null) {
            throw new IllegalArgumentException("Null containingTypeDefaultInstance");
        } else if (type.fieldType != WireFormat.FieldType.MESSAGE || messageDefaultInstance != null) {
            this.value = value;
        } else {
            throw new IllegalArgumentException("Null messageDefaultInstance");
        }
    }
}

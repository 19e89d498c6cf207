/*
 * Guava TypeToken subclass wrapping a given reflective Type, with a fixed serialVersionUID.
 */
package app.core;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;

public final class SerializableTypeToken extends TypeToken {
    private static final long serialVersionUID = 0;

    public SerializableTypeToken(Type type) {
        super(type, null);
    }


}

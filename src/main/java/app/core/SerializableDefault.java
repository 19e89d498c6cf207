/*
 * Serializable singleton whose only instance is built in the static initializer; the private
 * constructor stops other code from creating more.
 */
package app.core;

import java.io.Serializable;

/**
 * Serializable singleton. After deserialization, readResolve replaces the result with
 * kotlin.random.Random.Default.
 */
public final class SerializableDefault implements Serializable{

    /**
     * Fixed at 0, so recompiling the class does not change the stream's version check.
     */
    private static final long serialVersionUID = 0;

    public static final SerializableDefault INSTANCE;

    private SerializableDefault() { }

    private final Object readResolve() {
        return kotlin.random.Random.Default;
    }

    static {
        SerializableDefault serializableDefault;
        serializableDefault = new SerializableDefault();
        INSTANCE = serializableDefault;
    }
}

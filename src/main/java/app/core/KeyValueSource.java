package app.core;

import java.util.function.BiConsumer;

/**
 * Attributes that can be walked pair by pair, key then value.
 */
public interface KeyValueSource {
    void forEach(BiConsumer consumer);
}

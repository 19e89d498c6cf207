/*
 * Supplies one registry instance for the whole process, chosen once with double-checked locking.
 * If ProtobufRegistryCheck exposes a registry class, that class's static getEmptyRegistry is
 * called reflectively. Otherwise the shared EMPTY holder, with its empty map, is used.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

public final class EmptyRegistryHolder {
    public static final EmptyRegistryHolder EMPTY = new EmptyRegistryHolder();
    /**
     * The field is volatile so that a value published inside the lock is seen fully by threads
     * that read it without locking.
     */
    public static volatile EmptyRegistryHolder emptyRegistry;
    public final Map emptyMap = Collections.emptyMap();

    // Looks the registry up reflectively once and falls back to the empty one.
    public static EmptyRegistryHolder getInstance() {
        EmptyRegistryHolder emptyRegistryHolder = emptyRegistry;
        if (emptyRegistryHolder == null) {
            synchronized (EmptyRegistryHolder.class) {
                // The field is read again under the lock so that threads racing past the first
                // check resolve the registry only once.
                emptyRegistryHolder = emptyRegistry;
                if (emptyRegistryHolder == null) {
                    Class cls = ProtobufRegistryCheck.extensionRegistryClass;
                    EmptyRegistryHolder emptyRegistryHolder2 = null;
                    if (cls != null) {
                        try {
                            emptyRegistryHolder2 = (EmptyRegistryHolder) cls.getDeclaredMethod("getEmptyRegistry", (Class[]) null).invoke(null, (Object[]) null);
                        } catch (Exception ignored) {
                        }
                    }
                    // A null result or any exception from the lookup, such as a missing method or
                    // a ClassCastException, falls back to EMPTY, and the choice is cached for all
                    // later calls.
                    emptyRegistryHolder = emptyRegistryHolder2 != null ? emptyRegistryHolder2 : EMPTY;
                    emptyRegistry = emptyRegistryHolder;
                }
            }
        }
        return emptyRegistryHolder;
    }
}

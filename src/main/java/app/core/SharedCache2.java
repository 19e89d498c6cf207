/*
 * Holds one static ConcurrentHashMap, created at class load and shared by all callers.
 */
package app.core;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SharedCache2 {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    static {
        new HashMap<>();
    }
}

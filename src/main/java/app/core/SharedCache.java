package app.core;

import java.util.HashMap;

/**
 * 共享缓存
 *
 */
public abstract class SharedCache {
    /**
     * Process-wide map shared by all callers, unsynchronised and starting empty.
     */
    public static final HashMap cache = new HashMap<>(0);
}

package app.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Gson instances shared by name, built on first use (the log formatter keeps "logUtilsGson").
 */
public final class GsonCache {
    public static final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();

    private GsonCache() {
    }
}

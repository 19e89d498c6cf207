/*
 * Holds logging settings: a process-wide HTTP log level that starts at NONE, two maps that keep
 * insertion order, and a logger created through a lazy wrapper that is handed this config.
 */
package app.core;

import java.util.LinkedHashMap;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LogConfig {
    public static HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
    public final SynchronizedLazy lazyLogger;
    public final PropertyKey lruBuffer;
    public final LinkedHashMap requestCache = new LinkedHashMap();
    public final LinkedHashMap responseCache = new LinkedHashMap();

    public LogConfig() {
        PropertyKey propertyKey = new PropertyKey(13);
        this.lruBuffer = propertyKey;
        this.lazyLogger = LazyFactory.lazy(new LazyLoggerInitializer(this));
    }
}

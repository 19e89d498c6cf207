package app.core;

import kotlin.jvm.internal.Lambda;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the HTTP logger of a LogConfig on first use, at the level LogConfig holds then.
 */
public final class LazyLoggerInitializer extends Lambda implements ValueSupplier3 {
    final LogConfig config;

    public LazyLoggerInitializer(LogConfig config) {
        super(0);
        this.config = config;
    }

    @Override
    public final HttpLoggingInterceptor invoke() {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        logger.setLevel(LogConfig.level);
        return logger;
    }
}

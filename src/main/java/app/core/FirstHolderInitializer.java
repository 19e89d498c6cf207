package app.core;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;

/**
 * Builds MediaConfig's first holder: the disk cache for streamed media, kept under the app's cache
 * directory and trimmed to the least recently used entries past 200 MB.
 */
public final class FirstHolderInitializer extends LambdaBase<SimpleCache> implements ValueSupplier3<SimpleCache> {
    public static final FirstHolderInitializer INSTANCE = new FirstHolderInitializer();

    public FirstHolderInitializer() {
        super(0);
    }

    @Override
    public final SimpleCache invoke() {
        return new SimpleCache(new File(AppHolder.mApplication.getCacheDir(), "media"),
                new LeastRecentlyUsedCacheEvictor(200L * 1024 * 1024),
                new StandaloneDatabaseProvider(AppHolder.mApplication));
    }
}

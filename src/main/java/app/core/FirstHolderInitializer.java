package app.core;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;

/**
 * Makes MediaConfig's first holder: the disk cache of played network media, under the app's cache
 * folder, dropping the least recently used data past 100 MiB.
 */
public final class FirstHolderInitializer implements ValueSupplier3<SimpleCache> {
    public static final FirstHolderInitializer INSTANCE = new FirstHolderInitializer();

    @Override
    public SimpleCache invoke() {
        File dir = new File(AppHolder.mApplication.getCacheDir(), "media");
        return new SimpleCache(dir, new LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
                new StandaloneDatabaseProvider(AppHolder.mApplication));
    }
}

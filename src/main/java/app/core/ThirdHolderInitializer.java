package app.core;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;

/**
 * Builds MediaConfig's third holder: the source for network media, reading from the first holder's
 * cache and filling it from the second holder's network source; a cache error falls back to the
 * network.
 */
public final class ThirdHolderInitializer extends LambdaBase<CacheDataSource.Factory> implements ValueSupplier3<CacheDataSource.Factory> {
    public static final ThirdHolderInitializer INSTANCE = new ThirdHolderInitializer();

    public ThirdHolderInitializer() {
        super(0);
    }

    @Override
    public final CacheDataSource.Factory invoke() {
        return new CacheDataSource.Factory()
                .setCache((Cache) MediaConfig.firstHolder.getValue())
                .setUpstreamDataSourceFactory((DataSource.Factory) MediaConfig.secondHolder.getValue())
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }
}

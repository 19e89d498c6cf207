package app.core;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;

/**
 * Makes MediaConfig's third holder: the source for network media, which reads through the first
 * holder's cache and fetches what is missing with the second holder's HTTP source.
 */
public final class ThirdHolderInitializer implements ValueSupplier3<CacheDataSource.Factory> {
    public static final ThirdHolderInitializer INSTANCE = new ThirdHolderInitializer();

    @Override
    public CacheDataSource.Factory invoke() {
        return new CacheDataSource.Factory()
                .setCache((Cache) MediaConfig.firstHolder.getValue())
                .setUpstreamDataSourceFactory((DataSource.Factory) MediaConfig.secondHolder.getValue())
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }
}

/*
 * Chooses a cache for each data source. Data from the memory cache gets a shared no-op cache, so
 * it is never stored twice. Every other source shares one DiskCache2, built with the constructor's
 * two values.
 */
package app.core;

import com.bumptech.glide.load.DataSource;

/**
 * Provides caches for specific data sources.
 */
public final class CacheProvider implements CacheFactory {
  public final int maxSize;
  public final boolean enabled;
  public DiskCache2 diskCache;

  public CacheProvider(int diskCacheSize, boolean prefer565pt) {
    this.maxSize = diskCacheSize;
    this.enabled = prefer565pt;
  }

  @Override
  public Cache2 getCacheFor(final DataSource dataSource) {
    // Memory-cache data skips the disk cache entirely.
    if (dataSource == DataSource.MEMORY_CACHE) {
      return NoOpCache.INSTANCE;
    }
    // The disk cache is created on first use and then reused, so later calls get the same
    // instance.
    if (diskCache == null) {
      diskCache = new DiskCache2(maxSize, enabled);
    }
    return diskCache;
  }
}

/*
 * Abstract test of whether data from a given DataSource counts as cached, with four shared filter
 * instances built from codes 0, 1, 2 and 4.
 */
package app.core;

import com.bumptech.glide.load.DataSource;

public abstract class CacheStrategy {
    public static final CacheStrategyFilter noCache = new CacheStrategyFilter(0);
    public static final CacheStrategyFilter dataCache = new CacheStrategyFilter(1);
    public static final CacheStrategyFilter resourceCache = new CacheStrategyFilter(2);
    public static final CacheStrategyFilter allCache = new CacheStrategyFilter(4);

    public abstract boolean isCachedFrom(DataSource dataSource);
}

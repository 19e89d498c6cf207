package com.huawei.ads.embed;

/**
 * The map store under the name the view models use: the same members as {@link LocalMapDao}.
 */
public final class MapCacheManager extends LocalMapDao {
    private MapCacheManager() {
    }
}

package com.huawei.ads.embed;

/**
 * The park-spot times under the name the SDK activity uses: the same members as {@link LocalMapDao}.
 */
public final class ParkSpotTimeCache extends LocalMapDao {
    private ParkSpotTimeCache() {
    }
}

package com.huawei.ads.embed;

import java.util.UUID;

/**
 * Random identifiers for requests.
 */
public final class RandomUtils {
    private RandomUtils() {
    }

    /** A new random request id, 32 hex digits. */
    public static String getRandomReqId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}

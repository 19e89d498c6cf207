package com.huawei.his.uem.sdk.model;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Last read of the cache file (start line and time), used to throttle repeated reads.
 */
@Getter
@Setter
@Accessors(chain = true)
public class DataLock {
    private int lineIndex = -1;
    private long leastTime;
}

/*
 * Process-wide holder for one CoordConversion, created lazily with double-checked locking. Callers
 * set the conversion once it is available and read it back elsewhere.
 */
package com.huawei.ads.embed;

import com.huawei.ads.location.utils.CoordConversion;

/**
 * 坐标转化存储
 */
public class CoordConversionStore {
    private static final String TAG = "SDCoordConvStore";
    private static final Object LOCK = new Object();
    /**
     * volatile so that the second null check sees a fully constructed instance published by
     * another thread.
     */
    private static volatile CoordConversionStore sInstance;
    private CoordConversion mCoordConversion;

    private CoordConversionStore() {
    }

    public static CoordConversionStore getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new CoordConversionStore();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns null until setCoordinateConversion has been called.
     */
    public CoordConversion getCoordinateConversion() {
        return mCoordConversion;
    }

    public void setCoordinateConversion(CoordConversion conversion) {
        mCoordConversion = conversion;
    }
}

/*
 * Lazily creates one shared instance using double-checked locking on a private lock; the volatile
 * field makes the finished object visible to every thread.
 */
package com.huawei.ads.sdk.services;

public class AdsService extends BaseAdsService {
    public static final String TAG = "AdsService";
    private static volatile AdsService INSTANCE = null;
    private static final Object LOCK = new Object();

    public static AdsService getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new AdsService();
                }
            }
        }
        return INSTANCE;
    }
}

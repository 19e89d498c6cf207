/*
 * A lazily created, process-wide singleton that holds one mutable flag saying whether a foreground
 * service should be used. The flag starts as true and changes only through
 * setUseForegroundService.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils;

/**
 * DKUtils
 */
public class DKUtils {
    // instance
    private static volatile DKUtils instance;

    private static final Object LOCK = new Object();

    private boolean useForegroundService = true;

    private DKUtils() {
    }

    /**
     * getInstance
     *
     * @return DKUtils
     */
    public static DKUtils getInstance() {
        // Double-checked locking. Because instance is volatile, the unlocked check can skip the
        // lock once the object exists. The second check inside the lock stops two racing callers
        // from each building an instance.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DKUtils();
                }
            }
        }
        return instance;
    }


    /**
     * isUseForegroundService
     *
     * @return boolean
     */
    public boolean isUseForegroundService() {
        return useForegroundService;
    }

    /**
     * setUseForegroundService
     *
     * @param useForegroundService boolean
     */
    public void setUseForegroundService(boolean useForegroundService) {
        this.useForegroundService = useForegroundService;
    }
}

/*
 * Process-wide singleton that holds at most one OnSubscribeListener. Setting a listener replaces
 * the previous one, and null clears it.
 */
package com.elvatra.ivcs.cloudbase.config;

public class CloudCommonConfigManager {
    private static volatile CloudCommonConfigManager instance;

    private OnSubscribeListener onSubscribeListener;

    private static final Object LOCK = new Object();

    private CloudCommonConfigManager() {
    }

    /**
     * Double-checked locking on LOCK. The volatile instance field makes the fully constructed
     * object visible to threads that skip the lock.
     */
    public static CloudCommonConfigManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new CloudCommonConfigManager();
                }
            }
        }
        return instance;
    }

    public OnSubscribeListener getOnSubscribeListener() {
        return onSubscribeListener;
    }

    public void setOnSubscribeListener(OnSubscribeListener onSubscribeListener) {
        this.onSubscribeListener = onSubscribeListener;
    }
}

/*
 * Keeps a shared holder for one front/rear distance listener, reached through getInstance; setting
 * a listener replaces any earlier one.
 */
package com.huawei.adshmi.infrastructure.listener;

/**
 * Ads JNI Listeners
 */
public class AdsInfraJNIDataListeners {

    /**
     * getInstance
     *
     * @return AdsInfraJNIDataListeners
     */
    public static AdsInfraJNIDataListeners getInstance() {
        // InstanceHolder is initialized on first use, so the instance is created lazily and once,
        // under the JVM's class-initialization lock.
        return InstanceHolder.instance;
    }

    public FrontRearDistanceToAppXniListener getFrontRearDistanceToAppXniListener() {
        return mFrontRearDistanceToAppXniListener;
    }

    /**
     * setFrontRearDistanceToAppXniListener
     *
     * @param mFrontRearDistanceToAppXniListener param
     */
    public void setFrontRearDistanceToAppXniListener(
            FrontRearDistanceToAppXniListener mFrontRearDistanceToAppXniListener) {
        this.mFrontRearDistanceToAppXniListener = mFrontRearDistanceToAppXniListener;
    }

    /**
     * Holder of the shared AdsInfraJNIDataListeners instance
     */
    public static final class InstanceHolder {
        public static final AdsInfraJNIDataListeners instance = new AdsInfraJNIDataListeners();

        private InstanceHolder() {
        }
    }

    /**
     * Volatile so a listener set on one thread is seen by readers on other threads without
     * locking; it is null until set.
     */
    private volatile FrontRearDistanceToAppXniListener mFrontRearDistanceToAppXniListener;
}

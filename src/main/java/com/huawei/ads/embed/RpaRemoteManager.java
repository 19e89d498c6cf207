/*
 * Lazy singleton that forwards RpaRdaNavigator calls to a provider installed through setProvider.
 * Without a provider, showRpaRda returns false and the start calls only log. onCleared drops both
 * the instance and the provider, so the next getInstance creates a new manager that needs
 * setProvider again.
 */
package com.huawei.ads.embed;

/**
 * 远程接管管理类
 */
public class RpaRemoteManager implements RpaRdaNavigator, Clearable2 {
    private static final String TAG = "RpaRemoteManager";
    private static final Object LOCK = new Object();
    private static volatile RpaRemoteManager sInstance;
    private RpaRdaNavigator mController;

    private RpaRemoteManager() {

    }

    /**
     * Double-checked locking on a volatile field ensures concurrent first calls share a single
     * instance.
     */
    public static RpaRemoteManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new RpaRemoteManager();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void onCleared() {
        Clearable2.super.onCleared();
        sInstance = null;
        mController = null;
    }

    public void setProvider(RpaRdaNavigator controller) {
        mController = controller;
    }

    @Override
    public boolean showRpaRda() {
        // Returns false when no provider is set, without calling anything.
        return mController != null && mController.showRpaRda();
    }

    @Override
    public void startRdaActivity() {
        LogUtil2.info(TAG, "startRdaActivity click");
        if (mController != null) {
            mController.startRdaActivity();
        }
    }

    @Override
    public void startRpaActivity() {
        LogUtil2.info(TAG, "startRpaActivity click");
        if (mController != null) {
            mController.startRpaActivity();
        }
    }
}

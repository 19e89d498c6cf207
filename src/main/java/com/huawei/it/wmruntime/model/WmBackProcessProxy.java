/*
 * Holds an IWmBackProcess weakly so this proxy does not keep it alive, and forwards
 * back-processing to it; once the target has been collected, onWmBackProcess does nothing.
 */
package com.huawei.it.wmruntime.model;

import com.huawei.it.wmcore.callback.IWmBackProcess;

import java.lang.ref.WeakReference;

public class WmBackProcessProxy {
    private static final String TAG = "wema:runtime:WmBackProcessProxy";

    private WeakReference<IWmBackProcess> mBackProcessRef;

    public WmBackProcessProxy(IWmBackProcess iWmBackProcess) {
        mBackProcessRef = new WeakReference<>(iWmBackProcess);
    }

    /**
     * Yields null once the weakly held target has been collected.
     */
    private IWmBackProcess getBackProcess() {
        if(null != mBackProcessRef) {
            return mBackProcessRef.get();
        }
        return null;
    }

    public void onWmBackProcess(){
        IWmBackProcess backProcess = getBackProcess();
        if(null != backProcess) {
            backProcess.onWmBackProcess();
        }
    }
}

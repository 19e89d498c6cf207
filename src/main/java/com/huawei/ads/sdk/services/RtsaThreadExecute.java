/*
 * Runs submitted tasks one at a time, in submission order, on a single background thread. After
 * stopAllTask, queued tasks still finish, but new ones are only logged and never run.
 */
package com.huawei.ads.sdk.services;

import com.huawei.ads.log.AdsLogUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RtsaThreadExecute {

    private static final String TAG = "RtsaThreadExecute";


    public final ExecutorService signalSendThreadExecutor = Executors.newSingleThreadExecutor();

    public void executeTask(Runnable command) {
        if (!signalSendThreadExecutor.isShutdown() && !signalSendThreadExecutor.isTerminated()) {
            signalSendThreadExecutor.execute(command);
        } else {
            AdsLogUtil.w(TAG, "executeTask." + signalSendThreadExecutor.isShutdown());
        }
    }

    public void stopAllTask() {
        signalSendThreadExecutor.shutdown();
    }


}

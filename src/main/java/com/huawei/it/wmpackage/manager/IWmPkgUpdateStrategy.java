/*
 * Declares the update-strategy contract: given a weak activity reference, the current app info and
 * a load callback, return a future app info.
 */
package com.huawei.it.wmpackage.manager;

import android.app.Activity;

import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.callback.IWmLoadCallback;

import java.lang.ref.WeakReference;
import java.util.concurrent.CompletableFuture;

public interface IWmPkgUpdateStrategy {
    CompletableFuture<WmAppInfo> updateWmApp(WeakReference<Activity> activityRef, WmAppInfo appInfo,
        IWmLoadCallback callback);
}

/*
 * Abstract base for Application-backed view models, typed as a lifecycle observer so
 * BaseBindingFragment can register it; it adds no behavior.
 */
package com.huawei.ads.uavp.sdksource.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.base.LogViewModel;
import com.huawei.ads.uavp.uavpbase.lifecycleobserver.LogLifecycleObserver;

public abstract class BaseViewModel extends LogViewModel implements LogLifecycleObserver {
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}

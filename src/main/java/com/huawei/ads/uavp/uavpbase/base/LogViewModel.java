/*
 * Application-scoped ViewModel whose only added behaviour is a log line under the "Clearable" tag
 * when the framework clears it.
 */
package com.huawei.ads.uavp.uavpbase.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.huawei.ads.embed.LogUtil2;

/**
 * LogViewModel
 */
public class LogViewModel extends AndroidViewModel {
    public LogViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        LogUtil2.info("Clearable",this," onCleared =>");
    }
}

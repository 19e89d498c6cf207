package com.elvatra.qiankun.base.util;

import android.app.Application;

import app.core.AppHolder;
import app.core.CommonUtils3;
import app.core.DiskCacheProvider;
import app.core.Intrinsics;
import app.core.TaskEvent;

public class GlideEngineAppModule extends CommonUtils3 {
    public final DiskCacheProvider diskCache;

    @Override
    public final void onEvent(TaskEvent event) {
        throw null;
    }

    @Override
    public final void onStop() {
    }

    public GlideEngineAppModule() {
        // The application holder must be set before this module is built, or construction fails.
        Application application = AppHolder.mApplication;
        if (application == null) {
            Intrinsics.failUninitialized("mApplication");
            throw null;
        }

        // Disk cache limit of 524288000 bytes, which is 500 MiB.
        this.diskCache = new DiskCacheProvider(application, 524288000L);
    }


}

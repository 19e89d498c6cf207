/*
 * Supplies a disk cache factory in the app's internal cache directory, built from the Application
 * held in AppHolder. Construction throws if that Application is not yet set.
 */
package com.elvatra.qiankun.base.util;

import android.app.Application;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.huawei.business.basebiz.bean.CreateEventReq.TaskEvent;

import app.core.AppHolder;
import app.core.CommonUtils3;
import kotlin.jvm.internal.Intrinsics;

public class GlideEngineAppModule extends CommonUtils3 {
    public final InternalCacheDiskCacheFactory diskCache;

    @Override
    public final void onEvent(TaskEvent event) {
        throw null;
    }

    @Override
    public final void onStop() {
    }

    public GlideEngineAppModule() {
        Application application = AppHolder.mApplication;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }

        // 524288000 bytes is 500 MiB, the cache's size limit.
        this.diskCache = new InternalCacheDiskCacheFactory(application, 524288000L);
    }


}

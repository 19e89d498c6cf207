// Stand-in for com.huawei.hms.framework.network.grs.GrsClientImpl of HMS GRS (not served by any registry): one client's state: its
// base info, context, cache and manager.
package com.huawei.hms.framework.network.grs;

import android.content.Context;

import com.huawei.hms.framework.network.grs.e.SpStore;
import com.huawei.hms.framework.network.grs.e.a;

public class GrsClientImpl {
    Object cachedValue;
    GrsBaseInfo grsBaseInfo;
    Context context;
    SpStore spStore;
    a cache;
    GrsManager grsManager;

    GrsClientImpl() {
    }

    GrsClientImpl(Context context, GrsBaseInfo grsBaseInfo) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.grsBaseInfo = grsBaseInfo.copy();
        this.spStore = new SpStore(this.context);
        this.cache = new a(spStore);
        this.grsManager = new GrsManager(this.grsBaseInfo, this.grsBaseInfo.getGrsParasKey(true, true, this.context), cache);
    }

    boolean isInitialized() {
        return grsManager != null;
    }
}

/*
 * Lifecycle contract for loader-managed modules: destroy, guarded by canDestroy.
 */
package com.huawei.it.wmcore.modulebus;

import androidx.annotation.Keep;

@Keep
public interface IWmModule {
    void destroy();

    boolean canDestroy();

}

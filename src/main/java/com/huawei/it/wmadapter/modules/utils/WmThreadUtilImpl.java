/*
 * Adapts IWmThreadUtil to HHThreadUtil by forwarding runnables unchanged. The adapter is
 * stateless, so canDestroy reports false and destroy is empty.
 */
package com.huawei.it.wmadapter.modules.utils;

import com.huawei.hh.tools.common.utils.HHThreadUtil;
import com.huawei.it.wmcore.modules.utils.IWmThreadUtil;

public class WmThreadUtilImpl implements IWmThreadUtil {
    @Override
    public boolean canDestroy() {
        return false;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void runOnUiThread(Runnable runnable) {
        HHThreadUtil.runOnUiThread(runnable);
    }
}

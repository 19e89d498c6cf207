/*
 * Adapts IWmNetworkUtil to HHNetworkUtil: getNetworkType returns the helper's string unchanged,
 * and the adapter keeps no state.
 */
package com.huawei.it.wmadapter.modules.utils;

import com.huawei.hh.tools.common.utils.HHNetworkUtil;
import com.huawei.it.wmcore.modules.utils.IWmNetworkUtil;

/**
 * 网络工具类接口实现
 */
public class WmNetworkUtilImpl implements IWmNetworkUtil {

    @Override
    public boolean canDestroy() {
        return false;
    }

    @Override
    public void destroy() {}

    /**
     * @return 获取网络类型
     */
    @Override
    public String getNetworkType() {
        return HHNetworkUtil.getNetworkType();
    }

}

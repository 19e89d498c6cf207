/*
 * Hands out a new DashCamApiImpl on each call, typed as IDashCamApi so callers depend only on the
 * interface.
 */
package com.huawei.business.dashcam.api;

import com.huawei.business.dashcam.api.impl.DashCamApiImpl;

/**
 * 行车记录仪api工厂
 */
public class DashCamApiFactory {
    /**
     * 创建行车记录仪接口实现类
     *
     * @return IDashCamApi
     */
    public static IDashCamApi createDashCamApi() {
        return new DashCamApiImpl();
    }
}

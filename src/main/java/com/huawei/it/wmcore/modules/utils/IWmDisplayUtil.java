package com.huawei.it.wmcore.modules.utils;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.modulebus.IWmModule;

/**
 * 屏幕信息.
 */
@Keep
public interface IWmDisplayUtil extends IWmModule {
    /**
     * 获取真实屏幕宽度.
     */
    int getRealScreenWidth();

    /**
     * 获取真实屏幕高度.
     */
    int getRealScreenHeight();

    /**
     * 手机是否是折叠屏手机.
     */
    boolean isFoldable();
}

/*
 * Builds a fresh UnifiedAccountImpl on every call; callers get no shared instance.
 */
package com.huawei.qiankun.impl;

import com.huawei.qiankun.interfaze.UnifiedAccountApi;

/**
 * 统一账号工厂类
 */
public class UnifiedAccountApiFactory {
    public static UnifiedAccountApi createUnifiedAccountApi() {
        return new UnifiedAccountImpl();
    }
}

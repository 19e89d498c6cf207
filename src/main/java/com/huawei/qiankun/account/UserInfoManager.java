/*
 * Keeps the current account info in memory in one lazily created instance. setUnifiedAccountInfo
 * stores it, getUnifiedAccountInfo returns it or null, and clear drops it.
 */
package com.huawei.qiankun.account;

import com.huawei.qiankun.bean.UnifiedAccountInfo;

/**
 * 账号信息Manager
 */
public class UserInfoManager {

    private static final Object LOCK = new Object();

    private static volatile UserInfoManager instance = null;

    /**
     * Held only in memory, so it stays null after a process restart until it is set again.
     */
    private UnifiedAccountInfo unifiedAccountInfo;

    /**
     * 实例
     *
     * @return 实例化对象
     */
    public static UserInfoManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new UserInfoManager();
                }
            }
        }
        return instance;
    }

    /**
     * 清空全部信息
     */
    public void clear() {
        unifiedAccountInfo = null;
    }

    public UnifiedAccountInfo getUnifiedAccountInfo() {
        return unifiedAccountInfo;
    }

    public void setUnifiedAccountInfo(UnifiedAccountInfo unifiedAccountInfo) {
        this.unifiedAccountInfo = unifiedAccountInfo;
    }
}

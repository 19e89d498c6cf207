/*
 * Base class giving data managers a null check for a DAO: a null DAO is logged as a warning and
 * reported as true, so callers can skip the database work.
 */
package com.huawei.business.basebiz.database;

import com.huawei.core.base.utils.Logger;

/**
 * 数据管理
 */
public abstract class BaseDaoManager {
    private static final String TAG = "BaseDaoManager";

    /**
     * 检查dao是否为空，传参为dao，避免因为传参改动而忽略
     *
     * @param dao object类型的dao实例
     * @param <T> 泛型类型
     * @return 是否为空
     */
    public <T> boolean checkDaoIsNull(T dao) {
        if (dao == null) {
            Logger.w(TAG, "[checkDaoIsNull]: dao is null, maybe uninitialized.");
            return true;
        } else {
            return false;
        }
    }
}

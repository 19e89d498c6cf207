package com.huawei.hh.tools.common.eventbus;

import androidx.annotation.Keep;

/**
 * 全局事件，所有事件都必须实现此接口
 */
@Keep
public interface HHEvent<T> {
    /**
     * 获取泛型数据
     *
     * @return T
     */
    T getData();
}

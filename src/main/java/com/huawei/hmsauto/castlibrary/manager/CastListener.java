package com.huawei.hmsauto.castlibrary.manager;

import com.huawei.hmsauto.castlibrary.common.event.Event;

/**
 * 服务回调接口。
 */
public interface CastListener {
    /**
     * 状态变化回调函数
     *
     * @param event 服务状态类Event
     */
    void onEvent(Event event);
}

/*
 * Sends a HiEvent to one of three NetSessionImpl report methods, picked by an action code that is
 * fixed when the object is built, so the same class can be passed as a callback for different
 * events.
 */
package com.huawei.hmsauto.castlibrary.rtsp.conn;

import com.huawei.android.app.HiEvent;

import java.util.function.Consumer;

// 实现 Consumer 接口，根据 action 将 HiEvent 分发给 NetSessionImpl 中对应的上报方法
public final class NetSessionEventDispatcher implements Consumer {
    
    // final变量的值只能初始化一次，一旦被赋值，不能修改
    // 定义一个final变量action，来判断执行哪一个方法
    public final int action;

    public NetSessionEventDispatcher(int action) {
        this.action = action;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // 定义一个final变量action,因为变量定义后，其值就不能修改了，只能初始化一次，所以直接赋值给action定义
        final int action = this.action;
        HiEvent hiEvent = (HiEvent) obj;
        // Code 0 reports a connect error and 1 a connect result; every other value, negative ones
        // included, falls through to the receive-failure report.
        if (action == 0) {
            NetSessionImpl.reportConnectError(hiEvent);
        } else if (action != 1) {
            NetSessionImpl.reportReceiveFailure(hiEvent);
        } else {
            NetSessionImpl.reportConnectResult(hiEvent);
        }
    }
}

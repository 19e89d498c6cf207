/*
 * Holds a kind and a target, then applies them to each HSListener passed to accept. One instance
 * can therefore be handed to anything that feeds listeners to a Consumer. Because the Consumer is
 * raw, accept casts its argument. A non-HSListener argument throws ClassCastException, and for
 * kind 0 the target must be an HSEvent.
 */
package com.huawei.hmsauto.spacelink.kit.manager;

import com.huawei.hmsauto.feelerservice.hspacelink.entity.event.HSEvent;
import com.huawei.hmsauto.spacelink.kit.open.HSListener;

import java.util.function.Consumer;

/**
 * 按kind把HSListener分发给HsConnectCallback的对应处理：0为事件，其余为连接回调
 */
public final class HsListenerDispatcher implements Consumer {
    public final int kind;
    public final Object target;

    public HsListenerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0: ((HSListener) t).onEvent((HSEvent) target); break;
            // The target is ignored here; each listener is told state 4 with the device currently
            // reported by HSManager, and -1 as the last argument.
            default: ((HSListener) t).onConnectionStateChanged(4, HSManager.getInstance().getConnectDevice(), -1); break;
        }
    }
}

package com.huawei.it.wmbridge.beans;

import com.huawei.it.wmbridge.jsobject.base.WmBridgeBase;

import java.lang.reflect.Method;

/**
 * A registered JS api: the bridge object and the reflected method invoked on it.
 */
public class WmBridgeMethod {
    private final WmBridgeBase object;

    private final Method method;

    public WmBridgeMethod(WmBridgeBase object, Method method) {
        this.object = object;
        this.method = method;
    }

    public WmBridgeBase getObject() {
        return object;
    }

    public Method getMethod() {
        return method;
    }
}

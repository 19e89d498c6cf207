/*
 * Abstract feature function driven by FunctionManager. Subclasses implement start, stop, pause,
 * resume and remote-data handling, and report progress through setState, which stores the state
 * and then notifies the manager.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.functions;

import java.util.Map;

public abstract class BaseFunction {
    protected FunctionType type;
    /**
     * A plain assignment by a subclass bypasses listener notification; setState does not.
     */
    protected FunctionState state = FunctionState.DISCONNECTED;
    protected String sessionId;
    protected FunctionManager manager;

    public BaseFunction(FunctionType type, FunctionManager manager) {
        this.type = type;
        this.manager = manager;
    }

    public FunctionState getState() {
        return this.state;
    }

    public FunctionType getType() {
        return this.type;
    }

    public abstract void handleRemoteData(byte[] data);

    public abstract boolean pause();

    public abstract boolean resume();

    public void setState(FunctionState newState) {
        this.state = newState;
        // The notification runs synchronously on the caller's thread, so listeners see the new
        // state already stored.
        this.manager.onFunctionStateChanged(this, newState);
    }

    public abstract boolean start(Map<String, Object> map);

    public abstract boolean stop();
}

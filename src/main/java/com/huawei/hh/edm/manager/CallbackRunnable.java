/*
 * Runs a deferred callback chosen by kind: kind 0 passes the string argument to HHEdmBridge's
 * finish callback and kind 1 to its fail callback. Any other kind hands the argument to an
 * EdmProgressCallBack's invokeSuccess. The target and argument must therefore match the casts for
 * that kind.
 */
package com.huawei.hh.edm.manager;

/**
 * Runs a bridge or progress callback selected by kind.
 *
 */
public final  class CallbackRunnable implements Runnable{
    public final int kind;
    public final Object target;
    public final Object argument;

    public  CallbackRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                HHEdmBridge.runFinishCallback(((HHEdmBridge)target), ((String)argument));
                return;
            case 1:
                HHEdmBridge.runFailCallback(((HHEdmBridge)target), ((String)argument));
                return;
            default:
                HHEdmManager.EdmProgressCallBack.invokeSuccess(((HHEdmManager.EdmProgressCallBack)target), argument);
                return;
        }
    }
}

package com.huawei.it.wmruntime.view;

/**
 * Runnable that hands an int value either to a load callback (kind 0) or to a loading view (any other kind).
 */
public final class CallbackDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public CallbackDispatcher(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // The three fields are copied to locals before the switch, so each branch reads one
        // snapshot of this instance.
        int kindValue = this.kind;
        int valueArg = this.value;
        Object targetValue = this.target;
        switch (kindValue) {
            case 0:
                WmSandbox.WmLoadCallback.dispatchProgress((WmSandbox.WmLoadCallback) targetValue, valueArg);
                break;
            // Any kind other than 0 takes this branch, so an unknown kind is treated as a loading
            // view and the cast fails if the target is not one.
            default:
                WmLoading.runSetProgress((WmLoading) targetValue, valueArg);
                break;
        }
    }
}

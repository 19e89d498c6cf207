package com.huawei.ads.embed;

/**
 * Listener types handed to UAvpModule.
 */
public final class ListenerHolder {
    private ListenerHolder() {
    }

    /**
     * A charge-terminate listener that also hears failures: onSuccess with the result, onError
     * with the reason, notify with each transaction status.
     */
    public interface Callback extends SuccessListener<String> {
        void onError(String message);
    }
}

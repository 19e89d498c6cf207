package com.huawei.hmsauto.feeler.channel.callback;

/**
 * Receives what the user entered on the PIN page, or "cancel" when the page was left without a
 * PIN.
 */
public interface PinResultCallback {
    void onPinResult(String result);
}

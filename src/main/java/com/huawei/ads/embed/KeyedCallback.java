/*
 * Pairs a string key with a callback over FusionConditions; both are fixed in the constructor and
 * only read back.
 */
package com.huawei.ads.embed;

public class KeyedCallback {
    private final String mKey;
    private final Callback3<FusionConditions> mPCallback;

    public KeyedCallback(String key, Callback3<FusionConditions> callback) {
        this.mKey = key;
        this.mPCallback = callback;
    }

    public String getKey() {
        return mKey;
    }

    public Callback3<FusionConditions> getPCallback() {
        return mPCallback;
    }
}

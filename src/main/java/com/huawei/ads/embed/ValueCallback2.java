package com.huawei.ads.embed;

/**
 * ValueCallback2
 */
public interface ValueCallback2 extends Callback3<FrequentPlaceItem> {
}

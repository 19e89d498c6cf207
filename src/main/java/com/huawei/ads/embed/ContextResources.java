package com.huawei.ads.embed;

/**
 * Resource access through the application context: the same getString/getDrawable/getColor as
 * {@link CacheHolder}, under the name most of the SDK uses.
 */
public final class ContextResources extends CacheHolder {
    private ContextResources() {
    }
}

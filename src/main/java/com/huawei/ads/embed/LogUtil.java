package com.huawei.ads.embed;

/**
 * The SDK's log facade under its other name: the same members as {@link LogUtil2}.
 */
public final class LogUtil extends LogUtil2 {
    private LogUtil() {
    }
}

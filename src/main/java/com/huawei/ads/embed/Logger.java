package com.huawei.ads.embed;

/**
 * The SDK's log facade under the name the retry handlers use: the same members as {@link LogUtil2}.
 */
public final class Logger extends LogUtil2 {
    private Logger() {
    }
}

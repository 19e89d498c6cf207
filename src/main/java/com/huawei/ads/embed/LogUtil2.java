package com.huawei.ads.embed;

/**
 * Log facade of the SDK: the short forms d/e/i/w/v/ex, the long forms info/error/warn/debug/
 * logException, the filters and the anonymizers all come from {@link Log2}.
 */
public class LogUtil2 extends Log2 {
    protected LogUtil2() {
    }
}

/*
 * Single-method callback, like Runnable except that its body may throw any exception.
 */
package com.huawei.ads.embed;

@FunctionalInterface
public interface ThrowingCallback {
    void callback() throws Exception;
}

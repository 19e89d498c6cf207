/*
 * Single no-argument callback, binderDied, that returns nothing.
 */
package com.huawei.interwork.base.ability;

public interface IDeathRecipientCallback {
    void binderDied();
}

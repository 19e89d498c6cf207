/*
 * Process-wide background flag, volatile so any thread sees the latest write.
 */
package com.elvatra.ads.qiankun.userservice;

/**
 * 当前APP的状态持有者.
 */
public abstract class AppStateHolder {
    public static volatile boolean background;
}

/*
 * Holds one mutable StringValueHolder in a static field, shared by every caller in the process.
 */
package com.elvatra.ads.qiankun.userservice;

public abstract class SharedStateHolder {
    public static final StringValueHolder state = new StringValueHolder();
}

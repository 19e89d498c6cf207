/*
 * Keeps one shared instance, created eagerly, in a static final field.
 */
package com.elvatra.ads.qiankun.userservice;

public final class AppSingleton {
    public static final AppSingleton INSTANCE = new AppSingleton();
}

/*
 * Creates one UserHolder when the class loads and shares it statically.
 */
package com.elvatra.ads.qiankun.userservice;

public abstract class ProviderHolder {

    public static final UserHolder provider = new UserHolder();
}

/*
 * Mutable box for a single string that starts empty rather than null.
 */
package com.elvatra.ads.qiankun.userservice;

public final class StringValueHolder {
    public String value = "";
}

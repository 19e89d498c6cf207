/*
 * Array resource ID holder; the private constructor prevents instances.
 */
package com.elvatra.qiankun.h5;

public final class R$array {
    public static int h5_white_host_list = 2130903047;
    public static int jsbridge_white_list = 2130903050;

    private R$array() {
    }
}

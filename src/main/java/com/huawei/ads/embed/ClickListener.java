/*
 * Single-method callback that takes no arguments and returns nothing, for click handling.
 */
package com.huawei.ads.embed;

public interface ClickListener {

    void onClick();
}

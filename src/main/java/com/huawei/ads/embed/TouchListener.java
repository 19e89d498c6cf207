/*
 * Callback with a single onTouch notification that takes no arguments.
 */
package com.huawei.ads.embed;

public interface TouchListener {
        void onTouch();
}

/*
 * Callback that sets the initial map visual mode from a centered flag.
 */
package com.huawei.ads.embed;

public interface VisualModeInitializer {
    void init(boolean centered);
}

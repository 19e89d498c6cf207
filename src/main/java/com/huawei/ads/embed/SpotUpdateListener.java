/*
 * Callback that receives TargetData each time a spot is updated.
 */
package com.huawei.ads.embed;

public interface SpotUpdateListener {
    void onSpotUpdate(TargetData targetData);
}

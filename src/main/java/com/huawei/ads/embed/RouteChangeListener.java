/*
 * Callback that receives an ElementRoute which may be null.
 */
package com.huawei.ads.embed;

import androidx.annotation.Nullable;

public interface RouteChangeListener {
    void onRouteChanged(@Nullable ElementRoute elementRoute);
}

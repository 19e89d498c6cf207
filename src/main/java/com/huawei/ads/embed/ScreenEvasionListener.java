/*
 * Callback that receives MapPadding whenever a screen evasion event occurs.
 */
package com.huawei.ads.embed;

public interface ScreenEvasionListener {
    void onScreenEvasion(MapPadding mapPadding);
}

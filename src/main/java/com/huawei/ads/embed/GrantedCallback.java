/*
 * Declares an ObjectTag callback that is invoked when authorization is granted.
 */
package com.huawei.ads.embed;

public interface GrantedCallback extends ObjectTag {

    /**
     * 授权通过回调
     */
    void onGranted();
}

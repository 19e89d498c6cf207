/*
 * Launch data for a start: a raw params string, referrer info and a scene number, plus two key
 * constants for passing params and referrer info.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

@Keep
public class WmLaunchOptions {

    /**
     * 启动参数
     */
    public static final String TRANSFER_KEY_PARAMS = ":params";
    /**
     * 携带的其他信息
     */
    public static final String TRANSFER_KEY_REFERRER_INFO = ":referrerInfo";

    private String params;

    private WmLaunchReferrerInfo referrerInfo;

    /**
     * Starts at -1 instead of 0, so a reader can tell an unset scene apart from scene 0.
     */
    private int scene = -1;

    public String getParams() {
        return params;
    }

    public WmLaunchReferrerInfo getReferrerInfo() {
        return referrerInfo;
    }

    public int getScene() {
        return scene;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setReferrerInfo(WmLaunchReferrerInfo referrerInfo) {
        this.referrerInfo = referrerInfo;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }
}

package com.huawei.ads.embed;

/**
 * 返回键监听
 *
 */
public interface BackPressListener {
    /**
     * 点击返回回调
     */
    void onBackPressed();
}

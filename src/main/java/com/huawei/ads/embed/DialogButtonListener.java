package com.huawei.ads.embed;

/**
 * 弹窗按钮点击事件
 */
public interface DialogButtonListener {
    /**
     * 左边按钮
     */
    void onAdsLeftBtn();

    /**
     * 右边按钮
     */
    void onAdsRightBtn();
}

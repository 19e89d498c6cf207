package com.huawei.ads.embed;

/**
 * 监听Int类型变化接口
 */
public interface IntChangedListener {
    /**
     * int类型变化回调函数
     *
     * @param newInt 变化之后的值
     */
    void onChanged(int newInt);
}

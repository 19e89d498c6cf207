package com.huawei.ads.embed;

/**
 * 普通方法回调接口
 *
 */
public interface SimpleCallback3 {
    /**
     * 调用成功
     */
    void onSuccess();

    /**
     * 调用失败
     */
    void onFailure(String error);

}

package com.huawei.business.remotecontrol.callback;

/**
 * 字符串解密后调用到些处
 *
 */
public interface IDecryptCallback {
    /**
     * 解密之后的处理
     *
     * @param decrypted 解密后的字符串
     */
    void onResponse(String decrypted);
}

/*
 * Contract for the transfer channel that ControllerManager stores and hands out. It sends a
 * CommonMessage with a result callback, exposes the session key bytes, and adds or removes
 * transfer listeners.
 */
package com.huawei.hmsauto.feeler.connectivity.open;

import com.huawei.hmsauto.feeler.client.callback.IActionCallback;
import com.huawei.hmsauto.feeler.client.callback.ITransferCallback;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;

public interface IControllerTransferManager {

    /**
     * 发送数据
     *
     * @param commonMessage 数据包信息
     */
    void sendMessage(CommonMessage commonMessage, IActionCallback callback);

    /**
     * 获取传输秘钥key
     *
     * @return 返回秘钥key
     */
    byte[] getSessionKey();

    /**
     * Adds a listener for transfer events. It pairs with unregisterTransferCallback.
     */
    void registerTransferCallback(ITransferCallback callback);

    void unregisterTransferCallback(ITransferCallback callback);
}

/*
 * Listener for one transfer session that receives incoming CommonMessage objects, send or receive
 * failures as int codes, and connection state changes along with the PeerDevice concerned.
 */
package com.huawei.hmsauto.feeler.client.callback.v2;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.client.entity.ConnectState;
import com.huawei.hmsauto.feeler.client.entity.PeerDevice;

public interface ITransferCallback {

    /**
     * 收到车机的消息通知
     */
    void onMessage(CommonMessage message);

    /**
     * 发送、接收消息异常
     * @param code error
     */
    void onFailure(int code);

    /**
     * 建立可信连接回调
     */
    void onConnectionStateChanged(@ConnectState.State int connectedState, PeerDevice peerDevice);

}

package com.huawei.hmsauto.feeler.channel.callback;

import com.huawei.hmsauto.feeler.entity.ChannelType;
import com.huawei.hmsauto.feeler.entity.message.ClientMessage;

/**
 * Events that a channel reports to a space-link client session.
 */
public interface SpaceLinkChannelListener extends BaseChannelListener {
    void onBleGattConnectionStateChange(int state);

    void onFailed(int errorCode);

    void onMessageReceived(ClientMessage clientMessage, ChannelType channelType);

    void onNetworkStateChange(boolean isConnected, String ssid);
}

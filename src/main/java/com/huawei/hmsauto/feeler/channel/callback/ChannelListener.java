/*
 * Callback set through which a channel tells the channel manager how each connection step went.
 * Most events carry the ChannelType and the ClientMessage involved. Some carry extra data: the
 * peer key bytes, a send-failure timestamp or a reconnect delay. The two disconnect events instead
 * name the PeerDevice.
 */
package com.huawei.hmsauto.feeler.channel.callback;

import com.huawei.hmsauto.feeler.client.callback.IActionCallback;
import com.huawei.hmsauto.feeler.client.entity.PeerDevice;
import com.huawei.hmsauto.feeler.entity.ChannelType;
import com.huawei.hmsauto.feeler.entity.message.ClientMessage;
import com.huawei.hmsauto.feeler.entity.message.ResultMessage;

/**
 * Events that a channel reports to the channel manager: discovery, connection, verification,
 * send failures and disconnection.
 */
public interface ChannelListener extends BaseChannelListener {
    void onChangeChannel(ChannelType channelType, ClientMessage message);

    void onRediscovery(ChannelType channelType, ClientMessage message);

    void onConnectSucceed(ChannelType channelType, ClientMessage message, ResultMessage result);

    void onSeverValid(ChannelType channelType, ClientMessage message, byte[] peerKey);

    void onRandomCodeShowed(ChannelType channelType, ClientMessage message);

    void onKeyInvalid(ChannelType channelType, ClientMessage message);

    /**
     * The only event without a channel type or message.
     */
    void handleRefreshCountExceeded();

    void onDeviceUnavailable(ChannelType channelType, ClientMessage message);

    void onSendFailed(ChannelType channelType, ClientMessage message, long timestamp);

    void onSessionInvalid(ChannelType channelType, ClientMessage msg);

    /**
     * Unlike onDisconnect, this event also carries an IActionCallback along with the PeerDevice.
     */
    void onActiveDisconnect(PeerDevice peerDevice, IActionCallback actionCallback);

    void onDisconnect(PeerDevice peerDevice);

    void onReconnectDelay(ChannelType channelType, ClientMessage message, long time);
}

package com.huawei.hmsauto.feeler.channel.callback;

import com.huawei.hmsauto.feeler.entity.ChannelType;
import com.huawei.hmsauto.feeler.entity.message.ClientMessage;

/**
 * Sends and receives client messages. Channels give their type and priority; a handler that is not
 * a channel has none (null type, priority 0).
 */
public interface MessageHandler {
    void sendMessage(ClientMessage clientMessage);

    void receiveMessage(ClientMessage clientMessage);

    default ChannelType getChannelType() {
        return null;
    }

    default int getPriority() {
        return 0;
    }
}

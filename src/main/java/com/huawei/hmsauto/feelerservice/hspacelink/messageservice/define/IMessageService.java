/*
 * Contract for a message service: it reports its message type and name, handles an incoming
 * CommonMessage from a given channel type, and sends messages.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.messageservice.define;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;

public interface IMessageService {
    String getMessageType();

    String getServiceName();

    void processMessage(@NonNull CommonMessage commonMessage, @NonNull ChannelType channelType);

    void sendMessage(CommonMessage commonMessage);
}

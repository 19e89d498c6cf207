/*
 * Pairs a CommonMessage with an optional IActionCallback and an optional ChannelType. The callback
 * and the message can be replaced later through setters. The channel type can only be given
 * through the three-argument constructor and is null when either of the other constructors is
 * used.
 */
package com.huawei.hmsauto.feeler.entity.message;

import com.huawei.hmsauto.feeler.client.callback.IActionCallback;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.entity.ChannelType;

public class ClientMessage {
    private IActionCallback callback;

    private CommonMessage commonMessage;

    private ChannelType channelType;

    public ClientMessage(CommonMessage commonMessage) {
        // Delegates with a null callback, and channelType is left null.
        this(null, commonMessage);
    }

    public ClientMessage(IActionCallback callback, CommonMessage commonMessage) {
        this.callback = callback;
        this.commonMessage = commonMessage;
    }

    public ClientMessage(IActionCallback callback, CommonMessage commonMessage, ChannelType channelType) {
        this.callback = callback;
        this.commonMessage = commonMessage;
        this.channelType = channelType;
    }

    public IActionCallback getCallback() {
        return callback;
    }

    public ChannelType getChannelType() {
        return channelType;
    }

    /**
     * The getter name differs from the field: it returns the commonMessage given at construction
     * or the one last passed to setTransferMessage.
     */
    public CommonMessage getTransferMessage() {
        return commonMessage;
    }

    public void setCallback(IActionCallback callback) {
        this.callback = callback;
    }

    public void setTransferMessage(CommonMessage commonMessage) {
        this.commonMessage = commonMessage;
    }
}

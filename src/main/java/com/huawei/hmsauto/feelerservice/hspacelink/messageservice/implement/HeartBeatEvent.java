/*
 * Disconnect event from HeartBeatService that names the channel whose keep-alive timed out, so
 * listeners can tell which link was lost.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.messageservice.implement;

import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.define.MessageEvent;

public class HeartBeatEvent extends MessageEvent {
    //断开连接
    public static final int EVENT_ID_DISCONNECT = 1;

    private ChannelType mChannel;

    /**
     * The channel is stored as given and returned unchanged by getChannel.
     */
    public HeartBeatEvent(int eventId, ChannelType channelType) {
        super(eventId);
        this.mChannel = channelType;
    }

    public ChannelType getChannel() {
        return mChannel;
    }
}

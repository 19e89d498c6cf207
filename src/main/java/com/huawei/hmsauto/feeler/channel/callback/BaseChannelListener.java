package com.huawei.hmsauto.feeler.channel.callback;

import com.huawei.hmsauto.feeler.entity.ChannelType;
import com.huawei.hmsauto.feeler.entity.InnerDevice;

/**
 * Listener of a channel's discovery: a device was found on the channel.
 */
public interface BaseChannelListener {
    void onFound(ChannelType channelType, InnerDevice innerDevice);
}

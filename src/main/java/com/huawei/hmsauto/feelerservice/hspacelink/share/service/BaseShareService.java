/*
 * Declares a service that consumes decoded inner messages, plus a communication callback that
 * feeds it. The callback ignores connect and disconnect events. Bytes arriving from either a
 * client or a server channel are parsed by MsgUtil, and only a successful parse reaches the
 * service's handleMessage, so data that fails to parse is dropped without notice. Both directions
 * reach the same method, which cannot tell from the call which side sent the message.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.share.service;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feeler.entity.message.InnerMessage;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.callback.CommunicationCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.client.ClientOperator;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.MsgUtil;

import java.util.Optional;

/**
 * BaseShareService
 *
 */
public interface BaseShareService {
    /**
     * handleMessage
     *
     * @param message InnerMessage
     */
    void handleMessage(InnerMessage message);

    /**
     * ShareMessageCallBack
     *
     */
    class ShareMessageCallBack implements CommunicationCallback {
        /**
         * Must be non-null, since every parsed message is dispatched to it.
         */
        private BaseShareService mService;

        public ShareMessageCallBack(BaseShareService service) {
            this.mService = service;
        }

        /**
         * Connection changes need no action here; only received data is acted on.
         */
        @Override
        public void onConnected(@NonNull ChannelType channelType,
                                @NonNull SpaceLinkDevice remoteDevice) {

        }

        @Override
        public void onDisconnected(@NonNull ChannelType channelType,
                                   @NonNull SpaceLinkDevice remoteDevice, int reason) {

        }

        @Override
        public void onDataReceivedFromClient(@NonNull ChannelType channelType,
                                             @NonNull ClientOperator client,
                                             @NonNull byte[] data) {
            Optional<InnerMessage> message = MsgUtil.getMessageFromRawData(data);
            message.ifPresent(mService::handleMessage);
        }

        @Override
        public void onDataReceivedFromServer(@NonNull ChannelType channelType,
                                             SpaceLinkDevice remoteDevice, @NonNull byte[] data) {
            Optional<InnerMessage> message = MsgUtil.getMessageFromRawData(data);
            message.ifPresent(mService::handleMessage);
        }
    }
}

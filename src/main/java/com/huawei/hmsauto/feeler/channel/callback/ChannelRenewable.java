package com.huawei.hmsauto.feeler.channel.callback;

/**
 * Takes over a new connected channel together with its message id and work key.
 */
public interface ChannelRenewable {
    void changeChannel(MessageHandler handler, boolean isSafeMode);

    void updateMid(int mid);

    void updateKey(byte[] workKey);
}

/*
 * Abstract base for EndpointMailbox implementations that keeps the source identifier, local
 * identifier and last-message time in public fields, each read and written by a plain getter and
 * setter. It leaves sending and the mailbox type to subclasses, and both close methods do nothing
 * unless overridden.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.authentication.mailbox;

import androidx.annotation.Keep;

import com.huawei.hmsauto.feeler.entity.message.InnerMessage;

/**
 * 邮箱基类，接口定义见 EndpointMailbox
 */
@Keep
public abstract class CommonMailbox implements EndpointMailbox {
    /**
     * Starts as an empty string rather than null, while mLocalIdentify stays null and mLastTime
     * stays 0 until they are set.
     */
    public String mSrcIdentify = "";

    public String mLocalIdentify;

    public long mLastTime;

    @Override
    public String getSrcIdentify() {
        return mSrcIdentify;
    }

    @Override
    public void setSrcIdentify(String ip) {
        mSrcIdentify = ip;
    }

    @Override
    public abstract boolean sendMessage(InnerMessage message);

    @Override
    public abstract int getMailBoxType();

    @Override
    public void setLocalIdentify(String localIdentify) {
        this.mLocalIdentify = localIdentify;
    }

    @Override
    public String getLocalIdentify() {
        return mLocalIdentify;
    }

    @Override
    public long getLastMsgTime() {
        return mLastTime;
    }

    @Override
    public void setLastMsgTime(long mLastMsgTime) {
        this.mLastTime = mLastMsgTime;
    }

    @Override
    public void closeForHSpaceLink() {
        // Do nothing
    }

    /**
     * Returns 5, the value of MailBoxPriority.NORMAL, for any subclass that does not override this
     * method.
     */
    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public void close() {
        // Do nothing
    }
}

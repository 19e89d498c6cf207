package com.huawei.hmsauto.feelerservice.hspacelink.authentication.mailbox;

import androidx.annotation.Keep;

import com.huawei.hmsauto.feeler.client.entity.DomainObject;
import com.huawei.hmsauto.feeler.entity.message.InnerMessage;

/**
 * 邮箱接口
 */
@Keep
public interface EndpointMailbox extends DomainObject {
    /**
     * 关闭邮箱
     */
    void close();

    /**
     * 关闭HSpaceLink相关的邮箱
     */
    void closeForHSpaceLink();

    /**
     * 获取本消息链路当前指向的source
     *
     * @return 返回IP地址
     */
    String getSrcIdentify();

    /**
     * 改变当前指向到的source地址
     *
     * @param ip IP地址
     */
    void setSrcIdentify(String ip);

    /**
     * 发送一条消息给对端终端
     *
     * @param message 内部消息体
     * @return 发送状态，true为成功
     */
    boolean sendMessage(InnerMessage message);

    /**
     * mailBox类型
     *
     * @return mailBox类型
     */
    int getMailBoxType();

    /**
     * 设置localIdentify到mailbox
     *
     * @param localIdentify localIdentify
     */
    void setLocalIdentify(String localIdentify);

    /**
     * 获取Local Identify
     *
     * @return localIdentify
     */
    String getLocalIdentify();

    /**
     * 设置mailBox最后消息的时间
     *
     * @param mLastMsgTime 最后一条消息时间
     */
    void setLastMsgTime(long mLastMsgTime);

    /**
     * 查询mailBox最后消息的时间
     *
     * @return 最后一条消息时间
     */
    long getLastMsgTime();

    /**
     * 同信通道优先级
     *
     * @return priority
     * @see MailBoxPriority
     */
    int getPriority();
}

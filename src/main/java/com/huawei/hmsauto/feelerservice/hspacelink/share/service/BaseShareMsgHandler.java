package com.huawei.hmsauto.feelerservice.hspacelink.share.service;

import com.huawei.hmsauto.feeler.entity.message.ShareMessage;

/**
 * BaseShareMsgHandler
 *
 */
public interface BaseShareMsgHandler {
    /**
     * manager模块给share模块发消息的
     *
     * @param message ShareMessage
     */
    void handleShareMsg(ShareMessage message);
}

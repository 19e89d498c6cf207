/*
 * Connects the communication layer to the share negotiation. init registers a ShareMessageCallBack
 * bound to this service. handleMessage unwraps each inner message and passes only ShareMessage
 * payloads to the handler, ignoring every other type. init must run before any share message can
 * arrive.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.share.service;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.entity.message.InnerMessage;
import com.huawei.hmsauto.feeler.entity.message.ShareMessage;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.manager.CommunicationManager;
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.entity.FileInfo;

import java.util.List;

public class ShareService implements BaseShareService {
    private static String TAG = "ShareService";

    /**
     * This service sends files, so share messages go to the sending side's handler.
     */
    private BaseShareMsgHandler mMsgHandler = new ShareMessageClientHandler();

    private void registerListener() {
    }
    public ShareService() {
    }

    private void unRegisterListener() {
    }

    private void sendMessage(CommonMessage message) {

    }

    /**
     * 在分享服务开启后，调用这个接口开始发送文件
     *
     * @param fileList 文件列表
     */
    public void startSendFile(List<FileInfo> fileList) {
    }

    /**
     * Each call registers a new callback object that wraps this service.
     */
    public void init() {
        ShareMessageCallBack callback = new ShareMessageCallBack(this);
        CommunicationManager.getInstance().registerCallback(callback);
    }

    @Override
    public void handleMessage(InnerMessage message) {
        // A null payload fails the instanceof test and is dropped like any non-share message.
        CommonMessage commonMessage = message.getMessage();

        if (commonMessage instanceof ShareMessage) {
            ShareMessage shareMessage = (ShareMessage) commonMessage;
            mMsgHandler.handleShareMsg(shareMessage);
        }
    }
}

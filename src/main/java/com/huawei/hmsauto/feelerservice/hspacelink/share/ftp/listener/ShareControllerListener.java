package com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.listener;

/**
 * 传输回调
 */
public interface ShareControllerListener {
    /**
     * 连接成功
     */
    void onConnected();

    /**
     * 连接断开
     */
    void onDisconnected();

    /**
     * 正在接收文件，通知首包
     *
     * @param secNum 流水号
     */
    void onFileReceiving(int secNum);

    /**
     * 文件接收成功
     *
     * @param secNum 流水号
     */
    void onFileReceiveSuccess(int secNum);

    /**
     * 文件发送成功
     *
     * @param secNum 流水号
     */
    void onFileSendSuccess(int secNum);

    /**
     * 所有文件发送成功
     */
    void onAllFileSendSuccess();

    /**
     * 通知错误
     *
     * @param errcode 错误码
     */
    void notifyError(int errcode);
}

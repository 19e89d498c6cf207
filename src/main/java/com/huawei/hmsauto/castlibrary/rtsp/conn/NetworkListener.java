package com.huawei.hmsauto.castlibrary.rtsp.conn;

/**
 * Callbacks for session events; connect and data callbacks run on the session's handler thread,
 * while error and close callbacks run on the caller's or worker thread.
 */
public interface NetworkListener {
    /**
     * 建立连接
     */
    void onConnected();

    /**
     * stop(true) or fail(false)
     *
     * @param notify 停止详情
     */
    void onClosed(boolean notify);

    /**
     * 数据回调
     *
     * @param data byte数组数据
     */
    void onData(byte[] data);

    /**
     * 接收数据错误回调
     *
     * @param isJudgeStopped 是否暂停
     * @param stopOrErrorReason 暂停的理由
     */
    void onRcvError(boolean isJudgeStopped, String stopOrErrorReason);

    // 服务端本地监听端口就绪回调
    void onLocalReady(int usingPort);
}

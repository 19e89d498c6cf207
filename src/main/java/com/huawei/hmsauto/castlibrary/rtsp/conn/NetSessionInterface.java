package com.huawei.hmsauto.castlibrary.rtsp.conn;

/**
 * Framed byte transport that can act as either the connecting side or the listening side.
 */
public interface NetSessionInterface {
    /**
     * 发送数据接口
     *
     * @param sendData 数据
     * @return 结果
     */
    boolean sendData(byte[] sendData);

    /**
     * 停止Session
     */
    void stopSession();
    /**
     * 客户端启动
     * @param localAddr 本地IP
     * @param remoteAddr 服务器IP
     * @param remotePort 服务器端口
     * @param sessionKeys 秘钥
     * @return 结果
     */
    int startClient(String localAddr, String remoteAddr, int remotePort, byte[] sessionKeys);
    /**
     * 服务端启动
     * @param localAddr 本地IP
     * @param remoteAddr 对端IP
     * @param port 端口
     * @param sessionKeys 秘钥
     * @return 监听的端口
     */
    int startServer(String localAddr, String remoteAddr, int port, byte[] sessionKeys);
}

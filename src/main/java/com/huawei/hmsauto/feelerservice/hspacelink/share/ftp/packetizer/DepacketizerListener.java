package com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.packetizer;

import java.util.Map;

/**
 * ftp 拆包回调接口
 */
public interface DepacketizerListener {
    /**
     * 请求发送文件
     *
     * @param secNum 流水号
     * @param fileSize 文件大小
     * @param fileName 文件名称
     * @param extraData 扩展字段
     */
    void onRequestSendFile(int secNum, long fileSize, String fileName, Map<String, String> extraData);

    /**
     * 文件数据分片
     *
     * @param secNum 流水号
     * @param offset 分片偏移
     * @param fileChunk 文件分片数据
     */
    void onFileChunk(int secNum, long offset, byte[] fileChunk);

    /**
     * 文件结束
     *
     * @param secNum 流水号
     * @param hash 文件hash
     * @param code 状态码
     */
    void onFileEnd(int secNum, byte[] hash, byte code);

    /**
     * 应答
     *
     * @param secNum 流水号
     * @param code 状态码
     */
    void onAck(int secNum, byte code);
}

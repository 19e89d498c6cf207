package com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.constant;

/**
 * 常量
 */
public class Constants {
    /**
     * IV字节长度
     */
    public static final int IV_LENGTH = 16;

    /**
     * 扩展字段：文件类型
     */
    public static final String EXTRA_DATA_KEY_FILE_TYPE = "fileType";

    /**
     * 扩展字段：文件临时名称
     */
    public static final String EXTRA_DATA_KEY_TEMP_NAME = "tempName";

    /**
     * Ftp协商帧头标识
     */
    public static final byte[] FRAME_START_FLAG = new byte[] {(byte) 0xAB, (byte) 0x01};

    /**
     * Ftp协商帧类型：请求发送文件
     */
    public static final byte FRAME_TYPE_REQ_SEND_FILE = 1;

    /**
     * Ftp协商帧类型：文件接收回复
     */
    public static final byte FRAME_TYPE_ACK = 2;

    /**
     * Ftp协商帧类型：文件数据
     */
    public static final byte FRAME_TYPE_FILE_DATA = 3;

    /**
     * Ftp协商帧类型：文件结束
     */
    public static final byte FRAME_TYPE_FILE_END = 4;

    /**
     * 文件ACK通知
     */
    public static final byte ACK = 1;

    /**
     * 文件NACK通知
     */
    public static final byte NACK = 2;

    /**
     * 文件结束：成功
     */
    public static final byte FILE_END_CODE_SUCCESS = 0;

    /**
     * 文件结束：失败
     */
    public static final byte FILE_END_CODE_FAIL = 1;

    /**
     * 异常消息
     */
    public static final int NOTIFY_ERROR_CODE = 1;
}

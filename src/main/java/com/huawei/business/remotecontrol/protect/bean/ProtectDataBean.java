/*
 * Generic container for a certificate chain, sub-CA certificate, key-agreement algorithm, message
 * type, index, timestamp and a data entity whose type must extend BaseDataBean.
 */
package com.huawei.business.remotecontrol.protect.bean;

/**
 * protectData 用于远程控制和创建安全通道
 */
public class ProtectDataBean<T extends BaseDataBean> {

    /**
     * 设备证书链
     */
    public String terminalCERT;
    /**
     * CA 证书
     */
    public String subCA;
    /**
     * 秘钥协商可选的算法
     */
    public int alg;
    /**
     * 消息类型
     */
    public String msgType;
    /**
     * 索引
     */
    public String index;
    /**
     * 数据时间戳
     */
    public long dataTimestamp;
    /**
     * 数据实体
     */
    public T data;

    public static final class ProtectDataBuilder {
        private ProtectDataBean protectDataBean = new ProtectDataBean<>();
    }
}

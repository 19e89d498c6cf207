package com.huawei.business.digitalkeyx.digitalkeyxsdk.channel;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * 协议回调接口：承载安全通道与业务层之间的消息通信
 */
public interface MessageCallbacks {
    /**
     * 鉴权回调
     */
    interface AuthListener {
        /**
         * 通知鉴权数据
         *
         * @param type : 类型
         * @param data : 鉴权数据
         */
        void notifyAuth(int type, @Nullable byte[] data);
    }

    /**
     * Upstream listener for decoded messages. Most methods are abstract, so every implementation
     * must handle them. Only the position and distance handlers have empty defaults, so those
     * messages are silently dropped unless overridden. Data that matches no known type goes to
     * unknown with its split packets.
     */
    interface ReceiveListener {
        /**
         * BLE数据长度超过单包长度，拆包数据
         *
         * @param packNum  : 拆包总数
         * @param packData : 拆包数据包
         */
        void receiveInterfaceRequest(
            int packNum, @Nullable List<byte[]> packData, @Nullable byte[] interfaceVersion, @Nullable byte[] data);

        /**
         * RPA响应
         *
         * @param type     : 协议类型campType，IcceRKECampType
         * @param spdLen   : 数据域长度
         * @param spdValue : 数据域
         */
        void receiveRPAResponse(int type, @Nullable byte[] spdLen, @Nullable byte[] spdValue);

        /**
         * RKE命令返回数据
         *
         * @param type        : 协议类型campType，IcceRKECampType
         * @param serviceId   : service uuid
         * @param sequence    : 签名使用的序列
         * @param value       : 返回值
         * @param rkeDataType : 数据包类型
         */
        void receiveRKEResponse(
            int type, int serviceId, int sequence, @Nullable String value, int rkeDataType);

        /**
         * RKE随机数响应
         *
         * @param type       : 协议类型campType，IcceRKECampType
         * @param randomData : 随机数组
         */
        void receiveRKERandomResponse(int type, @Nullable List<byte[]> randomData);

        /**
         * 车辆状态查询响应
         *
         * @param type             : 协议类型campType，IcceServiceCampType
         * @param vehicleStatusBit : 车辆状态bit数据包
         */
        void receiveVehicleStatusResponse(int type, @Nullable byte[] vehicleStatusBit);

        /**
         * 车端主动通知车辆状态
         *
         * @param type             : 协议类型campType，IcceServiceCampType
         * @param sequence         : 序列号
         * @param vehicleStatusBit : 车辆状态bit数据包
         */
        void receiveVehicleStatusNotify(
            int type, @Nullable byte[] sequence, @Nullable List<byte[]> vehicleStatusBit);

        /**
         * 鉴权响应
         *
         * @param type : 协议类型campType，IcceRKECampType
         * @param data : 鉴权数据
         */
        void receiveAuth(int type, @Nullable List<byte[]> data);

        /**
         * 车端下发密钥请求
         *
         * @param type : 协议类型campType，IcceRKECampType
         * @param data : 密钥数据
         */
        void receiveKeySetRequest(int type, @Nullable List<byte[]> data);

        /**
         * 调试状态查询
         *
         * @param type      : 协议类型campType，IcceRKECampType
         * @param debugInfo : 调试信息
         * @param data      : 调试数据
         */
        void receiveTestLog(int type, @Nullable byte[] debugInfo, @Nullable List<byte[]> data);

        /**
         * 车端事件日志下载及状态查询
         *
         * @param type         : 协议类型campType，IcceRKECampType
         * @param eventVersion : 事件版本
         * @param days         : 查询时间范围
         * @param error        : 采集错误
         * @param module       : 模块
         * @param data         : 所有的模块或故障对应的信息
         */
        void receiveEventLog(
            int type,
            @Nullable byte[] eventVersion,
            @Nullable byte[] days,
            @Nullable byte[] error,
            @Nullable byte[] module,
            @Nullable List<byte[]> data);

        /**
         * 标定状态查询
         *
         * @param type : 协议类型campType，IcceRKECampType
         */
        void receiveCaliResponse(int type);

        /**
         * 标定请求
         *
         * @param type     : 协议类型campType，IcceRKECampType
         * @param calibrationData : 标定
         */
        void receiveCaliRequest(int type, @Nullable byte[] calibrationData);

        /**
         * 定位状态查询
         *
         * @param type         : 协议类型campType，IcceRKECampType
         * @param serviceId    : 服务标识
         * @param positionData : 定位状态数据包
         */
        default void receivePositionRequest(int type, @Nullable byte[] serviceId, @Nullable List<byte[]> positionData) {
        }

        /**
         * 测距状态查询
         *
         * @param type : 协议类型campType，IcceRKECampType
         */
        default void receiveDistanceResponse(int type) {
        }

        /**
         * 未知类型数据，拆包返回
         *
         * @param type : 协议类型campType
         * @param data : 未知类型数据包
         */
        void unknown(int type, @Nullable List<byte[]> data);
    }
}

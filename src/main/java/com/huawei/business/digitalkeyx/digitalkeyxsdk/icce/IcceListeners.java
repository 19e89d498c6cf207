package com.huawei.business.digitalkeyx.digitalkeyxsdk.icce;

import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.IcceMessage;

/**
 * ICCE 回调接口
 */
public interface IcceListeners {

    /**
     * 逻辑鉴权回调
     */
    interface AuthListener {
        /**
         * 收到鉴权消息的回调
         *
         * @param command 消息ID
         * @param message 消息内容
         */
        void onAuthResult(int command, @Nullable IcceMessage message);
    }

    /**
     * 通知消息回调
     */
    interface NotifyListener {
        /**
         * 收到 [上报 - 交互] 消息回调
         *
         * @param command       消息ID
         * @param authState     鉴权状态
         * @param errorCode     错误码
         * @param data          鉴权通知数据
         * @param message       消息内容
         */
        void onNotifyInterface(int command, int authState, int errorCode,
                               @Nullable byte[] data, @Nullable IcceMessage message);


        /**
         * 接收 [上报 - 交互] 消息回调
         *
         * @param errorCode 错误码
         * @param message   消息内容
         * @param vehicleKey    车钥匙数据
         * @param digitalkeyId  数字钥ID
         */
        void onInterfaceRequest(int errorCode, @Nullable IcceMessage message,
                               @Nullable byte[] vehicleKey, @Nullable byte[] digitalkeyId);


        /**
         * 接收 [上报 - V2X车辆状态] 消息回调
         *
         * @param errorCode 错误码
         * @param vin       车架号
         * @param atc       消息计数值
         * @param message   消息内容
         */
        void onVehicleStatusNotify(int errorCode, @Nullable byte[] vin,
                                   @Nullable Integer atc, @Nullable IcceMessage message);

        /**
         * 接收 [上报 - 校准通知] 消息回调
         */
        void onCaliNotifyResponse();

        /**
         * 接收 [上报给车身 - 事件日志] 消息回调
         *
         * @param errorCode      错误码
         * @param eventId        事件日志ID
         * @param timestamp      事件日志时间戳
         * @param digitalkeyId   数字车钥匙ID
         * @param eventData      事件日志内容
         * @param message        消息内容
         */
        void onEventLog(int errorCode, @Nullable byte[] eventId, @Nullable byte[] timestamp,
                        @Nullable byte[] digitalkeyId, @Nullable byte[] eventData,
                        @Nullable IcceMessage message);
    }

    /**
     * 响应回调
     */
    interface ResponseListener {
        /**
         * 收到未知指令的回调
         *
         * @param error   错误码
         * @param message 消息内容
         */
        void onUnknownCommand(int error, @Nullable IcceMessage message);

        /**
         * 收到 RKE 控制指令响应消息的回调
         *
         * @param error      错误码
         * @param errorCode     IVCS 响应码
         * @param operation     控车指令
         * @param creds         车钥匙 ID
         * @param notifyCount   通知连接数
         */
        void onRkeResponse(int error, int errorCode, int operation,
                           @Nullable byte[] creds, int notifyCount);

        /**
         * 收到 RKE 控制指令响应消息（带数据返回）的回调
         *
         * @param error 错误码
         * @param errorCode     IVCS 响应码
         * @param operation     控车指令
         * @param data          使用者自定义数据
         * @param creds         车钥匙 ID
         * @param notifyCount   通知连接数
         */
        void onRkeResponseWithData(int error, int errorCode, int operation,
                                   @Nullable byte[] data, @Nullable byte[] creds,
                                   int notifyCount);

        /**
         * 收到se返回随机数消息的回调
         *
         * @param error        错误码
         * @param serviceId    映射的键
         * @param userData     映射的值
         * @param message      消息内容
         */
        void onRandomResponse(int error, @Nullable byte[] serviceId,
                              @Nullable byte[] userData,
                              @Nullable IcceMessage message);


        /**
         * 收到 [V2X车辆状态] 响应消息的回调
         *
         * @param error         错误码
         * @param sequenceCode  序列码
         * @param atc           消息计数
         */
        void onVehicleStatus(int error, @Nullable byte[] sequenceCode,
                             @Nullable Integer atc);


        /**
         * 收到 [RPA响应] 响应消息的回调
         *
         * @param error     错误码
         * @param operation 操作类型
         * @param userData  用户数据
         */
        void onRpaResponse(int error, @Nullable byte[] operation, @Nullable byte[] userData);

        /**
         * 收到 [车辆参数标定 - 校准请求] 响应消息的回调
         *
         * @param error     错误码
         * @param vin       车架号
         */
        void onCaliRequest(int error, @Nullable byte[] vin);

        /**
         * 收到 [车辆参数标定 - 校准返回] 响应消息的回调
         */
        void onCaliResponse();

        /**
         * 收到密钥设置请求的回调
         */
        void onKeySetRequest(int error, @Nullable IcceMessage message);
    }

    /**
     * 测试日志回调
     */
    interface TestLogListener {
        /**
         * 接收测试日志消息回调
         *
         * @param error     错误码
         * @param content   日志内容
         * @param message   消息内容
         */
        void onTestLog(int error, @Nullable byte[] content, @Nullable IcceMessage message);

        /**
         * 测试日志消息开始回调
         */
        default void onTestLogStart() {
        }

        /**
         * 额外的测试日志消息回调
         *
         * @param error     错误码
         * @param content   日志内容
         * @param message   消息内容
         */
        default void onTestLogExtra(int error, @Nullable byte[] content, @Nullable IcceMessage message) {
        }

        /**
         * 测距响应回调
         */
        default void onDistanceResponse() {
        }

    }
}

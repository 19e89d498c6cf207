package com.huawei.hmsauto.feeler.entity.message;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 消息类型
 */
public class MessageType {
    /**
     * 普通消息
     */
    public static final String COMMON_MSG
            = "com.huawei.hmsauto.feeler.client.entity.CommonMessage";

    /**
     * 传输消息
     */
    public static final String TRANSFER_MSG
            = "com.huawei.hmsauto.feeler.client.entity.TransferMessage";

    /**
     * 多屏传输消息
     */
    public static final String MULTI_DISPLAY_TRANSFER_MSG
            = "com.huawei.hmsauto.feeler.client.entity.MultiDisplayTransMsg";

    /**
     * 注册消息
     */
    public static final String REGISTER_MSG
            = "com.huawei.hmsauto.feeler.entity.message.RegisterMessage";

    /**
     * 安装确认消息
     */
    public static final String INSTALL_CONFIRM_MSG
            = "com.huawei.hmsauto.feeler.entity.message.InstallConfirmMsg";

    /**
     * 空间连接消息
     */
    public static final String SPACE_CONNECT_MSG
            = "com.huawei.hmsauto.feeler.entity.message.SpaceConnectMessage";

    /**
     * 意图消息
     */
    public static final String INTENT_MSG
            = "com.huawei.hmsauto.feeler.client.entity.IntentMessage";

    /**
     * 分享消息
     */
    public static final String SHARE_MSG
            = "com.huawei.hmsauto.feeler.entity.message.ShareMessage";

    /**
     * 日志消息
     */
    public static final String LOG_MSG = "com.huawei.hmsauto.feeler.entity.message.LogMessage";

    /**
     * 连接
     */
    public static final String CONNECTIVITY_MSG = "com.huawei.hmsauto.feeler.connectivity.msg.ControlMessage";

    /**
     * 心跳
     */
    public static final String HEARTBEAT_MSG =
            "com.huawei.hmsauto.feeler.entity.message.HeartbeatMessage";

    /**
     * 私有构造方法
     */
    private MessageType() {

    }

    /**
     * 取值定义
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}

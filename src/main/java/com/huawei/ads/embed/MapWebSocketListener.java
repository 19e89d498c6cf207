package com.huawei.ads.embed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Response;

/**
 * WebSocket回调
 */
public interface MapWebSocketListener {
    /**
     * 连接建立
     *
     * @param response 应答结果
     */
    default void onOpen(@NonNull Response response) {
    }

    /**
     * websocket返回数据
     *
     * @param message 收到的消息
     */
    default void onMessage(@NonNull TimedMessage<String> message) {
    }

    /**
     * Every method has a default body, so implementers override only the events they need.
     */
    default void onClosing(int code, @NonNull String reason) {
    }

    /**
     * 关闭
     *
     * @param code 关闭码
     * @param reason 关闭原因
     */
    default void onClosed(int code, @NonNull String reason) {
    }

    /**
     * 失败回调
     *
     * @param t 失败的throwable
     * @param response 应答，可空
     */
    default void onFailure(@NonNull Throwable t, @Nullable Response response) {
    }
}

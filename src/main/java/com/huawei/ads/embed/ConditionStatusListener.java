/*
 * Listener for status messages whose default notify logs the text by state, checking loading, then
 * success, then failure; a message in none of these states is not logged.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

/**
 * 状态回调监听
 * 用于常规异常提示
 */
public interface ConditionStatusListener {
    /**
     * 消息回调
     *
     * @param msg - 消息
     */
    default void notify(@NonNull final ConditionTransactionMsg msg) {
        if (msg.isLoading()) {
            LogUtil2.i("ConditionStatusListener", " => loading message = ", msg.getMessage());
        } else if (msg.isSuccess()) {
            LogUtil2.i("ConditionStatusListener", " => success message = ", msg.getMessage());
        } else if (msg.isFailure()) {
            LogUtil2.e("ConditionStatusListener", " => failure message = ", msg.getMessage());
        }
    }
}

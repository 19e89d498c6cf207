/*
 * UI callbacks for a transaction's loading, success and failure; the three-argument onFailure
 * forwards to the four-argument one with a null click listener.
 */
package com.elvatra.ads.qiankun.userservice.common.transaction;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * 事务的 UI 层回调
 */
public interface TransactionListener {

    void onLoading();

    void onSuccess();

    default void onFailure(@TransactionStatus int status, @Nullable String title, String message) {
        onFailure(status, title, message, null);
    }

    void onFailure(@TransactionStatus int status,  @Nullable String title, String message, @Nullable View.OnClickListener positiveListener);
}

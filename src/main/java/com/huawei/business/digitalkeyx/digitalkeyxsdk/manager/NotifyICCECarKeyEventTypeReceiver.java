/*
 * Broadcast receiver that turns card interaction events into calls on one DigitalKeyManagerImpl.
 * onReceive reads the pass number, event type and result from the intent extras and posts the work
 * to the main thread. There, dispatchEvent maps each known event type to a notify method.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;

/**
 * 卡面交互事件广播接收器
 */
public class NotifyICCECarKeyEventTypeReceiver extends BroadcastReceiver {
    private final DigitalKeyManagerImpl digitalKeyManager;

    public NotifyICCECarKeyEventTypeReceiver(@NonNull DigitalKeyManagerImpl digitalKeyManager) {
        this.digitalKeyManager = digitalKeyManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DKLog.i("NotifyICCECarKeyEventTypeReceiver", "onReceive");
        if (intent == null) {
            return;
        }
        String passNumber = intent.getStringExtra("passNumber");
        String eventType = intent.getStringExtra("eventType");
        // Defaults to -1 when the extra is absent; only the RECEIVE_CARD branch passes this value
        // on.
        int eventResult = intent.getIntExtra("eventResult", -1);

        DKLog.i("NotifyICCECarKeyEventTypeReceiver", "onReceive eventType:" + eventType
                + " passNumber:" + passNumber + " eventResult:" + eventResult);
        // 切换到主线程处理事件
        new Handler(Looper.getMainLooper()).post(() -> dispatchEvent(eventType, passNumber, eventResult));
    }

    private void dispatchEvent(String eventType, String passNumber, int eventResult) {
        // Matching is exact; a null or unrecognised eventType is dropped without any call or log.
        if ("USER_CANCEL_BIND_CARD".equals(eventType)) {
            digitalKeyManager.notifyCardApplyCancelled(passNumber);
        } else if ("DELETE_CARD".equals(eventType)) {
            digitalKeyManager.notifyCardDeleted(passNumber);
        } else if ("USER_CLICK_ADD_CARD".equals(eventType)) {
            digitalKeyManager.notifyCardAddInitiated(passNumber);
        } else if ("RECEIVE_CARD".equals(eventType)) {
            digitalKeyManager.notifyCardApplyFailed(passNumber, eventResult);
        }
    }
}

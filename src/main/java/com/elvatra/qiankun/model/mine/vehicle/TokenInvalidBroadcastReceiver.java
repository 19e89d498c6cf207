/*
 * Any broadcast this receiver gets is passed on to CmpVehicleManager's token-invalid handler,
 * whatever the context and intent hold.
 */
package com.elvatra.qiankun.model.mine.vehicle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 - 管理token失效的广播消息
 */
public final class TokenInvalidBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        CmpVehicleManager.INSTANCE.onReceiveTokenInvalidBroadcast();
    }
}

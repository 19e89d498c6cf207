/*
 * Forwards each received broadcast to BLEForegroundService.checkReconnect, which acts only on
 * every eighth call. The service registers this receiver for the job-start action in onCreate and
 * removes it in onDestroy.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class BLEJobBroadcastReceiver extends BroadcastReceiver {
    private final BLEForegroundService service;

    public BLEJobBroadcastReceiver(BLEForegroundService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (service != null) {
            service.checkReconnect();
        }
    }
}

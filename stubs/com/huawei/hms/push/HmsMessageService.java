// Stand-in for com.huawei.hms.push.HmsMessageService of HMS Push (the push service this machine lacks): a plain
// Service. Whatever starts it with an Intent (a test does) delivers to it: an extra "token" is a new token,
// any other extras are a message.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token, Bundle bundle) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            String token = extras.getString("token");
            if (token != null) {
                onNewToken(token, extras);
            } else {
                onMessageReceived(new RemoteMessage(extras));
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

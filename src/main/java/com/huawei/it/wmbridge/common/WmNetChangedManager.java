/*
 * Reports connectivity changes to WmNetChangedObserver instances as a lowercase network type
 * string. The single instance is created on the first getInstance call and registers for the
 * connectivity broadcast. Each broadcast is turned into a type through WmNetworkUtil, or "unknow"
 * when there is no internet, and passed to observers held weakly in a WmObserverPool.
 */
package com.huawei.it.wmbridge.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.utils.WmNetworkUtil;

import java.util.List;
import java.util.Locale;

/**
 * 网络状态变更监听器
 */
public class WmNetChangedManager extends BroadcastReceiver {

    private static final String TAG = "wema:bridge:WmNetChangedManager";
    private static final String ANDROID_NET_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    private final WmObserverPool<WmNetChangedObserver> mObserverPool;

    private WmNetChangedManager() {
        mObserverPool = new WmObserverPool<>();
        IntentFilter intent = new IntentFilter();
        // 添加接收网络连接状态改变
        intent.addAction(ANDROID_NET_CHANGE_ACTION);
        // The broadcast permission limits delivery to senders that hold it. Its name is the
        // process name plus ".permission.wecode", for example "com.example.app.permission.wecode".
        WmCore.getApplicationContext().registerReceiver(WmNetChangedManager.this,
                intent, WmCore.getApplicationContext().getApplicationInfo().processName + ".permission.wecode", null);
    }

    public static class SingletonHolder {
        private static final WmNetChangedManager INSTANCE = new WmNetChangedManager();

        private SingletonHolder() {}
    }

    public static WmNetChangedManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private void notifyObserver(String netType) {
        WmLog.i(TAG, "notifyObserver and size is " + mObserverPool.size());
        List<WmNetChangedObserver> observerList = mObserverPool.getNotNullObserverList();
        for (WmNetChangedObserver observer : observerList) {
            observer.onNetChanged(netType);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Actions other than the connectivity change are ignored without logging.
        if (intent.getAction().equalsIgnoreCase(ANDROID_NET_CHANGE_ACTION)) {
            String type;
            if (WmNetworkUtil.hasInternet(context)) {
                // The type is lowercased with the default locale before it reaches observers.
                type = WmNetworkUtil.getNetworkType().toLowerCase(Locale.getDefault());
                WmLog.i(TAG, "net state changed, connect success " + type);
            } else {
                WmLog.i(TAG, "net state changed, disconnect");
                // When there is no connection, observers receive the literal string "unknow" and
                // must match that exact spelling.
                type = "unknow";
            }
            notifyObserver(type);
        }
    }

    /**
     * register observer
     *
     * @param observer observer
     */
    public void registerObserver(WmNetChangedObserver observer) {
        // The same pool rules apply here: null and already-registered observers are ignored.
        mObserverPool.registerObserver(observer);
        WmLog.i(TAG, "add observer and size is " + mObserverPool.size());
    }

    /**
     * unregister observer
     *
     * @param observer observer
     */
    public void unregisterObserver(WmNetChangedObserver observer) {
        mObserverPool.unregisterObserver(observer);
        WmLog.i(TAG, "remove observer and size is " + mObserverPool.size());
    }
}

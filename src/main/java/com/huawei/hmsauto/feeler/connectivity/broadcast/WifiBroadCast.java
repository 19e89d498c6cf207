/*
 * Relays Wi-Fi on/off broadcasts and Wi-Fi P2P connection-change broadcasts into a WLAN state
 * presenter. getIntentFilter supplies the two actions to register for. onReceive checks the intent
 * and its action, then the matching handler wraps the action constant and the original intent in a
 * WlanActionBody and passes it to changeState. Each receiver instance builds its own presenter in
 * the constructor, so separately registered receivers do not share it.
 */
package com.huawei.hmsauto.feeler.connectivity.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pManager;

import com.huawei.hmsauto.feeler.connectivity.observer.impl.WlanActionBody;
import com.huawei.hmsauto.feeler.connectivity.observer.impl.WlanStatePresentImpl;
import com.huawei.hmsauto.feeler.utils.LogUtil;

/**
 * App broadcast for carlinkConnectivity to listen the wifiState
 */

public class WifiBroadCast extends BroadcastReceiver {
    private static final String TAG = "WifiBroadCast";

    /**
     * Created once per receiver and reused for every broadcast this instance handles.
     */
    private WlanStatePresentImpl wlanStatePresent = null;

    /**
     * WifiBroadCast
     */
    public WifiBroadCast() {
        LogUtil.info(TAG, "WifiBroadCast construct");
        this.wlanStatePresent = new WlanStatePresentImpl();
    }

    /**
     * This receiver only receives broadcasts for P2P connection (CONNECTION_STATE_CHANGE) and WiFi state changes
     *
     * @return IntentFilter
     */
    public static IntentFilter getIntentFilter() {
        // When the receiver is registered with this filter, only these two actions reach
        // onReceive; any other action would fall into the default branch and be ignored.
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);

        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        return intentFilter;
    }

    private void handleWifiStateChange(final Intent intent) {
        LogUtil.info(TAG, "Receive Event: WIFI_STATE_CHANGED_ACTION");
        wlanStatePresent.changeState(new WlanActionBody(WifiManager.WIFI_STATE_CHANGED_ACTION, intent));
    }

    private void handleConnectionChange(final Intent intent) {
        LogUtil.info(TAG, "Receive WifiEvent: WIFI_P2P_CONNECTION_CHANGED_ACTION");

        wlanStatePresent.changeState(new WlanActionBody(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION, intent));
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (intent == null) {
            LogUtil.error(TAG, "WifiBroadCast: intent is null in onReceiver");
            return;
        }
        String action = intent.getAction();
        // A switch on a null String throws NullPointerException, so an intent without an action is
        // dropped here before the switch.
        if (action == null) {
            return;
        }
        switch (action) {
            case WifiManager.WIFI_STATE_CHANGED_ACTION:
                handleWifiStateChange(intent);
                break;
            case WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION:
                handleConnectionChange(intent);
                break;
            default:
                break;
        }
    }
}

/*
 * Relays system Bluetooth adapter state broadcasts to registered listeners.
 * registerBluetoothStateChanged adds a listener and, the first time, registers one
 * application-context receiver for ACTION_STATE_CHANGED. Each broadcast is checked and its state
 * read. handleBluetoothState is then posted to the main looper, where it logs the state and calls
 * each non-null listener. destroy clears all listeners and unregisters the receiver, so a later
 * register call builds a fresh receiver.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.bluetoothstate;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.core.base.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * BluetoothStateManager
 */
public class BluetoothStateManager {
    // TAG
    private static final String TAG = "BluetoothStateManager";

    // lock
    private static final Object LOCK = new Object();

    // singleton Instance
    private static volatile BluetoothStateManager instance;

    // Bluetooth state change broadcast receiver
    private BroadcastReceiver bluetoothStateBroadcastReceiver;

    // list of listeners subscribing to Bluetooth state changes
    private final List<IBluetoothStateListener> listenerList = new ArrayList<>();

    private BluetoothStateManager() {
    }

    /**
     * getInstance
     *
     * @return BluetoothStateManager
     */
    public static BluetoothStateManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new BluetoothStateManager();
                }
            }
        }
        return instance;
    }

    /**
     * handleBluetoothState
     *
     * @param state int
     */
    public void handleBluetoothState(int state) {
        DKLog.i(TAG, "bluetooth state:" + state);

        // Values outside the four adapter states skip these readable messages but still reach the
        // numeric log and the listeners.
        switch (state) {
            case BluetoothAdapter.STATE_OFF:
                DKLog.sub(TAG, "关闭了系统蓝牙开关");
                break;
            case BluetoothAdapter.STATE_ON:
                DKLog.sub(TAG, "打开了系统蓝牙开关");
                break;
            case BluetoothAdapter.STATE_TURNING_OFF:
                DKLog.sub(TAG, "正在关闭系统蓝牙开关");
                break;
            case BluetoothAdapter.STATE_TURNING_ON:
                DKLog.sub(TAG, "正在打开系统蓝牙开关");
                break;
            default:
                break;
        }

        // log when Bluetooth is fully on or off
        if (state == BluetoothAdapter.STATE_OFF) {
            DKLog.i(TAG, "bluetooth turn off");
        } else if (state == BluetoothAdapter.STATE_ON) {
            DKLog.i(TAG, "bluetooth turn on");
        }

        // notify the listeners of the state change
        for (IBluetoothStateListener item : new ArrayList<>(listenerList)) {
            if (item != null) {
                item.onBluetoothStateChanged(state);
            }
        }
    }

    private void onBluetoothStateChanged(Intent intent) {
        if (intent == null) {
            return;
        }

        // Broadcasts with any other action are logged and dropped without notifying listeners.
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            DKLog.e(TAG, "intent action is not bluetooth");
            return;
        }

        // If the extra is missing, the state defaults to STATE_OFF, so listeners are told the
        // adapter is off.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
        // Listener callbacks always run later as a main-thread message, not inside onReceive.
        new Handler(Looper.getMainLooper()).post(() -> handleBluetoothState(state));
    }

    /**
     * destroy
     */
    public void destroy() {
        // Listeners are cleared even when there is no application to unregister from.
        listenerList.clear();

        if (Utils.getApp() != null && bluetoothStateBroadcastReceiver != null) {
            Utils.getApp().getApplicationContext().unregisterReceiver(bluetoothStateBroadcastReceiver);
        }

        // Reset so that the next register call creates and registers a new receiver.
        bluetoothStateBroadcastReceiver = null;
    }

    /**
     * Register Bluetooth broadcast events, maintain the method of being called on the main thread
     *
     * @param listener listener
     */
    public void registerBluetoothStateChanged(@Nullable IBluetoothStateListener listener) {
        // Without an application nothing happens; the listener is not stored either.
        if (Utils.getApp() == null) {
            DKLog.e(TAG, "application is null");
            return;
        }

        // Add the listener only once
        if (listener != null && !listenerList.contains(listener)) {
            listenerList.add(listener);
        }

        // At most one receiver is registered at a time; later calls only add listeners.
        if (bluetoothStateBroadcastReceiver == null) {
            bluetoothStateBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onBluetoothStateChanged(intent);
                }
            };

            // Register a Bluetooth broadcast
            Utils.getApp().getApplicationContext().registerReceiver(bluetoothStateBroadcastReceiver,
                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        }
    }

    /**
     * unRegisterBluetoothStateChanged
     *
     * @param listener listener
     */
    public void unRegisterBluetoothStateChanged(@Nullable IBluetoothStateListener listener) {
        if (listener != null) {
            // Removing the last listener leaves the receiver registered; only destroy unregisters
            // it.
            listenerList.remove(listener);
        }
    }
}

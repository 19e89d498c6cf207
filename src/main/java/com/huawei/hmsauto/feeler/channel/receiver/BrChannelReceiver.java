/*
 * Listens for Bluetooth adapter state changes and ACL connect and disconnect broadcasts and turns
 * them into channel actions. onReceive drops null intents or actions and passes the rest to
 * HandleAction. A new ACL link hands the device to the BrChannel on a pool thread. An ACL
 * disconnect, or the adapter turning off while a BR channel is connected, goes through
 * handleDisconnectedDevice, which prunes the connected headset list and, on a match with the
 * destination device's BR MAC, disconnects the channel. State is shared through the DeviceManager
 * and ChannelManager singletons.
 */
package com.huawei.hmsauto.feeler.channel.receiver;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hmsauto.feeler.channel.BrChannel;
import com.huawei.hmsauto.feeler.channel.ChannelManager;
import com.huawei.hmsauto.feeler.channel.DeviceManager;
import com.huawei.hmsauto.feeler.client.callback.IActionCallback;
import com.huawei.hmsauto.feeler.entity.ChannelType;
import com.huawei.hmsauto.feeler.entity.InnerDevice;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.ThreadPoolUtil;


import java.util.Iterator;

public class BrChannelReceiver extends BroadcastReceiver {
    private static final String TAG = "BrChannelBroadcast";
    private final BrChannel brChannel;

    public BrChannelReceiver(BrChannel brChannel) {
        LogUtil.info(TAG, "BrChannelBroadcast construct");
        this.brChannel = brChannel;
    }

    /**
     * The headset list is pruned before any destination checks, so a matching address leaves that
     * list even when there is no destination device or it has no BR MAC.
     */
    private void handleDisconnectedDevice(String address) {
        InnerDevice desDevice = DeviceManager.getInstance().getDesDevice();
        Iterator<BluetoothDevice> iterable = DeviceManager.getInstance().getConnectedHeadsetDevices().iterator();
        // Removing through the iterator avoids a ConcurrentModificationException, and every entry
        // with the same address is removed, not just the first.
        while (iterable.hasNext()) {
            if (iterable.next().getAddress().equals(address)) {
                iterable.remove();
            }
        }
        if (desDevice == null) {
            LogUtil.error(TAG, "desDevice is null");
            return;
        }
        if (TextUtils.isEmpty(desDevice.getBrMac())) {
            LogUtil.error(TAG, "desDevice brMac is null");
            return;
        }
        if (desDevice.getBrMac().equals(address)) {
            // The disconnect callback only logs the outcome; the BR channel below is cancelled
            // right away without waiting for onSuccess or onFailure.
            ChannelManager.getInstance().disconnect(new IActionCallback() {
                @Override
                public void onFailure(int errCode) {
                    LogUtil.error(BrChannelReceiver.TAG, "br channel receiver disconnect FAIL");
                }

                @Override
                public void onSuccess() {
                    LogUtil.info(BrChannelReceiver.TAG, "br channel receiver disconnect SUCCESS");
                }
            });
            desDevice.cancelChannels(ChannelType.BR.getCode());
            // The device leaves the candidate map, keyed by its device id, only once cancelling BR
            // leaves it with no channel at all.
            if (desDevice.getChannels() == 0) {
                DeviceManager.getInstance().getCandidateDevices().remove(desDevice.getDeviceId());
            }
        }
    }

    /**
     * Static accessor that the anonymous Runnable in HandleAction uses to reach this receiver's
     * BrChannel.
     */
    public static BrChannel getBrChannel(BrChannelReceiver receiver) {
        return receiver.brChannel;
    }

    public void HandleAction(String action, Intent intent) {
        BluetoothDevice bluetoothDevice;
        // The char maximum 65535 acts as a no-match marker. An unrelated action keeps c at 65535,
        // which is neither 0, 1 nor 2, so every branch below is skipped.
        char c = 65535;
        int hashCode = action.hashCode();
        // Each hash comparison is only a fast pre-check; the following equals call confirms the
        // action, because different strings can share a hash code.
        if (hashCode != -1530327060) {
            if (hashCode != -301431627) {
                if (hashCode == 1821585647 && action.equals("android.bluetooth.device.action.ACL_DISCONNECTED")) {
                    c = 2;
                }
            } else if (action.equals("android.bluetooth.device.action.ACL_CONNECTED")) {
                c = 1;
            }
        } else if (action.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
            c = 0;
        }
        if (c != 0) {
            if (c == 1) {
                // From API 33 the device extra is read with its type; older releases use
                // the untyped getParcelableExtra.
                if (Build.VERSION.SDK_INT >= 33) {
                    bluetoothDevice = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
                } else {
                    bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                }
                if (bluetoothDevice != null) {
                    LogUtil.info(TAG, "ACL_CONNECTED");
                    BluetoothDevice finalBluetoothDevice = bluetoothDevice;
                    // prepareConfirmDevice runs on the shared thread pool, so the work stays off
                    // the thread that delivers the broadcast.
                    ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            BrChannelReceiver.getBrChannel(BrChannelReceiver.this).prepareConfirmDevice(finalBluetoothDevice);
                        }
                    });
                }
            } else if (c == 2) {
                LogUtil.info(TAG, "ACL_DISCONNECTED");
                if (Build.VERSION.SDK_INT >= 33) {
                    bluetoothDevice = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
                } else {
                    bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                }
                // Disconnects are acted on only when DeviceManager reports no seize device;
                // otherwise the event is logged and ignored.
                if (bluetoothDevice != null && DeviceManager.getInstance().getSeizeDevice() == null) {
                    handleDisconnectedDevice(bluetoothDevice.getAddress());
                }
            }
        } else {
            // A missing state extra defaults to 0, which matches neither branch, so nothing
            // happens.
            int btState = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0);
            // 12 = BluetoothAdapter.STATE_ON, 10 = BluetoothAdapter.STATE_OFF
            if (btState == 12) {
                LogUtil.info(TAG, "Bluetooth STATE_ON");
            } else if (btState == 10) {
                LogUtil.error(TAG, "Bluetooth STATE_OFF");
                // Turning the adapter off tears down only a connected BR channel; other channel
                // types are left alone.
                if (ChannelManager.getInstance().isConnected() && ChannelManager.getInstance().getConnectedChannelCode() == ChannelType.BR.getCode()) {
                    LogUtil.info(TAG, "STATE_OFF start disconnect device");
                    handleDisconnectedDevice(DeviceManager.getInstance().getDesDevice().getBrMac());
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.info(TAG, "onReceive");
        // A null intent or action is logged and dropped before any dispatch.
        if (intent == null) {
            LogUtil.error(TAG, "bt onReceive intent null");
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            LogUtil.error(TAG, "bt onReceive action null");
        } else {
            HandleAction(action, intent);
        }
    }
}

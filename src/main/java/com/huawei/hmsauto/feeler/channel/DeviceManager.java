/*
 * Keeps process-wide device state for the transfer channel: candidate and found devices keyed by
 * device id, ids marked unavailable, connected headsets, and the chosen destination and seize
 * devices. Callers post GET_DES_DEVICE with an IDeviceCallback through sendMessage or
 * sendMessageDelayed. The handler created in init then picks a destination from the candidates and
 * reports it to the transfer callback and to the caller's listener, or reports a failure. init
 * must run before any message is sent, because it stores the transfer callback and creates the
 * handler. release drops pending messages and clears candidates, unavailable ids, headsets and
 * both chosen devices.
 */
package com.huawei.hmsauto.feeler.channel;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hmsauto.feeler.client.callback.IDeviceCallback;
import com.huawei.hmsauto.feeler.client.callback.ITransferCallback;
import com.huawei.hmsauto.feeler.client.entity.PeerDevice;
import com.huawei.hmsauto.feeler.entity.DiscoverType;
import com.huawei.hmsauto.feeler.entity.InnerDevice;
import com.huawei.hmsauto.feeler.utils.LogSecFilter;
import com.huawei.hmsauto.feeler.utils.LogUtil;

import app.core.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.BiFunction;

public class DeviceManager {
    /**
     * Message code handled by DeviceManagerHandler; the message obj must be an IDeviceCallback,
     * otherwise the message is only logged.
     */
    public static final int GET_DES_DEVICE = 0;

    private static final String TAG = "DeviceManager";

    private volatile ITransferCallback callback;

    /**
     * Double-checked locking in getInstance relies on this field being volatile, so other threads
     * do not see a partly built instance.
     */
    private static volatile DeviceManager instance;

    /**
     * Filled by addUnavailableDevice and read by isDeviceUnavailable; copy-on-write lets reads
     * from any thread go without a lock.
     */
    private final Set<String> unavailableDeviceSet = new CopyOnWriteArraySet<>();

    private final ConcurrentHashMap<String, InnerDevice> candidateDevices = new ConcurrentHashMap<>();

    private final ConcurrentHashMap<String, InnerDevice> foundDevices = new ConcurrentHashMap<>();

    /**
     * Replaced as a whole by setConnectedHeadsetDevices; release clears whichever list is current
     * in place.
     */
    private volatile List<BluetoothDevice> connectedHeadsetDevices = new ArrayList<>();

    /**
     * Set either by selection on the handler thread or directly by setDesDevice; while it is
     * non-null, a GET_DES_DEVICE message fails with 2010 instead of choosing again.
     */
    private volatile InnerDevice desDevice;

    private volatile InnerDevice seizeDevice;

    private Handler mDeviceManagerHandler;

    /**
     * Guards init so the callback and handler are set up once; release does not reset it.
     */
    private volatile boolean isInit = false;

    private DeviceManager() {
    }

    public static DeviceManager getInstance() {
        if (instance == null) {
            synchronized (DeviceManager.class) {
                if (instance == null) {
                    instance = new DeviceManager();
                }
            }
        }
        return instance;
    }

    // Takes the first candidate as the destination device and reports it.
    private void selectDesDeviceIfAbsent(IDeviceCallback listener) {
        LogUtil.info(TAG, "begin to select des device");
        // ConcurrentHashMap iteration order follows hashing, not insertion, so the first entry is
        // whichever one the iterator yields first, not necessarily the earliest found.
        Iterator<Map.Entry<String, InnerDevice>> iterator = this.candidateDevices.entrySet().
                iterator();
        if (!iterator.hasNext()) {
            LogUtil.info(TAG, "no devices were found in 10s");
            // An empty candidate map ends selection with failure 2008 through the transfer
            // callback; the listener is not called in this case.
            this.callback.onFailure(2008);
            return;
        }
        InnerDevice device = iterator.next().getValue();
        // Devices found via NFC or QR code are handled as BR-discovered ones.
        if (device.getDiscoverCode() == DiscoverType.NFC.getCode() || device.getDiscoverCode() ==
                DiscoverType.QRCODE.getCode()) {
            device.setDiscoverCode(DiscoverType.BR.getCode());
        }
        LogUtil.error(TAG, "found device:{},{}", LogSecFilter.maskLog(device.getDeviceId()),
                LogSecFilter.maskLog(device.getBrMac()));
        // The destination is stored before the callbacks run, so a GET_DES_DEVICE message handled
        // later fails with 2010.
        this.desDevice = device;
        this.callback.onFound(device.getPeerDevice());
        // The listener hears success only after the transfer callback has received the peer
        // device.
        listener.onSuccess();
    }

    public void addUnavailableDevice(String deviceId) {
        if (!TextUtils.isEmpty(deviceId)) {
            this.unavailableDeviceSet.add(deviceId);
        }
    }

    public ConcurrentHashMap<String, InnerDevice> getCandidateDevices() {
        return this.candidateDevices;
    }

    public List<BluetoothDevice> getConnectedHeadsetDevices() {
        return this.connectedHeadsetDevices;
    }

    public InnerDevice getDesDevice() {
        return this.desDevice;
    }

    public ConcurrentHashMap<String, InnerDevice> getFoundDevices() {
        return this.foundDevices;
    }

    public InnerDevice getSeizeDevice() {
        return this.seizeDevice;
    }

    public void init(ITransferCallback itransfercallback) {
        LogUtil.info(TAG, "begin to init DeviceManager");
        // A second call keeps the first callback and handler; the new callback is ignored.
        if (this.isInit) {
            LogUtil.error(TAG, "DeviceManager is already init.");
            return;
        }
        this.callback = itransfercallback;
        HandlerThread handlerthread = ListUtils.createHandlerThread("DeviceManagerHandlerThread");
        // Messages are handled on this thread's looper, not on the thread that posts them.
        this.mDeviceManagerHandler = new DeviceManagerHandler(handlerthread.getLooper());
        this.isInit = true;
    }

    public boolean isDesDeviceValid(String deviceId) {
        if (this.desDevice == null) {
            LogUtil.info(TAG, "des device is invalid.");
            return false;
        }
        // True only when a destination exists, its id is non-empty and it equals deviceId; a null
        // deviceId gives false.
        return !TextUtils.isEmpty(this.desDevice.getDeviceId()) && this.desDevice.getDeviceId().equals(deviceId);
    }

    public boolean isDeviceUnavailable(String deviceId) {
        return !TextUtils.isEmpty(deviceId) && this.unavailableDeviceSet.contains(deviceId);
    }

    public void release() {
        LogUtil.error(TAG, "DeviceManager destroy");
        Handler deviceManager = this.mDeviceManagerHandler;
        if (deviceManager != null) {
            // Passing null removes every pending message and callback, including a delayed
            // GET_DES_DEVICE.
            deviceManager.removeCallbacksAndMessages(null);
        }
        this.candidateDevices.clear();
        this.unavailableDeviceSet.clear();
        this.connectedHeadsetDevices.clear();
        this.desDevice = null;
        this.seizeDevice = null;
    }

    public void sendMessage(int i, Object obj) {
        Handler deviceManager = this.mDeviceManagerHandler;
        // Throws NullPointerException if init has not run, because the handler is created there.
        deviceManager.sendMessage(deviceManager.obtainMessage(i, obj));
    }

    public void sendMessageDelayed(int i, Object obj, long j) {
        Handler deviceManager = this.mDeviceManagerHandler;
        // j is the delay in milliseconds before handleMessage receives the message.
        deviceManager.sendMessageDelayed(deviceManager.obtainMessage(i, obj), j);
    }

    public void setConnectedHeadsetDevices(List<BluetoothDevice> list) {
        this.connectedHeadsetDevices = list;
    }

    public void setDesDevice(InnerDevice innerdevice) {
        LogUtil.info(TAG, "the desDevice is null?: {}", innerdevice == null);
        this.desDevice = innerdevice;
    }

    public void setSeizeDevice(InnerDevice innerdevice) {
        this.seizeDevice = innerdevice;
    }

    public void updateDeviceInfo(final InnerDevice device) {
        // computeIfPresent merges atomically per key and does nothing when the id is not a
        // candidate, so this method never adds a device.
        this.candidateDevices.computeIfPresent(device.getDeviceId(), new BiFunction<String,
                InnerDevice, InnerDevice>() {
            @Override
            public InnerDevice apply(String s, InnerDevice innerdevice) {
                // Channels are always merged, while the fields below overwrite stored values only
                // when the update carries a value, so a partial update does not blank known
                // addresses.
                innerdevice.updateChannels(device.getChannels());
                String wlanIp = device.getWlanIp();
                if (!TextUtils.isEmpty(wlanIp)) {
                    innerdevice.setWlanIp(wlanIp);
                }
                int wlanPort = device.getWlanPort();
                // The WLAN port must be positive to replace the stored one, so 0 or -1 keeps it;
                // the P2P port below skips only 0, so a negative value would replace it.
                if (wlanPort > 0) {
                    innerdevice.setWlanPort(wlanPort);
                }
                String brMac = device.getBrMac();
                if (!TextUtils.isEmpty(brMac)) {
                    innerdevice.setBrMac(brMac);
                }
                String wlanProtocol = device.getWlanProtocol();
                if (!TextUtils.isEmpty(wlanProtocol)) {
                    innerdevice.setWlanProtocol(wlanProtocol);
                }
                String wifiP2pProtocol = device.getWifiP2pProtocol();
                if (!TextUtils.isEmpty(wifiP2pProtocol)) {
                    innerdevice.setWifiP2pProtocol(wifiP2pProtocol);
                }
                String wifiP2pIp = device.getWifiP2pIp();
                if (!TextUtils.isEmpty(wifiP2pIp)) {
                    innerdevice.setWifiP2pIp(wifiP2pIp);
                }
                int wifiP2pPort = device.getWifiP2pPort();
                if (wifiP2pPort != 0) {
                    innerdevice.setWifiP2pPort(wifiP2pPort);
                }
                PeerDevice peerdevice = device.getPeerDevice();
                if (peerdevice != null && innerdevice.getPeerDevice() != null) {
                    // Only capability is copied, and only when both the update and the stored
                    // device carry a PeerDevice.
                    innerdevice.getPeerDevice().setCapability(String.valueOf(peerdevice.getCapability()));
                }
                // Returning the same object keeps the entry; a null return would remove it from
                // the map.
                return innerdevice;
            }
        });
    }

    public class DeviceManagerHandler extends Handler {
        public DeviceManagerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            LogUtil.info(DeviceManager.TAG, "received message {}", message.what);
            // Value 0 is GET_DES_DEVICE; other codes are logged and ignored.
            if (message.what == 0) {
                Object obj = message.obj;
                IDeviceCallback icallback = null;
                if (obj instanceof IDeviceCallback) {
                    icallback = (IDeviceCallback) obj;
                }
                if (icallback == null) {
                    LogUtil.error(DeviceManager.TAG, "deviceCallback is null");
                } else if (DeviceManager.this.desDevice != null) {
                    LogUtil.error(DeviceManager.TAG, "des device is not null");
                    icallback.onFailure(2010);
                } else {
                    DeviceManager.this.selectDesDeviceIfAbsent(icallback);
                }
            }
        }
    }
}

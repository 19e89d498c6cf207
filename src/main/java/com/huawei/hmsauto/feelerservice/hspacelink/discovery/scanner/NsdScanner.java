/*
 * Discovers peer services over Android network service discovery (DNS-SD) and reports each usable
 * one to the DiscoveryCallback as a SpaceLinkDevice. init stores the callback and NsdManager and
 * creates one discovery listener for each of the two service types; startDiscovery starts a
 * discovery per type and stopDiscovery stops them. A found service whose name has the v2 prefix is
 * resolved. A resolved _p2p._tcp service is turned into a device from its name and TXT attributes,
 * while _singlechannel._tcp results are dropped. The init and discovering flags gate every call
 * and are changed under the instance lock, except inside init.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.discovery.scanner;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hmsauto.feelerservice.hspacelink.discovery.callback.DiscoveryCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DeviceType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DiscoveryType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 实现NSD协议的Scanner。
 */
public class NsdScanner implements IScanner {
    private static final String TAG = "dis_Scanner_Nsd";

    private static final String SERVICE_TYPE_P2P_TCP = "_p2p._tcp";

    private static final String SERVICE_TYPE_SINGLE_CHANNEL = "_singlechannel._tcp";

    /**
     * Only services whose name starts with this prefix are resolved; the text after it, up to the
     * next '##', becomes the device name.
     */
    private static final String SERVICE_NAME_PREFIX_V2 = "v2hwcdcservice##";

    /**
     * Used as a regex by String.split; it has no special characters, so it splits on the literal
     * pair of hashes.
     */
    private static final String SPLIT_REGEX = "##";

    private static final String KEY_MAC = "mac";

    private static final String KEY_DEVICE_ID = "deviceId";

    private static final String KEY_CAPABILITY = "capability";

    private static final String KEY_TCP_PORT = "tcpPort";

    private static final String KEY_PORT = "port";

    private static final String KEY_IP = "ip";

    private static final String KEY_IS_SUPPORT_HSBLE = "isSupportHSBle";

    private static final int INDEX_DEVICE_NAME = 1;

    /**
     * The name must split into at least two parts so that index 1 exists; v2hwcdcservice##Car
     * gives v2hwcdcservice and Car.
     */
    private static final int SERVER_SPLIT_LENGTH = 2;

    /**
     * Keyed by service type. stopDiscovery passes back the same listener instance that
     * startDiscovery gave NsdManager, because the instance is what identifies the discovery to
     * stop.
     */
    private final Map<String, NsdDiscoveryListener> mDiscoveryListenerMap = new HashMap<>();

    /**
     * The keys are the service types to resolve, matched against the found service's type by
     * substring; each resolve is given its own new listener.
     */
    private final Map<String, NsdResolveListener> mResolveListenerMap = new HashMap<>();

    private NsdManager mNsdManager;

    private DiscoveryCallback mDiscoveryCallback;

    private boolean mIsInitSuccess = false;

    /**
     * Set once every type was passed to discoverServices without an exception; stopDiscovery
     * clears it even when stopping a type threw.
     */
    private boolean mIsDiscovering = false;

    /**
     * Only INTERNET is checked here.
     */
    private boolean checkPermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.INTERNET)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean init(Context context, DeviceType deviceType, DiscoveryCallback discoveryCallback) {
        if (mIsInitSuccess) {
            HSLog.error(TAG, "init failed: init failed: already init");
            return false;
        }

        if (context == null) {
            HSLog.error(TAG, "init failed: the input context is null");
            return false;
        }

        if (deviceType == null) {
            HSLog.error(TAG, "init failed: the input deviceType is null");
            return false;
        }

        if (discoveryCallback == null) {
            HSLog.error(TAG, "init failed: the input disCoveryCallBack is null");
            return false;
        }

        if (!checkPermissions(context)) {
            HSLog.error(TAG, "init failed: checkPermissions failed");
            return false;
        }

        mNsdManager = context.getSystemService(NsdManager.class);
        if (mNsdManager == null) {
            HSLog.error(TAG, "init failed: can not get NsdManager");
            return false;
        }

        mDiscoveryCallback = discoveryCallback;
        NsdDiscoveryListener p2pDiscoveryListener = new NsdDiscoveryListener();
        NsdDiscoveryListener singleChannelDiscoveryListener = new NsdDiscoveryListener();
        // Each put replaces any listener left under the same key by an earlier init, so these maps
        // only ever hold these two types.
        mDiscoveryListenerMap.put(SERVICE_TYPE_P2P_TCP, p2pDiscoveryListener);
        mDiscoveryListenerMap.put(SERVICE_TYPE_SINGLE_CHANNEL, singleChannelDiscoveryListener);

        NsdResolveListener p2pResolveListener = new NsdResolveListener();
        NsdResolveListener singleChannelResolveListener = new NsdResolveListener();
        mResolveListenerMap.put(SERVICE_TYPE_P2P_TCP, p2pResolveListener);
        mResolveListenerMap.put(SERVICE_TYPE_SINGLE_CHANNEL, singleChannelResolveListener);
        mIsInitSuccess = true;
        HSLog.info(TAG, "init success");
        return true;
    }

    @Override
    public void release() {
        synchronized (this) {
            if (mIsInitSuccess) {
                // Java monitors are reentrant, so calling the synchronized stopDiscovery here does
                // not block. If no discovery is running it only logs, and the flag is still
                // cleared.
                stopDiscovery();
                mIsInitSuccess = false;
            } else {
                HSLog.error(TAG, "release failed: not init");
            }
        }
    }

    @Override
    public void startBleBalancedDiscovery() {
        // There is no separate balanced mode here; this runs the same discovery as startDiscovery.
        startDiscovery();
    }

    @Override
    public void startDiscovery() {
        synchronized (this) {
            if (mIsInitSuccess) {
                if (mIsDiscovering) {
                    HSLog.error(TAG, "startDiscovery failed: already in discovering");
                    return;
                }

                try {
                    HSLog.info(TAG, "startDiscovery");
                    // Starts one discovery per map key. NsdManager throws
                    // IllegalArgumentException, for example for a listener already in use, and
                    // that exception is caught and logged below.
                    for (String serviceType : mDiscoveryListenerMap.keySet()) {
                        mNsdManager
                                .discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, mDiscoveryListenerMap.get(serviceType));
                    }
                    mIsDiscovering = true;
                } catch (IllegalArgumentException e) {
                    HSLog.error(TAG, "startDiscovery failed: {}", e.getMessage());
                }
            } else {
                HSLog.error(TAG, "startDiscovery failed: not init");
            }
        }
    }

    @Override
    public void stopDiscovery() {
        synchronized (this) {
            if (mIsInitSuccess) {
                if (!mIsDiscovering) {
                    HSLog.error(TAG, "stopDiscovery failed: not in discovering");
                    return;
                }

                // Each type is stopped on its own, so one listener that throws does not keep
                // the other types running.
                for (String serviceType : mDiscoveryListenerMap.keySet()) {
                    try {
                        mNsdManager.stopServiceDiscovery(mDiscoveryListenerMap.get(serviceType));
                    } catch (IllegalArgumentException e) {
                        HSLog.error(TAG, "stopDiscovery failed: {}", e.getMessage());
                    }
                }
                mIsDiscovering = false;
            } else {
                HSLog.error(TAG, "stopDiscovery failed: not init");
            }
        }
    }

    private void resolveServiceInfo(@NonNull final NsdServiceInfo serviceInfo) {
        String serviceType = serviceInfo.getServiceType();
        if (TextUtils.isEmpty(serviceType)) {
            return;
        }
        HSLog.info(TAG, "resolveServiceInfo: serviceType: {}, isSupportHSBle: {}", serviceType,
                serviceInfo.getAttributes().containsKey(KEY_IS_SUPPORT_HSBLE));
        // Single-channel services are still resolved by onServiceFound but stop here, so only
        // _p2p._tcp results reach the callback.
        if (serviceType.contains(SERVICE_TYPE_SINGLE_CHANNEL)) {
            HSLog.warn(TAG, "do not handle _singlechannel._tcp");
            return;
        }
        // The only caller passes false, so the port comes from the port attribute and the device
        // is tagged OLD_NSD.
        SpaceLinkDevice device = buildSpaceLinkDevice(serviceInfo, false);
        if (device == null) {
            return;
        }
        mDiscoveryCallback.onDeviceFound(device.getDiscoveryType(), device);
    }

    private SpaceLinkDevice buildSpaceLinkDevice(@NonNull NsdServiceInfo serviceInfo, boolean isNewNsd) {
        String name = serviceInfo.getServiceName();
        if (TextUtils.isEmpty(name)) {
            HSLog.error(TAG, "buildSpaceLinkDevice failed: serviceName is empty");
            return null;
        }
        // v2hwcdcservice##Car##x splits into three parts, and only index 1, Car, is used.
        String[] split = name.split(SPLIT_REGEX);
        if (split.length < SERVER_SPLIT_LENGTH) {
            HSLog.error(TAG, "buildSpaceLinkDevice failed: can not get deviceName");
            return null;
        }
        String deviceName = split[INDEX_DEVICE_NAME];
        Map<String, byte[]> attributes = serviceInfo.getAttributes();
        // The deviceId TXT attribute is required; without it no device is reported.
        byte[] deviceIdBytes = attributes.get(KEY_DEVICE_ID);
        if (deviceIdBytes == null) {
            HSLog.error(TAG, "buildSpaceLinkDevice failed: get deviceId error");
            return null;
        }
        String deviceId = new String(deviceIdBytes, StandardCharsets.UTF_8);
        // A missing or non-numeric capability becomes -1.
        int capability = parseInt(attributes.get(KEY_CAPABILITY), -1);
        SpaceLinkDevice device = new SpaceLinkDevice(deviceId, deviceName, DeviceType.VEHICLE, capability);
        // The defaults come from the resolved host and port and are replaced only when the TXT
        // record carries both ip and port.
        String ip = serviceInfo.getHost().getHostAddress();
        int port = serviceInfo.getPort();
        if (attributes.get(KEY_IP) != null && attributes.get(KEY_PORT) != null) {
            ip = new String(attributes.get(KEY_IP), StandardCharsets.UTF_8);
            byte[] portBytes;
            if (isNewNsd) {
                portBytes = attributes.get(KEY_TCP_PORT);
            } else {
                portBytes = attributes.get(KEY_PORT);
            }
            port = parseInt(portBytes, -1);
        }
        device.setRemoteIp(ip);
        device.setPort(port);
        // The MAC is optional and stays unset when the attribute is absent.
        byte[] macBytes = attributes.get(KEY_MAC);
        if (macBytes != null) {
            device.setP2pMac(new String(macBytes, StandardCharsets.UTF_8));
        }
        if (isNewNsd) {
            device.setDiscoveryType(DiscoveryType.NSD);
        } else {
            device.setDiscoveryType(DiscoveryType.OLD_NSD);
        }
        return device;
    }

    /**
     * Decodes the bytes as UTF-8 and parses a decimal int: the bytes of 5683 give 5683, while null
     * or text such as 56a3 give def.
     */
    private int parseInt(byte[] input, int def) {
        if (input == null) {
            HSLog.error(TAG, "parseInt error: bytes is null");
            return def;
        }
        try {
            return Integer.parseInt(new String(input, StandardCharsets.UTF_8));
        } catch (NumberFormatException error) {
            HSLog.error(TAG, "parseInt error: {}", error.getMessage());
            return def;
        }
    }

    /**
     * onServiceFound creates a fresh instance of this listener for each resolve it starts.
     */
    public class NsdResolveListener implements NsdManager.ResolveListener {

        @Override
        public void onResolveFailed(NsdServiceInfo serviceInfo, int i) {
            HSLog.error(TAG, "onResolveFailed: {}", i);
            // Only FAILURE_ALREADY_ACTIVE goes on, and every other code ends here. The unresolved
            // info then takes the success path, which still needs a split-able name and a deviceId
            // attribute to produce a device.
            if (i != NsdManager.FAILURE_ALREADY_ACTIVE) {
                return;
            }
            if (serviceInfo == null) {
                HSLog.error(TAG, "onResolveFailed: serviceInfo is null");
                return;
            }
            resolveServiceInfo(serviceInfo);
        }

        @Override
        public void onServiceResolved(NsdServiceInfo serviceInfo) {
            if (serviceInfo == null) {
                HSLog.error(TAG, "OnServiceResolved: serviceInfo is null");
                return;
            }
            resolveServiceInfo(serviceInfo);
        }
    }

    public class NsdDiscoveryListener implements NsdManager.DiscoveryListener {

        @Override
        public void onDiscoveryStarted(String serviceType) {
            HSLog.info(TAG, "onDiscoveryStarted serviceType: {}", serviceType);
        }

        @Override
        public void onDiscoveryStopped(String serviceType) {
            HSLog.info(TAG, "onDiscoveryStopped serviceType: {}", serviceType);
        }

        @Override
        public void onServiceFound(NsdServiceInfo serviceInfo) {
            if (serviceInfo == null) {
                HSLog.error(TAG, "onServiceFound error: serviceInfo is null");
                return;
            }
            String serviceName = serviceInfo.getServiceName();
            // Services without the v2 name prefix are ignored silently, before any resolve is
            // started.
            if (TextUtils.isEmpty(serviceName) || !serviceName.startsWith(SERVICE_NAME_PREFIX_V2)) {
                return;
            }
            String serviceType = serviceInfo.getServiceType();
            HSLog.info(TAG, "onServiceFound: serviceType: {}", serviceType);
            try {
                // Types are matched by substring, so a reported type with extra characters around
                // a key still matches. A _singlechannel._tcp service does not contain _p2p._tcp
                // and matches only its own key.
                for (String discoveryType : mResolveListenerMap.keySet()) {
                    if (serviceType.contains(discoveryType)) {
                        mNsdManager.resolveService(serviceInfo, new NsdResolveListener());
                    }
                }
            } catch (IllegalArgumentException error) {
                HSLog.error(TAG, "resolveService exception: {}", error.getMessage());
            }
        }

        @Override
        public void onServiceLost(NsdServiceInfo serviceInfo) {
            // A lost service is only logged; nothing is reported to the callback.
            HSLog.info(TAG, "onServiceLost");
        }

        @Override
        public void onStartDiscoveryFailed(String serviceType, int err) {
            // The failure is only logged and mIsDiscovering keeps the value startDiscovery gave
            // it.
            HSLog.error(TAG, "onStartDiscoveryFailed serviceType: {}, errorCode: {}", serviceType, err);
        }

        @Override
        public void onStopDiscoveryFailed(String serviceType, int err) {
            HSLog.error(TAG, "onStopDiscoveryFailed serviceType: {}, errorCode: {}", serviceType, err);
        }
    }
}

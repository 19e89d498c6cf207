/*
 * Turns network service discovery results into device entries and reports them to a channel
 * listener. onServiceFound keeps only services whose names start with one of the two transfer
 * prefixes and, on a pool thread, asks NsdManager to resolve them through a shared
 * NsdResolveListener. A resolved service goes on another pool thread to buildInnerDevice, which
 * reads the TXT attributes and the "##"-split service name and routes to the wlan or p2p builder.
 * Each builder ends in channelListener.onFound once the device passes its checks. State set from
 * outside (p2pMac, actionCallback, devicePinCache) is consumed by those builders, and
 * onServiceLost drops the WIFI channel from a known candidate device.
 */
package com.huawei.hmsauto.feeler.channel.receiver;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.RequiresApi;

import com.huawei.hmsauto.feeler.channel.ChannelManager;
import com.huawei.hmsauto.feeler.channel.DeviceManager;
import com.huawei.hmsauto.feeler.channel.callback.BaseChannelListener;
import com.huawei.hmsauto.feeler.client.callback.IActionCallback;
import com.huawei.hmsauto.feeler.client.entity.PeerDevice;
import com.huawei.hmsauto.feeler.entity.ChannelType;
import com.huawei.hmsauto.feeler.entity.DiscoverType;
import com.huawei.hmsauto.feeler.entity.InnerDevice;
import com.huawei.hmsauto.feeler.utils.CapabilityUtil;
import com.huawei.hmsauto.feeler.utils.LogSecFilter;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.ThreadPoolUtil;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public class NsdDiscoveryListener implements NsdManager.DiscoveryListener {
    private static final String TAG = "NsdDiscoveryListener";

    /**
     * Services are resolved, or handled on loss, only when their name starts with this or
     * TRANSFER_SERVER_V2; the V2 name does not start with this one, so both checks are needed.
     */
    private static final String TRANSFER_SERVER = "hwcdcservice";

    private static final String TRANSFER_SERVER_V2 = "v2hwcdcservice";

    private static final String SERVICE_TYPE_WLAN = "._coap._udp";

    /**
     * Compared by exact equality with getServiceType(); only together with channelType "wlan" does
     * it select the wlan builder, as SERVICE_TYPE_P2P does with "p2p".
     */
    private static final String SERVICE_TYPE_WLAN_FEELER = "._coap._tcp";

    private static final String SERVICE_TYPE_P2P = "._p2p._tcp";

    /**
     * TXT attribute keys read from the resolved service; every value arrives as raw bytes and is
     * decoded as UTF-8.
     */
    private static final String KEY_DEVICE_ID = "deviceId";

    private static final String KEY_CHANNEL_TYPE = "channelType";

    private static final String KEY_PROTOCOL = "protocol";

    private static final String KEY_IP = "ip";

    private static final String KEY_PORT = "port";

    private static final String KEY_P2P_MAC = "mac";

    private static final String CHANNEL_TYPE_WLAN = "wlan";

    private static final String CHANNEL_TYPE_P2P = "p2p";

    /**
     * Service names are split on "##" and need at least two parts; the part at index 1 is the
     * device name, so "hwcdcservice##Car##x" gives "Car".
     */
    private static final int POSITION_DEVICE_NAME = 1;

    private static final int SERVER_SPLIT_LENGTH = 2;

    private static final String SPLIT_REGEX = "##";

    /**
     * Captured once when the class is initialized, not per instance; resolveServer measures its
     * 10-second refresh threshold from it.
     */
    private static final long INIT_TIMESTAMP = System.currentTimeMillis();

    private final BaseChannelListener channelListener;

    private final ChannelType channelType;

    private final NsdManager nsdManager;

    private IActionCallback actionCallback;

    /**
     * One-shot target set by setP2pMac and read on pool threads; a p2p service advertising this
     * exact mac is marked for direct connection and the field is then cleared.
     */
    private volatile String p2pMac;

    /**
     * Created lazily in onServiceFound and reused for later resolutions; it can be replaced
     * through setNsdResolveListener.
     */
    private NsdResolveListener nsdResolveListener;

    /**
     * Holds a single (deviceId, pinVerifySalt) pair; a later setPinCache replaces it.
     */
    private Pair<String, String> devicePinCache;

    @RequiresApi(api = Build.VERSION_CODES.M)
    public NsdDiscoveryListener(ChannelType channelType, BaseChannelListener baseChannelListener, NsdManager nsdManager) {
        LogUtil.info(TAG, "NsdDiscoveryListener create");
        this.channelType = channelType;
        this.channelListener = baseChannelListener;
        this.nsdManager = nsdManager;
    }

    /**
     * Validates a resolved service and builds an InnerDevice from it, returning without reporting
     * when the service or its attributes are missing, deviceId or channelType is absent, or the
     * name has fewer than two "##" parts. The peer is typed VEHICLE with the capability from
     * getCapability, and this listener's channel code is recorded.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void buildInnerDevice(NsdServiceInfo device) {
        if (device == null) {
            LogUtil.error(TAG, "device is null");
            return;
        }
        if (device.getAttributes() == null || device.getAttributes().size() == 0 ||
                device.getAttributes().get(KEY_DEVICE_ID) == null) {
            LogUtil.error(TAG, "service.getAttributes() size is 0");
            return;
        }
        String protocol;
        byte[] protocolBytes = device.getAttributes().get(KEY_PROTOCOL);
        // A service without a protocol attribute is treated as "UDP".
        if (protocolBytes == null) {
            protocol = "UDP";
        } else {
            protocol = new String(protocolBytes, StandardCharsets.UTF_8);
            LogUtil.debug(TAG, "protocol:{}", protocol);
        }
        LogUtil.debug(TAG, "getServiceType:{}", device.getServiceType());
        // A service without the channelType attribute cannot match either service type and is
        // dropped.
        byte[] typeBytes = device.getAttributes().get(KEY_CHANNEL_TYPE);
        if (typeBytes == null) {
            LogUtil.error(TAG, "channelType is null");
            return;
        }
        String type = new String(typeBytes, StandardCharsets.UTF_8);
        LogUtil.debug(TAG, "channelType:{}", type);
        LogUtil.info(TAG, "serviceName:{}", LogSecFilter.maskString(device.getServiceName()));
        String[] deviceNameArray = device.getServiceName().split(SPLIT_REGEX);
        // A name without "##", such as "hwcdcservice", splits into one element and is rejected
        // here, which keeps POSITION_DEVICE_NAME in range.
        if (deviceNameArray == null || deviceNameArray.length < SERVER_SPLIT_LENGTH) {
            LogUtil.error(TAG, "serviceName is illegal");
            return;
        }
        byte[] deviceIdBytes = device.getAttributes().get(KEY_DEVICE_ID);
        if (deviceIdBytes == null) {
            LogUtil.error(TAG, "deviceId is illegal");
            return;
        }
        String deviceId = new String(deviceIdBytes, StandardCharsets.UTF_8);
        int capability = getCapability(device);
        String devName = deviceNameArray[POSITION_DEVICE_NAME];
        LogUtil.info(TAG, "deviceName:{}, capability:{}", LogSecFilter.maskString(devName), capability);
        PeerDevice peerDevice = new PeerDevice(deviceId, devName, PeerDevice.DeviceType.VEHICLE, capability);
        InnerDevice innerDevice = new InnerDevice(deviceId, peerDevice, channelType.getCode());
        // Service type and channelType attribute must agree; a "wlan" channelType on the p2p
        // service type falls through to the error branch.
        if (device.getServiceType().equals(SERVICE_TYPE_WLAN_FEELER) && type.equals(CHANNEL_TYPE_WLAN)) {
            LogUtil.debug(TAG, "getServiceType:wlan");
            buildInnerDeviceOfWlan(device, innerDevice, protocol);
        } else if (device.getServiceType().equals(SERVICE_TYPE_P2P) && type.equals(CHANNEL_TYPE_P2P)) {
            LogUtil.debug(TAG, "getServiceType:wifip2p");
            buildInnerDeviceOfP2p(device, innerDevice, protocol);
        } else {
            LogUtil.error(TAG, "nsd service type is error");
        }
    }

    /**
     * Fills the p2p and the wlan endpoint with the same protocol, address and port, then applies
     * the one-shot mac match and the pin cache before reporting. It is synchronized because it
     * reads and clears p2pMac and devicePinCache, which other threads also set.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private synchronized void buildInnerDeviceOfP2p(NsdServiceInfo device, InnerDevice innerDevice, String protocol) {
        innerDevice.setWifiP2pProtocol(protocol);
        innerDevice.setWlanProtocol(protocol);
        if (device.getAttributes().get(KEY_IP) != null && device.getAttributes().get(KEY_PORT) != null) {
            String ip = "/" + new String(device.getAttributes().get(KEY_IP), StandardCharsets.UTF_8);
            String port = new String(device.getAttributes().get(KEY_PORT), StandardCharsets.UTF_8);
            LogUtil.debug(TAG, "ip:{},port:{}", LogSecFilter.maskDevIpAddress(ip), port);
            innerDevice.setWifiP2pIp(ip);
            innerDevice.setWlanIp(ip);
            // If the port text is not a number the address stays set, but neither port setter
            // runs.
            try {
                int portNum = Integer.parseInt(port);
                innerDevice.setWifiP2pPort(portNum);
                innerDevice.setWlanPort(portNum);
            } catch (NumberFormatException e) {
                LogUtil.error(TAG, "parseInt failed: port is invalid: {}", port);
            }
        } else {
            // Without both ip and port attributes, the host and port from the resolve are used
            // instead.
            LogUtil.error(TAG, "service get p2p attributes ip or port is null");
            innerDevice.setWifiP2pIp(device.getHost().toString());
            innerDevice.setWifiP2pPort(device.getPort());
            innerDevice.setWlanIp(device.getHost().toString());
            innerDevice.setWlanPort(device.getPort());
        }
        String mac = "";
        if (device.getAttributes().get(KEY_P2P_MAC) != null) {
            mac = new String(device.getAttributes().get(KEY_P2P_MAC), StandardCharsets.UTF_8);
            LogUtil.info(TAG, "buildInnerDeviceOfP2p mac:{}, P2pMac:{}", LogSecFilter.maskDevIpAddress(mac),
                    LogSecFilter.maskDevIpAddress(p2pMac));
        }
        // Only a non-empty mac equal to the armed p2pMac matches; clearing p2pMac means only the
        // first matching service is marked for direct connection and gets the current
        // actionCallback.
        if (!TextUtils.isEmpty(mac) && mac.equals(p2pMac)) { // 配对连接
            LogUtil.info(TAG, "scan mac match");
            p2pMac = null;
            innerDevice.setConnectDirectly(true);
            innerDevice.setScanActionCallback(actionCallback);
        }
        // The cached salt is applied only to the device it was set for and then discarded, unlike
        // the wlan path, which keeps it.
        if (devicePinCache != null && innerDevice.getDeviceId().equals(devicePinCache.first)) {
            LogUtil.info(TAG, "set pinVerifySalt by p2p");
            innerDevice.setPinCache(devicePinCache.second);
            devicePinCache = null;
        }
        // Reporting also needs CapabilityUtil.checkDisplayCapability to accept the advertised
        // capability with 0 as its first argument; a missing capability attribute arrives here as
        // 0.
        if (InnerDevice.isIllegal(innerDevice) ||
                !CapabilityUtil.checkDisplayCapability(0,
                        innerDevice.getPeerDevice().getCapability())) {
            LogUtil.error(TAG, "buildInnerDevice fail or not support reverse controller");
            return;
        }
        LogUtil.info(TAG, "onFound");
        if (channelListener != null) {
            channelListener.onFound(channelType, innerDevice);
        }
    }

    /**
     * Reads the "capability" attribute as a decimal integer; a missing attribute or text such as
     * "abc" yields 0.
     */
    private static int getCapability(NsdServiceInfo device) {
        byte[] capabilityBytes = device.getAttributes().get("capability");
        if (capabilityBytes == null) {
            return 0;
        }
        try {
            return Integer.parseInt(new String(capabilityBytes, StandardCharsets.UTF_8));
        } catch (NumberFormatException e) {
            LogUtil.error(TAG, "getCapability exception: {}", e.getMessage());
            return 0;
        }
    }

    /**
     * Fills only the wlan endpoint and tags the device as found by SCAN; unlike the p2p builder it
     * is not synchronized and checks only InnerDevice.isIllegal before reporting.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void buildInnerDeviceOfWlan(NsdServiceInfo device, InnerDevice innerDevice, String protocol) {
        innerDevice.setWlanProtocol(protocol);
        innerDevice.setDiscoverCode(DiscoverType.SCAN.getCode());
        if (device.getAttributes().get(KEY_IP) != null && device.getAttributes().get(KEY_PORT) != null) {
            String ip = "/" + new String(device.getAttributes().get(KEY_IP), StandardCharsets.UTF_8);
            String portStr = new String(device.getAttributes().get(KEY_PORT), StandardCharsets.UTF_8);
            LogUtil.debug(TAG, "ip:{},port:{}", LogSecFilter.maskDevIpAddress(ip), portStr);
            innerDevice.setWlanIp(ip);
            try {
                innerDevice.setWlanPort(Integer.parseInt(portStr));
            } catch (NumberFormatException e) {
                LogUtil.error(TAG, "parseInt failed: portStr is invalid: {}", portStr);
            }
        } else {
            LogUtil.error(TAG, "service get wlan attributes ip or port is null");
            innerDevice.setWlanIp(device.getHost().toString());
            innerDevice.setWlanPort(device.getPort());
        }
        // The cache is applied but left in place, so a later wlan resolution of the same device
        // receives the salt again.
        if (devicePinCache != null && innerDevice.getDeviceId().equals(devicePinCache.first)) {
            LogUtil.info(TAG, "pinVerifySalt is been set");
            innerDevice.setPinCache(devicePinCache.second);
        }
        if (InnerDevice.isIllegal(innerDevice)) {
            LogUtil.error(TAG, "buildInnerDevice fail");
            return;
        }
        LogUtil.info(TAG, "onFound");
        if (channelListener != null) {
            channelListener.onFound(channelType, innerDevice);
        }
    }

    public static ChannelType getChannelType(NsdDiscoveryListener nsdDiscoveryListener) {
        return nsdDiscoveryListener.channelType;
    }

    public static NsdManager getNsdManager(NsdDiscoveryListener nsdDiscoveryListener) {
        return nsdDiscoveryListener.nsdManager;
    }

    public IActionCallback getActionCallback() {
        return actionCallback;
    }

    public String getP2pMac() {
        return p2pMac;
    }

    @Override
    public void onDiscoveryStarted(String serviceType) {
        LogUtil.debug(TAG, "Service discovery started");
    }

    @Override
    public void onDiscoveryStopped(String serviceType) {
        LogUtil.debug(TAG, "onDiscoveryStopped");
    }

    /**
     * Ignores null, then calls ThreadPoolUtil.waitForPrepare(50) and hands the rest to the shared
     * pool, so this callback does not wait for resolveService. Names lacking both transfer
     * prefixes are dropped there without resolving.
     */
    @Override
    public void onServiceFound(NsdServiceInfo service) {
        // 搜索成功
        if (service == null) {
            LogUtil.error(TAG, "service is null");
            return;
        }
        ThreadPoolUtil.waitForPrepare(50);
        ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Thread.currentThread().setName("ServiceFound");
                LogUtil.error(TAG, "Service discovery success");
                if (service.getServiceName().startsWith(TRANSFER_SERVER) ||
                        service.getServiceName().startsWith(TRANSFER_SERVER_V2)) {
                    if (nsdResolveListener == null) {
                        LogUtil.error(TAG, "nsdResolveListener is null");
                        nsdResolveListener = new NsdResolveListener();
                    }
                    // NsdManager rejects a resolve listener already in use with
                    // IllegalArgumentException; on that error one retry uses a fresh
                    // NsdResolveListener, and a second failure is only logged.
                    try {
                        nsdManager.resolveService(service, nsdResolveListener);
                    } catch (IllegalArgumentException e) {
                        LogUtil.error(TAG, "resolveService error:{}", e.getMessage());
                        try {
                            nsdManager.resolveService(service, new NsdResolveListener());
                        } catch (IllegalArgumentException ex) {
                            LogUtil.error(TAG, "resolveService retry error:{}", ex.getMessage());
                        }
                    }
                }
            }
        });
        LogUtil.debug(TAG, "Service discovery success");
    }

    /**
     * Needs a transfer-prefixed name and a deviceId attribute on the lost service, otherwise it
     * returns. For a known candidate it cancels the WIFI channel code and removes the device from
     * the candidate map only when getChannels() then returns 0; otherwise the entry stays.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onServiceLost(NsdServiceInfo serviceInfo) {
        LogUtil.error(TAG, "onServiceLost");
        if (serviceInfo == null) {
            LogUtil.error(TAG, "serviceInfo is null");
            return;
        }
        if (!serviceInfo.getServiceName().startsWith(TRANSFER_SERVER) &&
                !serviceInfo.getServiceName().startsWith(TRANSFER_SERVER_V2)) {
            LogUtil.error(TAG, "service is not from transfer");
            return;
        }
        if (serviceInfo.getAttributes() == null ||
                serviceInfo.getAttributes().size() == 0 ||
                serviceInfo.getAttributes().get(KEY_DEVICE_ID) == null) {
            LogUtil.error(TAG, "service.getAttributes() size is 0");
            return;
        }
        byte[] deviceIdBytes = serviceInfo.getAttributes().get(KEY_DEVICE_ID);
        String deviceId = new String(deviceIdBytes, StandardCharsets.UTF_8);
        Map<String, InnerDevice> candidateDevices = DeviceManager.getInstance().getCandidateDevices();
        InnerDevice device = candidateDevices.get(deviceId);
        if (device == null) {
            LogUtil.error(TAG, "device was not found.");
            return;
        }
        device.cancelChannels(ChannelType.WIFI.getCode());
        if (device.getChannels() == 0) {
            candidateDevices.remove(deviceId);
        }
    }

    @Override
    public void onStartDiscoveryFailed(String serviceType, int errorCode) {
        LogUtil.debug(TAG, "serviceType:{}, onStartDiscoveryFailed:{}", serviceType, errorCode);
    }

    @Override
    public void onStopDiscoveryFailed(String serviceType, int errorCode) {
        LogUtil.debug(TAG, "onStopDiscoveryFailed");
    }

    public static NsdResolveListener getNsdResolveListener(NsdDiscoveryListener nsdDiscoveryListener) {
        return nsdDiscoveryListener.nsdResolveListener;
    }

    public static void setNsdResolveListener(NsdDiscoveryListener nsdDiscoveryListener, NsdResolveListener nsdResolveListener) {
        nsdDiscoveryListener.nsdResolveListener = nsdResolveListener;
    }

    /**
     * Entry point the inner resolve listener uses to reach the private builder.
     */
    public static void buildInnerDeviceFromService(NsdDiscoveryListener nsdDiscoveryListener, NsdServiceInfo service) {
        nsdDiscoveryListener.buildInnerDevice(service);
    }

    public static long getInitTimestamp() {
        return INIT_TIMESTAMP;
    }

    public void setActionCallback(IActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    /**
     * Arms the one-shot mac match used by the p2p builder; passing null disarms it.
     */
    public void setP2pMac(String p2pMac) {
        LogUtil.info(TAG, "setP2pMac:{}", LogSecFilter.maskDevIpAddress(p2pMac));
        this.p2pMac = p2pMac;
    }

    /**
     * Only one device can hold a pending salt; a second call overwrites the first pair, even for
     * another device.
     */
    public void setPinCache(String deviceId, String pinVerifySalt) {
        this.devicePinCache = new Pair<>(deviceId, pinVerifySalt);
    }

    /**
     * Non-static, so resolved services reach the enclosing listener's builders, fields and channel
     * type.
     */
    public class NsdResolveListener implements NsdManager.ResolveListener {
        @Override
        public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
            LogUtil.error(TAG, "Resolve failed {}", errorCode);
            switch (errorCode) {
                // On FAILURE_ALREADY_ACTIVE the info given to the failure callback is still
                // processed and is built only if it already carries a host; every other code is
                // only logged.
                case NsdManager.FAILURE_ALREADY_ACTIVE:
                    resolveServer(serviceInfo);
                    break;
                case NsdManager.FAILURE_INTERNAL_ERROR:
                    break;
                case NsdManager.FAILURE_MAX_LIMIT:
                    break;
                default:
                    break;
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void onServiceResolved(NsdServiceInfo serviceInfo) {
            resolveServer(serviceInfo);
        }

        /**
         * Ignores null and runs the build on the shared pool, so the NsdManager callback returns
         * without waiting for it.
         */
        private void resolveServer(NsdServiceInfo serviceInfo) {
            if (serviceInfo == null) {
                LogUtil.error(TAG, "serviceInfo is null");
                return;
            }
            ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    Thread.currentThread().setName("ResolvedService");
                    LogUtil.debug(TAG, "found channel:{}", channelType);
                    // Without a host there is no address for the fallback branches, so the service
                    // is skipped.
                    if (serviceInfo.getHost() == null) {
                        LogUtil.info(TAG, "serviceInfo getHost is null");
                        return;
                    }
                    LogUtil.info(TAG, "Resolve Succeeded ip:{},port:{}", LogSecFilter.maskDevIpAddress(
                            serviceInfo.getHost().getHostAddress()), serviceInfo.getPort());
                    buildInnerDeviceFromService(NsdDiscoveryListener.this, serviceInfo);
                    // 从初始化到现在，超过10秒钟后刷新搜索到的列表
                    if (System.currentTimeMillis() - getInitTimestamp() > 10000) {
                        // A resolution 12000 ms after class initialization sends message 0 with
                        // the device callback; one at 8000 ms sends nothing from here.
                        DeviceManager.getInstance().sendMessage(0, ChannelManager.getInstance().getDeviceCallback());
                    }
                }
            });
        }
    }
}

/*
 * Discovers advertised vehicles through Wi-Fi P2P service discovery and reports each one to the
 * discovery callback. init checks permissions, opens a P2P channel on the main looper and
 * registers the TXT-record listener. startDiscovery then adds a DNS-SD request for the service
 * type and starts discovery, and each TXT record that arrives is parsed into a SpaceLinkDevice.
 * Calls must run in the order init, start, stop, release: mIsInitSuccess and mIsDiscovering
 * enforce that order, and init, release, startDiscovery and stopDiscovery are synchronized on the
 * scanner. release stops discovery, unregisters the listener and closes the channel, so init can
 * run again afterwards.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.discovery.scanner;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceRequest;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.huawei.hmsauto.feelerservice.hspacelink.discovery.callback.DiscoveryCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DeviceType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DiscoveryType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;

import java.util.Map;

/**
 * Finds cars that WifiP2pPublisher advertises: Wi-Fi P2P DNS-SD service discovery of the
 * "_coap_udp" service, whose TXT record gives the device ("name##id"), the CoAP address
 * ("ip_with_underscores##port##"), the capability and the vin suffix.
 */
public class WifiP2pScanner implements IScanner {
    private static final String TAG = "dis_Scanner_WifiP2p";

    private static final String SERVICE_TYPE = "_coap_udp";

    /**
     * Passed to String.split as a regex; "##" has no special characters, so it splits on the
     * literal pair.
     */
    private static final String SPLIT_REGEX = "##";

    private WifiP2pManager mWifiP2pManager;

    private WifiP2pManager.Channel mChannel;

    private WifiP2pDnsSdServiceRequest mServiceRequest;

    private DiscoveryCallback mDiscoveryCallback;

    /**
     * Set only at the end of a successful init and cleared by release; every other method checks
     * it first.
     */
    private boolean mIsInitSuccess = false;

    /**
     * Set right after discoverServices is called, before its listener reports any result.
     */
    private boolean mIsDiscovering = false;

    /**
     * All three permissions must be granted; if one is missing, init fails before any system
     * service is touched.
     */
    private boolean checkPermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE)
            == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context, Manifest.permission.CHANGE_WIFI_STATE)
            == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public synchronized boolean init(Context context, DeviceType deviceType, DiscoveryCallback discoveryCallback) {
        if (mIsInitSuccess) {
            HSLog.error(TAG, "init failed: already init");
            return false;
        }
        if (context == null || deviceType == null || discoveryCallback == null) {
            HSLog.error(TAG, "init failed: invalid param");
            return false;
        }
        if (!checkPermissions(context)) {
            HSLog.error(TAG, "init failed: checkPermissions failed");
            return false;
        }
        mWifiP2pManager = context.getSystemService(WifiP2pManager.class);
        if (mWifiP2pManager == null) {
            HSLog.error(TAG, "init failed: WifiP2pManager is null");
            return false;
        }
        // Passing the main looper makes the TXT-record listener and the action callbacks run on
        // the main thread.
        mChannel = mWifiP2pManager.initialize(context, context.getMainLooper(), null);
        if (mChannel == null) {
            HSLog.error(TAG, "init failed: WifiP2pManager.Channel is null");
            return false;
        }
        mDiscoveryCallback = discoveryCallback;
        // Only the TXT-record listener is registered; the service-response listener is left null.
        mWifiP2pManager.setDnsSdResponseListeners(mChannel, null, this::onTxtRecordAvailable);
        mIsInitSuccess = true;
        HSLog.info(TAG, "init success");
        return true;
    }

    private void onTxtRecordAvailable(String fullDomainName, Map<String, String> txtRecord, WifiP2pDevice srcDevice) {
        // Records for other services, or records without a TXT map, are dropped without a log.
        if (fullDomainName == null || !fullDomainName.contains(SERVICE_TYPE) || txtRecord == null) {
            return;
        }
        SpaceLinkDevice device = buildSpaceLinkDevice(txtRecord, srcDevice);
        if (device != null && mDiscoveryCallback != null) {
            mDiscoveryCallback.onDeviceFound(DiscoveryType.P2P, device);
        }
    }

    private SpaceLinkDevice buildSpaceLinkDevice(Map<String, String> txtRecord, WifiP2pDevice srcDevice) {
        String deviceInfo = txtRecord.get("device");
        // A "device" entry of "Car##abc" gives name Car and id abc; "Car##" splits to one part
        // because split drops trailing empties, so it is rejected, as is an entry with no "##".
        String[] deviceSplit = deviceInfo == null ? new String[0] : deviceInfo.split(SPLIT_REGEX);
        if (deviceSplit.length < 2 || TextUtils.isEmpty(deviceSplit[1])) {
            HSLog.error(TAG, "buildSpaceLinkDevice failed: can not get device");
            return null;
        }
        // The type is always VEHICLE here; a missing or non-numeric capability becomes -1.
        SpaceLinkDevice device = new SpaceLinkDevice(deviceSplit[1], deviceSplit[0], DeviceType.VEHICLE,
            parseInt(txtRecord.get("capability"), -1));
        String address = txtRecord.get("address");
        String[] addressSplit = address == null ? new String[0] : address.split(SPLIT_REGEX);
        if (addressSplit.length >= 2) {
            device.setRemoteIp(addressSplit[0].replace("_", "."));
            device.setPort(parseInt(addressSplit[1], -1));
        }
        device.setVinSuffix(txtRecord.get("vinSuffix"));
        if (srcDevice != null) {
            // deviceAddress is the P2P MAC of the peer that answered the discovery.
            device.setP2pMac(srcDevice.deviceAddress);
        }
        device.setDiscoveryType(DiscoveryType.P2P);
        return device;
    }

    /**
     * Trims spaces first, so " 3 " parses as 3; null, or text that is not an int, gives def.
     */
    private static int parseInt(String input, int def) {
        if (input == null) {
            return def;
        }
        try {
            return Integer.parseInt(input.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    @Override
    public synchronized void release() {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "release failed: not init");
            return;
        }
        // Runs while the scanner is still marked initialized, because stopDiscovery refuses once
        // mIsInitSuccess is false; it logs an error if no discovery was running.
        stopDiscovery();
        mWifiP2pManager.setDnsSdResponseListeners(mChannel, null, null);
        // The channel is closed and dropped, so the scanner must be initialized again before
        // another discovery.
        mChannel.close();
        mChannel = null;
        mDiscoveryCallback = null;
        mIsInitSuccess = false;
    }

    @Override
    public void startBleBalancedDiscovery() {
        // Behaves exactly as startDiscovery; this scanner has no separate BLE mode.
        startDiscovery();
    }

    @Override
    public synchronized void startDiscovery() {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "startDiscovery failed: not init");
            return;
        }
        if (mIsDiscovering) {
            HSLog.error(TAG, "startDiscovery failed: already in discovering");
            return;
        }
        // A new request is made on each start and kept, so that stopDiscovery can remove that same
        // request.
        mServiceRequest = WifiP2pDnsSdServiceRequest.newInstance(SERVICE_TYPE);
        try {
            // The result of adding the request is not observed; only the discoverServices result
            // is logged.
            mWifiP2pManager.addServiceRequest(mChannel, mServiceRequest, null);
            mWifiP2pManager.discoverServices(mChannel, new WifiP2pManager.ActionListener() {
                @Override
                public void onSuccess() {
                    HSLog.info(TAG, "discoverServices success");
                }

                @Override
                public void onFailure(int reason) {
                    HSLog.error(TAG, "discoverServices failed: {}", reason);
                }
            });
            mIsDiscovering = true;
        } catch (SecurityException e) {
            HSLog.error(TAG, "startDiscovery failed: {}", e.getMessage());
        }
    }

    @Override
    public synchronized void stopDiscovery() {
        if (!mIsInitSuccess || !mIsDiscovering) {
            HSLog.error(TAG, "stopDiscovery failed: not in discovering");
            return;
        }
        if (mServiceRequest != null) {
            // Removing the stored request and clearing it lets the next startDiscovery add a fresh
            // one.
            mWifiP2pManager.removeServiceRequest(mChannel, mServiceRequest, null);
            mServiceRequest = null;
        }
        mIsDiscovering = false;
    }
}

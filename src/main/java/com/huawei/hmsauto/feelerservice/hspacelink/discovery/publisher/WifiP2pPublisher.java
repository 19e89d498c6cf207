/*
 * Advertises this device over Wi-Fi Direct as a DNS-SD local service built from a
 * SpaceLinkAdvInfo. init must succeed first: it checks three permissions, gets the WifiP2pManager,
 * opens a Channel on the main looper and sets the flag that every other method checks.
 * publishService validates the info, turns it into a TXT record map, clears all local services and
 * adds the new one in the clear's success callback. stopPublish only clears; release clears,
 * closes the channel and drops the manager so init can run again. All state is read and changed
 * under the instance lock, including inside that delayed callback.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.discovery.publisher;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.p2p.WifiP2pManager;
import android.net.wifi.p2p.WifiP2pManager.ActionListener;
import android.net.wifi.p2p.WifiP2pManager.Channel;
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceInfo;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.huawei.hmsauto.feelerservice.hspacelink.discovery.advinfo.IAdvInfo;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.advinfo.SpaceLinkAdvInfo;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.CommonUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.TransUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * WifiP2P协议发现支持类。
 */
public class WifiP2pPublisher implements IPublisher {

    /**
     * Number of bytes the device id hex string must decode to in checkAdvInfo; the VIN check
     * compares against a plain 2 instead.
     */
    private static final int DEVICE_ID_LEN = 16;

    private static final String TAG = "dis_Publisher_WifiP2p";

    private WifiP2pManager mWifiP2pManager;

    private Channel mWifiP2pchannel;

    private Context mContext;

    /**
     * Set only at the end of a fully successful init and cleared only by release; every public
     * method tests it under the lock, and init refuses to run while it is true.
     */
    private boolean mIsInitSuccess = false;

    @Override
    public synchronized boolean init(Context context) {
        // A second init without a release in between returns false and keeps the existing manager
        // and channel.
        if (mIsInitSuccess) {
            HSLog.error(TAG, "init failed: init failed: already init");
            return false;
        }

        if (context == null) {
            HSLog.error(TAG, "init failed: the input context is null");
            return false;
        }

        // Permissions are checked before any system service is fetched, so a denied permission
        // leaves every field unset.
        if (!checkPermissions(context)) {
            HSLog.error(TAG, "init failed: checkPermissions failed");
            return false;
        }

        mContext = context;
        mWifiP2pManager = context.getSystemService(WifiP2pManager.class);
        if (mWifiP2pManager == null) {
            HSLog.error(TAG, "init failed: WifiP2pManager is null");
            return false;
        }
        // Channel callbacks arrive on the main looper; passing null registers no ChannelListener,
        // so a lost channel is not reported here.
        mWifiP2pchannel = mWifiP2pManager.initialize(mContext, mContext.getMainLooper(), null);
        if (mWifiP2pchannel == null) {
            HSLog.error(TAG, "init failed: WifiP2pManager.Channel is null");
            return false;
        }

        mIsInitSuccess = true;
        HSLog.info(TAG, "init success");
        return true;
    }

    /**
     * Removes every local service registered on the channel; the outcome is only logged, so
     * callers cannot learn whether it worked.
     */
    private void clearService() {
        mWifiP2pManager.clearLocalServices(mWifiP2pchannel, new ActionListener() {
            @Override
            public void onSuccess() {
                HSLog.info(TAG, "clearService success");
            }

            @Override
            public void onFailure(int reason) {
                HSLog.error(TAG, "clearService failed: {}", reason);
            }
        });
    }

    /**
     * Returns null when validation fails, and publishService then publishes nothing.
     */
    private WifiP2pDnsSdServiceInfo buildServiceData(SpaceLinkAdvInfo baseAdvInfo) {
        if (!checkAdvInfo(baseAdvInfo)) {
            HSLog.error(TAG, "buildServiceData failed: baseAdvInfo is not legal");
            return null;
        }
        Map<String, String> advInfoMap = new HashMap<>();
        advInfoMap.put("vinSuffix", baseAdvInfo.getVin());
        // Joins name and id with '##', so name Car and a 32-digit hex id X give the value Car##X.
        advInfoMap.put("device",
            String.format(Locale.ENGLISH, "%s##%s", baseAdvInfo.getDeviceName(), baseAdvInfo.getDeviceIdSixteenByte()));
        advInfoMap.put("address", String.format(Locale.ENGLISH, "%s##%s## ",
            baseAdvInfo.getCoapIp().replace(".", "_"), baseAdvInfo.getCoapPort()));
        advInfoMap.put("capability", String.valueOf(baseAdvInfo.getCapability()));
        advInfoMap.put("isSupportHSBle", String.valueOf(baseAdvInfo.getIsSupportHsBle()));
        // Instance name and service type are fixed, so only the TXT map differs from one publish
        // to the next.
        return WifiP2pDnsSdServiceInfo.newInstance("myCar", "_coap_udp", advInfoMap);
    }

    /**
     * The IP must be non-empty and pass CommonUtil.isIpLegal, and the device name must be
     * non-empty. The VIN and device id must decode through TransUtil.hexToBytes to exactly 2 and
     * 16 bytes.
     */
    private boolean checkAdvInfo(SpaceLinkAdvInfo baseAdvInfo) {
        if (TextUtils.isEmpty(baseAdvInfo.getCoapIp()) || !CommonUtil.isIpLegal(baseAdvInfo.getCoapIp())) {
            HSLog.error(TAG, "coapIp is not legal");
            return false;
        }
        if (TextUtils.isEmpty(baseAdvInfo.getDeviceName())) {
            HSLog.error(TAG, "deviceName is null");
            return false;
        }
        if (baseAdvInfo.getVin() == null || TransUtil.hexToBytes(baseAdvInfo.getVin()).length != 2) {
            HSLog.error(TAG, "vin is not legal");
            return false;
        }
        if (baseAdvInfo.getDeviceIdSixteenByte() == null || TransUtil
            .hexToBytes(baseAdvInfo.getDeviceIdSixteenByte()).length != DEVICE_ID_LEN) {
            HSLog.error(TAG, "deviceId is not legal");
            return false;
        }
        return true;
    }

    private boolean checkPermissions(Context context) {
        // All three permissions must be granted; a single denied one makes init fail.
        boolean allPermissionGrant =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.CHANGE_WIFI_STATE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        return allPermissionGrant;
    }

    @Override
    public void stopPublish() {
        synchronized (this) {
            if (mIsInitSuccess) {
                // The clear removes every local service on the channel, not only the one added by
                // publishService.
                clearService();
            } else {
                HSLog.error(TAG, "stopPublish failed: not init");
            }
        }
    }

    @Override
    public void publishService(IAdvInfo advInfo) {
        synchronized (this) {
            if (mIsInitSuccess) {
                // Only a SpaceLinkAdvInfo can be turned into the TXT map; a null advInfo also
                // fails this instanceof test and is rejected here.
                if (!(advInfo instanceof SpaceLinkAdvInfo)) {
                    HSLog.error(TAG, "publishService failed: the input advInfo is not SpaceLinkAdvInfo");
                    return;
                }
                SpaceLinkAdvInfo spaceLinkAdvInfo = (SpaceLinkAdvInfo) advInfo;
                WifiP2pDnsSdServiceInfo wifiP2pDnsSdServiceInfo = buildServiceData(spaceLinkAdvInfo);
                if (wifiP2pDnsSdServiceInfo == null) {
                    HSLog.error(TAG, "publishService failed: buildServiceData falied");
                    return;
                }
                // Captured so the delayed callback can tell whether release, or release followed
                // by a new init, replaced the channel in the meantime.
                final Channel channel = mWifiP2pchannel;
                // Clearing first keeps repeated publishService calls from leaving several copies
                // registered. The add runs only after the clear succeeds, so a failed clear means
                // nothing is published.
                mWifiP2pManager.clearLocalServices(mWifiP2pchannel, new ActionListener() {
                    @Override
                    public void onSuccess() {
                        // This runs later on the main looper, outside the lock, so it takes the lock
                        // and skips the add if release() has already run since the clear was sent.
                        synchronized (WifiP2pPublisher.this) {
                            if (!mIsInitSuccess || mWifiP2pchannel != channel) {
                                HSLog.error(TAG, "publishService failed: released before addLocalService");
                                return;
                            }
                            mWifiP2pManager.addLocalService(mWifiP2pchannel, wifiP2pDnsSdServiceInfo,
                                new ActionListener() {
                                    @Override
                                    public void onSuccess() {
                                        HSLog.info(TAG, "publishService: addLocalService success");
                                    }

                                    @Override
                                    public void onFailure(int reason) {
                                        HSLog.error(TAG, "publishService failed: addLocalService failure {}",
                                            reason);
                                    }
                                });
                        }
                    }

                    @Override
                    public void onFailure(int reason) {
                        HSLog.error(TAG, " publishService failed: clearLocalServices failed: {}", reason);
                    }
                });
            } else {
                HSLog.error(TAG, "publishService failed: not init");
            }
        }
    }

    @Override
    public void release() {
        synchronized (this) {
            if (mIsInitSuccess) {
                // The clear is sent before the channel is closed. The fields are then nulled and
                // the flag cleared so that a later init can start over.
                clearService();
                mWifiP2pchannel.close();
                mWifiP2pchannel = null;
                mWifiP2pManager = null;
                mIsInitSuccess = false;
            } else {
                HSLog.error(TAG, "release failed: not init");
            }
        }
    }
}

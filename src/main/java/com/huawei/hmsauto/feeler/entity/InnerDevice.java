/*
 * Holds what is known about one peer device across discovery and connection: ID and key, discover
 * code, displays, WLAN and Wi-Fi P2P addresses, brMac, SSID, cached PIN, peer descriptor and two
 * action callbacks. The channels field is a bit mask of ChannelType codes; updateChannels ORs bits
 * in and cancelChannels clears them, treating P2P and WIFI as a pair. Fields are plain and
 * unsynchronized; ConnectedDevice holds an instance through a volatile reference.
 */
package com.huawei.hmsauto.feeler.entity;

import android.net.wifi.p2p.WifiP2pConfig;
import android.text.TextUtils;

import com.huawei.hmsauto.feeler.client.callback.IActionCallback;
import com.huawei.hmsauto.feeler.client.entity.PeerDevice;
import com.huawei.hmsauto.feeler.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备实体类
 */
public class InnerDevice {
    private static final String TAG = "InnerDevice";

    private String deviceId;

    /**
     * Starts at DiscoverType.DEFAULT's -1, so -1 shows that no other discover code has been set
     * yet.
     */
    private int discoverCode = DiscoverType.DEFAULT.getCode();

    private String key;

    private DeviceDisplay lastDisplay;

    private DeviceDisplay aimDisplay;

    /**
     * Starts as an empty list, but setDisplayList can replace it with null; getDisplayList returns
     * the held list itself, so a caller's edits change this device's list.
     */
    private List<DeviceDisplay> displayList = new ArrayList<>();

    private String wlanIp;

    private int wlanPort;

    private String wlanProtocol;

    private WifiP2pConfig wifiP2pConfig;

    private String wifiP2pIp;

    private int wifiP2pPort;

    private String wifiP2pProtocol;

    private String brMac;

    /**
     * Bit mask of ChannelType codes, e.g. BLE|WIFI = 1|8 = 9; 0 means no channel is set.
     */
    private int channels = 0;

    private String ssid;

    private String pinCache;

    private PeerDevice peerDevice;

    private IActionCallback transferActionCallback;

    private IActionCallback scanActionCallback;

    private boolean isConnectDirectly = false;

    /**
     * Stores the channel mask as given, with no check that its bits match ChannelType codes.
     */
    public InnerDevice(String deviceId, PeerDevice peerDevice, int channels) {
        this.deviceId = deviceId;
        this.peerDevice = peerDevice;
        this.channels = channels;
    }

    /**
     * Leaves deviceId null, so isIllegal reports true until setDeviceId supplies a non-empty ID.
     */
    public InnerDevice() {
        LogUtil.info(TAG, "instantiated");
    }

    /**
     * A null or empty ID counts as illegal; the device argument itself must be non-null because
     * its getter is called directly.
     */
    public static boolean isIllegal(InnerDevice device) {
        return TextUtils.isEmpty(device.getDeviceId());
    }

    /**
     * 取消通讯通道
     *
     * @param channel 通道
     */
    public void cancelChannels(int channel) {
        // P2P (4) and WIFI (8) are cleared together, so cancelling either drops both: channels 14
        // (BR|P2P|WIFI) with channel 4 becomes 2.
        if (channel == ChannelType.P2P.getCode() || channel == ChannelType.WIFI.getCode()) {
            channels = (channels & ~(ChannelType.P2P.getCode()) & ~(ChannelType.WIFI.getCode()));
        } else {
            // Any other code clears only its own bits: 9 (BLE|WIFI) with channel 1 becomes 8, and
            // channel 0 leaves the mask unchanged because ~0 keeps every bit.
            channels = ((~channel) & channels);
        }
    }

    public DeviceDisplay getAimDisplay() {
        return aimDisplay;
    }

    public String getBrMac() {
        return brMac;
    }

    public int getChannels() {
        return channels;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDiscoverCode() {
        return discoverCode;
    }

    public List<DeviceDisplay> getDisplayList() {
        return displayList;
    }

    public String getKey() {
        return key;
    }

    public DeviceDisplay getLastDisplay() {
        return lastDisplay;
    }

    public PeerDevice getPeerDevice() {
        return peerDevice;
    }

    public String getPinCache() {
        return pinCache;
    }

    public IActionCallback getScanActionCallback() {
        return scanActionCallback;
    }

    public String getSsid() {
        return ssid;
    }

    public IActionCallback getTransferActionCallback() {
        return transferActionCallback;
    }

    public WifiP2pConfig getWifiP2pConfig() {
        return wifiP2pConfig;
    }

    public String getWifiP2pIp() {
        return wifiP2pIp;
    }

    public int getWifiP2pPort() {
        return wifiP2pPort;
    }

    public String getWifiP2pProtocol() {
        return wifiP2pProtocol;
    }

    public String getWlanIp() {
        return wlanIp;
    }

    public int getWlanPort() {
        return wlanPort;
    }

    public String getWlanProtocol() {
        return wlanProtocol;
    }

    public boolean isConnectDirectly() {
        return isConnectDirectly;
    }

    public void setAimDisplay(DeviceDisplay aimDisplay) {
        this.aimDisplay = aimDisplay;
    }

    public void setBrMac(String brMac) {
        this.brMac = brMac;
    }

    public void setChannels(int channels) {
        this.channels = channels;
    }

    public void setConnectDirectly(boolean connectDirectly) {
        isConnectDirectly = connectDirectly;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDiscoverCode(int discoverCode) {
        this.discoverCode = discoverCode;
    }

    public void setDisplayList(List<DeviceDisplay> displayList) {
        this.displayList = displayList;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLastDisplay(DeviceDisplay lastDisplay) {
        this.lastDisplay = lastDisplay;
    }

    public void setPeerDevice(PeerDevice peerDevice) {
        this.peerDevice = peerDevice;
    }

    public void setPinCache(String pinCache) {
        this.pinCache = pinCache;
    }

    public void setScanActionCallback(IActionCallback scanActionCallback) {
        this.scanActionCallback = scanActionCallback;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setTransferActionCallback(IActionCallback transferActionCallback) {
        this.transferActionCallback = transferActionCallback;
    }

    public void setWifiP2pConfig(WifiP2pConfig wifiP2pConfig) {
        this.wifiP2pConfig = wifiP2pConfig;
    }

    public void setWifiP2pIp(String wifiP2pIp) {
        this.wifiP2pIp = wifiP2pIp;
    }

    public void setWifiP2pPort(int wifiP2pPort) {
        this.wifiP2pPort = wifiP2pPort;
    }

    public void setWifiP2pProtocol(String wifiP2pProtocol) {
        this.wifiP2pProtocol = wifiP2pProtocol;
    }

    public void setWlanIp(String wlanIp) {
        this.wlanIp = wlanIp;
    }

    public void setWlanPort(int wlanPort) {
        this.wlanPort = wlanPort;
    }

    public void setWlanProtocol(String wlanProtocol) {
        this.wlanProtocol = wlanProtocol;
    }

    /**
     * 更新通讯通道
     *
     * @param channel 通讯通道
     */
    public void updateChannels(int channel) {
        // OR adds bits without touching others, so adding a channel twice is harmless: 1|8 = 9,
        // and 9|8 stays 9; the resulting mask is then logged.
        channels = (channels | channel);
        LogUtil.error(TAG, "updateChannels,channels:{}", channels);
    }
}

/*
 * Mutable holder for one peer. It is built with an id, name, type and capability, for example by
 * WifiP2pScanner from a TXT record, and then filled in through setters as discovery and link setup
 * learn more: the BLE device and bond state, Wi-Fi credentials, IP addresses and the port. The
 * getters and setters do no checks. The only logic is the per-channel server map, which answers
 * false for any channel never set. No method is synchronized, so callers on different threads must
 * coordinate access themselves.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.entity;

import android.bluetooth.BluetoothDevice;

import org.json.JSONObject;

import java.util.EnumMap;
import java.util.Map;

/**
 * 空间互联对端设备: a peer found by discovery and filled in while a link is set up (BLE device, the
 * Wi-Fi AP/P2P parameters from the cockpit info, addresses of the socket channel) and which side
 * is server on each channel.
 */
public class SpaceLinkDevice {
    private String deviceId;

    private String deviceName;

    private DeviceType deviceType;

    /**
     * Capability value from the discovery record; -1 when a P2P record lacks a numeric one.
     */
    private int capability;

    private DiscoveryType discoveryType;

    private BluetoothDevice bleDevice;

    private String vinSuffix;

    /**
     * Set only through its setter; it has no getter and is read only by toString.
     */
    private int version;

    /**
     * The advert byte as received by parseOsAppType; only toString reads it.
     */
    private byte osAppType;

    private String brMac;

    private boolean isBtBonded;

    private boolean needRfcomm;

    private String ssid;

    /**
     * Stored beside ssid and, like ssid, left out of toString.
     */
    private String key;

    private String p2pMac;

    private String p2pNetworkName;

    private String p2pPassphrase;

    /**
     * WifiP2pScanner sets this from the TXT address, with its underscores turned into dots.
     */
    private String remoteIp;

    private String localIp;

    /**
     * 0 until set; WifiP2pScanner stores -1 when the advertised port is not a number.
     */
    private int port;

    private String wifiClientId;

    /**
     * The setter keeps the JSONObject passed in without copying it, so later changes to that
     * object show through here.
     */
    private JSONObject remoteOtaInfo;

    /**
     * An EnumMap keyed by channel. A channel that was never set has no entry, which
     * isChannelServer reads as false, and toString prints the map in enum order.
     */
    private final Map<ChannelType, Boolean> channelServer = new EnumMap<>(ChannelType.class);

    public SpaceLinkDevice() {
    }

    /**
     * Every other field stays at its default: null objects, zero numbers, false flags and an empty
     * server map.
     */
    public SpaceLinkDevice(String deviceId, String deviceName, DeviceType deviceType, int capability) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.capability = capability;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public int getCapability() {
        return capability;
    }

    public void setCapability(int capability) {
        this.capability = capability;
    }

    public DiscoveryType getDiscoveryType() {
        return discoveryType;
    }

    public void setDiscoveryType(DiscoveryType discoveryType) {
        this.discoveryType = discoveryType;
    }

    public BluetoothDevice getBleDevice() {
        return bleDevice;
    }

    public void setBleDevice(BluetoothDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public String getVinSuffix() {
        return vinSuffix;
    }

    public void setVinSuffix(String vinSuffix) {
        this.vinSuffix = vinSuffix;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Keeps the OS/app type byte of the peer's advert.
     *
     * @param osAppType the advert byte
     */
    public void parseOsAppType(byte osAppType) {
        this.osAppType = osAppType;
    }

    public String getBrMac() {
        return brMac;
    }

    public void setBrMac(String brMac) {
        this.brMac = brMac;
    }

    public boolean isBtBonded() {
        return isBtBonded;
    }

    public void setBtBonded(boolean btBonded) {
        isBtBonded = btBonded;
    }

    public boolean isNeedRfcomm() {
        return needRfcomm;
    }

    public void setNeedRfcomm(boolean needRfcomm) {
        this.needRfcomm = needRfcomm;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getP2pMac() {
        return p2pMac;
    }

    public void setP2pMac(String p2pMac) {
        this.p2pMac = p2pMac;
    }

    public String getP2pNetworkName() {
        return p2pNetworkName;
    }

    public void setP2pNetworkName(String p2pNetworkName) {
        this.p2pNetworkName = p2pNetworkName;
    }

    public String getP2pPassphrase() {
        return p2pPassphrase;
    }

    public void setP2pPassphrase(String p2pPassphrase) {
        this.p2pPassphrase = p2pPassphrase;
    }

    public String getRemoteIp() {
        return remoteIp;
    }

    public void setRemoteIp(String remoteIp) {
        this.remoteIp = remoteIp;
    }

    public String getLocalIp() {
        return localIp;
    }

    public void setLocalIp(String localIp) {
        this.localIp = localIp;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getWifiClientId() {
        return wifiClientId;
    }

    public void setWifiClientId(String wifiClientId) {
        this.wifiClientId = wifiClientId;
    }

    public JSONObject getRemoteOtaInfo() {
        return remoteOtaInfo;
    }

    public void setRemoteOtaInfo(JSONObject remoteOtaInfo) {
        this.remoteOtaInfo = remoteOtaInfo;
    }

    /**
     * @param channelType channel
     * @return whether this device is the server side of that channel; false until set
     */
    public boolean isChannelServer(ChannelType channelType) {
        Boolean isServer = channelServer.get(channelType);
        // A missing entry yields null, which would throw if it were unboxed directly as the
        // boolean result.
        return isServer != null && isServer;
    }

    public void setChannelServer(ChannelType channelType, boolean isServer) {
        // A null channel is ignored because EnumMap rejects null keys; setting the same channel
        // again replaces the earlier value.
        if (channelType != null) {
            channelServer.put(channelType, isServer);
        }
    }

    /**
     * For a freshly found P2P vehicle, the output shows deviceType=VEHICLE, capability=-1,
     * discoveryType=P2P, port=8000 and channelServer={} until a channel is set.
     */
    @Override
    public String toString() {
        // Identifiers and addresses stay out of the log text; they are masked where they are logged.
        return "SpaceLinkDevice{" + "deviceType=" + deviceType + ", capability=" + capability + ", discoveryType="
            + discoveryType + ", version=" + version + ", osAppType=" + osAppType + ", isBtBonded=" + isBtBonded
            + ", needRfcomm=" + needRfcomm + ", port=" + port + ", channelServer=" + channelServer + '}';
    }
}

/*
 * Mutable description of a remote device: id, name, int device type, OS name, Bluetooth bond flag,
 * VIN suffix, BR MAC and a capability bitmask. The constructors take the DeviceType enum and store
 * its int value, while setDeviceType accepts any int. Capability is held in an AtomicInteger, so
 * its reads and writes are atomic, but the other fields are plain.
 */
package com.huawei.hmsauto.feeler.client.entity;

import com.huawei.hmsauto.feeler.utils.LogUtil;

import java.util.concurrent.atomic.AtomicInteger;

public class PeerDevice {
    private static final String TAG = "PeerDevice";
    private final AtomicInteger capability = new AtomicInteger(0);
    private String deviceId;
    private String deviceName;
    private int deviceType;
    /**
     * Starts as "Android" for every constructor, and only setOsType changes it.
     */
    private String osType = OsType.ANDROID.getOsType();
    private boolean isBtBonded;
    private String vinSuffix;
    private String brMac;

    public PeerDevice(String deviceId, String deviceName, DeviceType deviceType) {
        // Delegates with capability 0, so the mask starts empty.
        this(deviceId, deviceName, deviceType, 0);
    }

    public PeerDevice(String deviceId, String deviceName, DeviceType deviceType, int capability) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceType = deviceType.getValue();
        // ORing with the initial 0 leaves exactly the given mask, so 5 stays 5. A null deviceType
        // throws NullPointerException at getValue.
        this.capability.set(this.capability.get() | capability);
    }

    public PeerDevice(String deviceId, String deviceName, DeviceType deviceType, String vinSuffix) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceType = deviceType.getValue();
        // This constructor leaves capability at 0.
        this.vinSuffix = vinSuffix;
    }

    public String getBrMac() {
        return brMac;
    }

    public int getCapability() {
        LogUtil.debug(TAG, "getCapability {}", capability.get());
        return capability.get();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getOsType() {
        return osType;
    }

    public String getVinSuffix() {
        return vinSuffix;
    }

    public boolean isBtBonded() {
        return isBtBonded;
    }

    public void setBrMac(String brMac) {
        this.brMac = brMac;
    }

    public void setBtBonded(boolean btBonded) {
        isBtBonded = btBonded;
    }

    /**
     * Replaces the mask rather than ORing into it. A non-numeric or null string makes parseInt
     * throw NumberFormatException, which is logged, and the fallback 1 is kept: "6" gives 6, while
     * "abc" gives 1.
     */
    public void setCapability(String capability) {
        LogUtil.debug(TAG, "setCapability {}", capability);
        int capa = 1;
        try {
            capa = Integer.parseInt(capability);
        } catch (NumberFormatException e) {
            LogUtil.error(TAG, e);
        }
        this.capability.set(capa);
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public enum DeviceType {
        /**
         * getValue returns 0 for PHONE and 1 for VEHICLE, and these ints are what deviceType
         * stores.
         */
        PHONE(0),
        VEHICLE(1);

        private int value;

        DeviceType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum OsType {
        ANDROID("Android"),
        IOS("iOS");

        private final String osType;

        OsType(String osType) {
            this.osType = osType;
        }

        public String getOsType() {
            return osType;
        }
    }
}

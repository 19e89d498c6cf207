/*
 * Plain serializable record of one BLE device: its name, uuid, MAC address, GATT service,
 * characteristic and descriptor IDs, a beacon ID and a string map of extras. BLEForegroundService
 * keys its device map by uuid and persists that map as Gson JSON. Before connecting or bonding, it
 * rejects a device unless uuid, name, serviceUuid and both characteristic IDs are non-null and the
 * MAC address is a valid Bluetooth address.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.service;

import java.io.Serializable;
import java.util.Map;

/**
 * BLE device bean
 */

public class BLEDeviceBean implements Serializable {
    /**
     * Fixes the Java serialization version, so an instance written earlier still reads back after
     * compatible field changes.
     */
    private static final long serialVersionUID = 1374133309881326414L;

    /**
     * device name
     */
    private String name;

    /**
     * device uuid
     */
    private String uuid;

    /**
     * device mac address
     */
    private String macAddress;

    /**
     * gatt service id
     */
    private String gattServiceUuid;

    /**
     * desc id
     */
    private String readDescriptorId;

    /**
     * BLEForegroundService requires this to be non-null before any connect or bond attempt;
     * gattServiceUuid above has no such check.
     */
    private String serviceUuid;

    private String writeCharacteristicID;

    private String readCharacteristicID;

    /**
     * beacon id
     */
    private String beaconId;

    /**
     * ext info
     */
    private Map<String, String> extra;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getGattServiceUuid() {
        return gattServiceUuid;
    }

    public void setGattServiceUuid(String gattServiceUuid) {
        this.gattServiceUuid = gattServiceUuid;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public String getWriteCharacteristicID() {
        return writeCharacteristicID;
    }

    public void setWriteCharacteristicID(String writeCharacteristicID) {
        this.writeCharacteristicID = writeCharacteristicID;
    }

    public String getReadCharacteristicID() {
        return readCharacteristicID;
    }

    public void setReadCharacteristicID(String readCharacteristicID) {
        this.readCharacteristicID = readCharacteristicID;
    }

    public String getReadDescriptorId() {
        return readDescriptorId;
    }

    public void setReadDescriptorId(String readDescriptorId) {
        this.readDescriptorId = readDescriptorId;
    }

    /**
     * Returns the field itself, not a copy. BLEForegroundService reads the "vin" entry of this map
     * for each stored device when it starts.
     */
    public Map<String, String> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }

    public String getBeaconId() {
        return beaconId;
    }

    public void setBeaconId(String beaconId) {
        this.beaconId = beaconId;
    }
}

/*
 * Holds one vehicle's identity and its GATT identifiers as mutable fields behind accessors, with
 * no checks on any value. Name and beaconId have getters but no setter in this class, so here they
 * are only read.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.utils;

/**
 * The vehicle an engine talks to: its identity and the BLE service and characteristic UUIDs. Log lines of the
 * engine start with {@link #getLogPrefix()}, which names the vehicle without its full VIN.
 */
public class VehicleInfo {
    /**
     * May be null or shorter than four characters; getLogPrefix handles both.
     */
    private String vin;
    /**
     * A primitive, so it reads 0 until setVehicleId is called, and the log prefix then shows 0.
     */
    private long vehicleId;
    private String name;
    private String beaconId;
    private String serviceUuid;
    private String writeCharacteristicId;
    private String readCharacteristicId;
    private String readDescriptorId;
    private String modelCode;

    public String getLogPrefix() {
        String tail = vin == null ? "" : vin.substring(Math.max(0, vin.length() - 4));
        return "[" + vehicleId + "/***" + tail + "] ";
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getName() {
        return name;
    }

    public String getBeaconId() {
        return beaconId;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public String getWriteCharacteristicId() {
        return writeCharacteristicId;
    }

    public void setWriteCharacteristicId(String writeCharacteristicId) {
        this.writeCharacteristicId = writeCharacteristicId;
    }

    public String getReadCharacteristicId() {
        return readCharacteristicId;
    }

    public void setReadCharacteristicId(String readCharacteristicId) {
        this.readCharacteristicId = readCharacteristicId;
    }

    public String getReadDescriptorId() {
        return readDescriptorId;
    }

    public void setReadDescriptorId(String readDescriptorId) {
        this.readDescriptorId = readDescriptorId;
    }
}

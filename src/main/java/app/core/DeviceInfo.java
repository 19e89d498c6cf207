/*
 * A mutable holder made only of public String fields, with no behaviour of its own. Every field
 * starts as null until code sets it, and nothing here checks or converts values. The code that
 * fills and encodes it decides what a null or empty field means.
 */
package app.core;

/**
 * The device description that ChargeSdkConfig.collectDeviceInfo fills and encodeDeviceInfo writes,
 * field by field in this order.
 */
public final class DeviceInfo {
    public String idFirst;
    public String idSecond;
    public String utdid;
    public String packageName;
    public String model;
    public String manufacturer;
    public String device;
    public String appName;
    public String appVersion;
    public String sdkVersion;
    public String reserved;
    public String resolution;
    public String networkState;
    public String networkType;
    public String simOperatorName;
    public String mnc;
    public String reservedFirst;
    public String reservedSecond;
    public String hardwareIdFirst;
    public String hardwareIdSecond;
    public String deviceTag;
    public String cacheFilePath;
    public String extras;
    public String romVersion;
    public String adiu;
}

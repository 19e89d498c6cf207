/*
 * Serializable record describing one digital key: the device and owner it belongs to, its key
 * type, the MAC address, the server response in keyData, per-key BLE identifiers and a local cache
 * status. The four static UUID strings are defaults shared by the whole process, while the
 * bleXxxId instance fields hold values for a single key. The static setters change those defaults
 * for every instance at once. DigitalKeySDK uses DEVICE_TYPE_PHONE and DEVICE_TYPE_WATCH as the
 * device-type keys of its engine and manager caches, and getEngine accepts only the phone type.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk;

import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyResp;

import java.io.Serializable;

/**
 * 数字钥匙信息
 */
public class DigitalKeyBean implements Serializable {
    /**
     * Kept fixed so serialized instances stay readable after compatible class changes. Altering it
     * makes previously serialized data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8706573579731018142L;

    /**
     * 设备类型：手机
     */
    public static final String DEVICE_TYPE_PHONE = "PHONE";

    /**
     * 设备类型：手表
     */
    public static final String DEVICE_TYPE_WATCH = "WATCH";

    /**
     * OWNER_KEY
     */
    public static final String OWNER_KEY = "OWNER_KEY";

    /**
     * SHARER_KEY
     */
    public static final String SHARER_KEY = "SHARER_KEY";

    /**
     * COMMON_KEY
     */
    public static final String COMMON_KEY = "COMMON_KEY";

    /**
     * HW_WALLET_CAR_KEY
     */
    public static final String HW_WALLET_CAR_KEY = "HW_WALLET_CAR_KEY";

    /**
     * INACTIVE
     */
    public static final String INACTIVE = "INACTIVE";

    /**
     * ACTIVE
     */
    public static final String ACTIVE = "ACTIVE";

    /**
     * REVOKED
     */
    public static final String REVOKED = "REVOKED";

    // 设备id
    private String deviceId;

    // 车主类型
    private String ownerType;

    // 钥匙类型：OWNER_KEY-车主端数字钥匙 SHARER_KEY-授权端数字钥匙 COMMON_KEY-通用钥匙、HW_WALLET_CAR_KEY-钱包车钥匙
    private String keyType;

    // 设备brand
    private String deviceBrand;

    // 设备model
    private String deviceModel;

    // 销售零部件号，部件供应商ID
    private String partSupplierCode;

    // mac地址信息
    private String macAddress;

    // 钥匙返回的数据
    private DigitalKeyResp keyData;

    // bluetooth特征值
    public static String bleReadCharacteristicUUID = "0000FFFE-0000-1000-8000-00805F9B34FB";

    // bluetooth特征值
    public static String bleWriteCharacteristicUUID = "0000FFFD-0000-1000-8000-00805F9B34FB";

    // bluetooth服务UUID
    public static String bleServiceUUID = "0000FFF5-0000-1000-8000-00805F9B34FB";

    // bluetooth描述符UUID
    public static String bleReadDescriptorUUID = "00002902-0000-1000-8000-00805F9B34FB";

    /**
     * This field and the next three hold BLE identifiers for this key only. They are separate from
     * the static UUID defaults, and nothing in this class copies one into the other, so an unset
     * id stays null even though a default exists.
     */
    private String bleReadCharacteristicId;

    private String bleWriteCharacteristicId;

    private String bleServiceUuid;

    private String bleReadDescriptorId;

    /**
     * No value is enforced here. The setter does not check it against INACTIVE, ACTIVE or REVOKED.
     */
    private String localKeyCacheStatus;

    /**
     * DigitalKeySDK works with DEVICE_TYPE_PHONE or DEVICE_TYPE_WATCH, but the setter accepts any
     * string, including null.
     */
    private String deviceType;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getKeyType() {
        return keyType;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getPartSupplierCode() {
        return partSupplierCode;
    }

    public void setPartSupplierCode(String partSupplierCode) {
        this.partSupplierCode = partSupplierCode;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Returns the held response object itself rather than a copy, so changes made through it show
     * in this bean.
     */
    public DigitalKeyResp getKeyData() {
        return keyData;
    }

    /**
     * Java serialization of a bean with a non-null keyData succeeds only if DigitalKeyResp is
     * serializable too.
     */
    public void setKeyData(DigitalKeyResp keyData) {
        this.keyData = keyData;
    }

    public String getBleReadCharacteristicId() {
        return bleReadCharacteristicId;
    }

    public void setBleReadCharacteristicId(String bleReadCharacteristicId) {
        this.bleReadCharacteristicId = bleReadCharacteristicId;
    }

    public String getBleWriteCharacteristicId() {
        return bleWriteCharacteristicId;
    }

    public void setBleWriteCharacteristicId(String bleWriteCharacteristicId) {
        this.bleWriteCharacteristicId = bleWriteCharacteristicId;
    }

    public String getBleServiceUuid() {
        return bleServiceUuid;
    }

    public void setBleServiceUuid(String bleServiceUuid) {
        this.bleServiceUuid = bleServiceUuid;
    }

    public String getBleReadDescriptorId() {
        return bleReadDescriptorId;
    }

    public void setBleReadDescriptorId(String bleReadDescriptorId) {
        this.bleReadDescriptorId = bleReadDescriptorId;
    }

    public String getLocalKeyCacheStatus() {
        return localKeyCacheStatus;
    }

    public void setLocalKeyCacheStatus(String localKeyCacheStatus) {
        this.localKeyCacheStatus = localKeyCacheStatus;
    }

    /**
     * Changes the shared default for every DigitalKeyBean in the process, not just one key.
     * Because the field is static, Java serialization does not carry the value along with an
     * instance; the same holds for the other three static setters.
     */
    public static void setBleReadCharacteristicUUID(String bleReadCharacteristicUUID) {
        DigitalKeyBean.bleReadCharacteristicUUID = bleReadCharacteristicUUID;
    }

    public static void setBleWriteCharacteristicUUID(String bleWriteCharacteristicUUID) {
        DigitalKeyBean.bleWriteCharacteristicUUID = bleWriteCharacteristicUUID;
    }

    public static void setBleServiceUUID(String bleServiceUUID) {
        DigitalKeyBean.bleServiceUUID = bleServiceUUID;
    }

    public static void setBleReadDescriptorUUID(String bleReadDescriptorUUID) {
        DigitalKeyBean.bleReadDescriptorUUID = bleReadDescriptorUUID;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}

/*
 * Flat record of device details for a vehicle: a model alias and code, a supplier code and name,
 * and a thirdPartId, all strings. Every setter stores its value as given, with no checks, so any
 * field may be null or empty.
 */
package com.huawei.business.vehmgmt.entity.response;

import java.io.Serializable;

/**
 * 获取车辆和TBX的信息和关系
 *
 */
public class VehicleDeviceInfoRsp implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialised instances readable after fields are added;
     * changing it makes older serialised forms unreadable.
     */
    private static final long serialVersionUID = -3366875361767671222L;

    /**
     * Code and alias, and supplier code and name, are stored as separate fields; nothing here
     * keeps a code in step with its name.
     */
    private String deviceModelAlias;

    private String deviceModelCode;

    private String partSupplierCode;

    private String partSupplierName;

    private String thirdPartId;

    public String getDeviceModelAlias() {
        return deviceModelAlias;
    }

    public String getDeviceModelCode() {
        return deviceModelCode;
    }

    public String getPartSupplierCode() {
        return partSupplierCode;
    }

    public String getPartSupplierName() {
        return partSupplierName;
    }

    public String getThirdPartId() {
        return thirdPartId;
    }

    public void setDeviceModelAlias(String deviceModelAlias) {
        this.deviceModelAlias = deviceModelAlias;
    }

    public void setDeviceModelCode(String deviceModelCode) {
        this.deviceModelCode = deviceModelCode;
    }

    public void setPartSupplierCode(String partSupplierCode) {
        this.partSupplierCode = partSupplierCode;
    }

    public void setPartSupplierName(String partSupplierName) {
        this.partSupplierName = partSupplierName;
    }

    public void setThirdPartId(String thirdPartId) {
        this.thirdPartId = thirdPartId;
    }
}

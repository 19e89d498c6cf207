/*
 * Read-only view of SIM data usage: package size, used and unused amounts, a package type code and
 * name, and an expiration value. Only getters exist, so no method here can change a field.
 */
package com.huawei.business.vehmgmt.entity.response;

import java.io.Serializable;

public class SimDataUsageResp implements Serializable {
    /**
     * Boxed Double and Long let the amounts and expirationDate be null when absent, while the
     * primitive packageType reads 0.
     */
    private Double dataPackage;

    private Long expirationDate;

    private int packageType;

    private String packageTypeName;

    private Double unusedData;

    private Double usedData;

    public Double getDataPackage() {
        return dataPackage;
    }

    public Long getExpirationDate() {
        return expirationDate;
    }

    public int getPackageType() {
        return packageType;
    }

    public String getPackageTypeName() {
        return packageTypeName;
    }

    public Double getUnusedData() {
        return unusedData;
    }

    public Double getUsedData() {
        return usedData;
    }
}

/*
 * Serializable, mutable record of one vehicle. It holds ids, the vin, an alias, model, project,
 * colour and brand codes, three Integer role and flag fields, a TSP data string and a Long
 * authorization id. Construction is a chain of three constructors. The no-argument one passes mask
 * 4095 to the mask constructor, which nulls each flagged argument and forwards the rest to the
 * twelve-argument constructor that assigns fields without checks. Every field may therefore be
 * null, and the setters change them one at a time.
 */
package com.elvatra.qiankun.model.mine.resp;

import app.core.ContentBase;

import java.io.Serializable;

public final class CmpVehicleInfo implements Serializable {
    // cmp vehicle id
    private String vehicleId;
    // vin码
    private String vin;
    // 别名
    private String aliasName;
    // 车型编码
    private String modelCode;
    // project编码
    private String projectCode;
    // 颜色编码
    private String colorCode;
    // 角色类型
    private Integer roleType;
    // 是否默认车
    private Integer isDefault;
    /**
     * An Integer flag without a comment of its own. Like isDefault, it is read through
     * isMainCtrl() and written through setMainCtrl(), not through get/set plus the field name.
     */
    private Integer isMainCtrl;
    // tsp数据
    private String tspData;
    // 品牌
    private String brandCode;
    // 授权id
    private Long authorizationId;

    public CmpVehicleInfo() {
        // 4095 is 0xFFF, with all twelve bits set, so every field starts null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    // Fills the fields whose bit is set in mask with null
    public CmpVehicleInfo(
            String vehicleId,
            String vin,
            String aliasName,
            String modelCode,
            String projectCode,
            String colorCode,
            Integer roleType,
            Integer isDefault,
            Integer isMainCtrl,
            String tspData,
            String brandCode,
            Long authorizationId,
            int mask,
            ContentBase marker) {
        // Bit i, counting from 0, matches the i-th parameter: 0x01 vehicleId, 0x02 vin, 0x04
        // aliasName, up to 0x800 authorizationId. The authorizationId test is written so that a
        // clear bit keeps the argument. marker is not read. Example: mask 0x803 nulls vehicleId,
        // vin and authorizationId and keeps the other nine.
        this((mask & 1) != 0 ? null : vehicleId, (mask & 2) != 0 ? null : vin, (mask & 4) != 0 ? null : aliasName,
                (mask & 8) != 0 ? null : modelCode, (mask & 0x10) != 0 ? null : projectCode,
                (mask & 0x20) != 0 ? null : colorCode, (mask & 0x40) != 0 ? null : roleType,
                (mask & 0x80) != 0 ? null : isDefault, (mask & 0x100) != 0 ? null : isMainCtrl,
                (mask & 0x200) != 0 ? null : tspData, (mask & 0x400) != 0 ? null : brandCode,
                (mask & 0x800) == 0 ? authorizationId : null);
    }

    public CmpVehicleInfo(
            String vehicleId,
            String vin,
            String aliasName,
            String modelCode,
            String projectCode,
            String colorCode,
            Integer roleType,
            Integer isDefault,
            Integer isMainCtrl,
            String tspData,
            String brandCode,
            Long authorizationId) {
        // Fields are assigned as given with no validation, so nulls from the mask constructor land
        // directly in the object.
        this.vehicleId = vehicleId;
        this.vin = vin;
        this.aliasName = aliasName;
        this.modelCode = modelCode;
        this.projectCode = projectCode;
        this.colorCode = colorCode;
        this.roleType = roleType;
        this.isDefault = isDefault;
        this.isMainCtrl = isMainCtrl;
        this.tspData = tspData;
        this.brandCode = brandCode;
        this.authorizationId = authorizationId;
    }

    public final String getAliasName() {
        return this.aliasName;
    }

    public final Long getAuthorizationId() {
        return this.authorizationId;
    }

    public final String getBrandCode() {
        return this.brandCode;
    }

    public final String getColorCode() {
        return this.colorCode;
    }

    public final String getModelCode() {
        return this.modelCode;
    }

    public final String getProjectCode() {
        return this.projectCode;
    }

    public final Integer getRoleType() {
        return this.roleType;
    }

    public final String getTspData() {
        return this.tspData;
    }

    public final String getVehicleId() {
        return this.vehicleId;
    }

    public final String getVin() {
        return this.vin;
    }

    /**
     * Returns the Integer field, which may be null despite the is-prefix. Unboxing a null result
     * into an int would throw NullPointerException.
     */
    public final Integer isDefault() {
        return this.isDefault;
    }

    public final Integer isMainCtrl() {
        return this.isMainCtrl;
    }

    public final void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public final void setAuthorizationId(Long authorizationId) {
        this.authorizationId = authorizationId;
    }

    public final void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public final void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public final void setDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public final void setMainCtrl(Integer isMainCtrl) {
        this.isMainCtrl = isMainCtrl;
    }

    public final void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public final void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public final void setRoleType(Integer roleType) {
        this.roleType = roleType;
    }

    public final void setTspData(String tspData) {
        this.tspData = tspData;
    }

    public final void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final void setVin(String vin) {
        this.vin = vin;
    }
}

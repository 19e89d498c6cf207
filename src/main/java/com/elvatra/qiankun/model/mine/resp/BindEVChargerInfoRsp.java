/*
 * Serializable, mutable record of one charging device entry: ids, name, model, brand code, an
 * Integer account role, a default-device flag and a nested AuthInfo. Construction is a chain of
 * three constructors. The no-argument one passes mask 255 to the mask constructor, which nulls the
 * flagged arguments and hands the rest to the eight-argument constructor that assigns the fields.
 * No field is null-checked, so every getter may return null, and each setter replaces one field.
 */
package com.elvatra.qiankun.model.mine.resp;

import app.core.ContentBase;

import java.io.Serializable;

public final class BindEVChargerInfoRsp implements Serializable {
    // 充电设备ID
    private String evchargerID;
    // 设备编码
    private String equipmentID;
    // 充电设备名称
    private String equipmentName;
    // 设备型号
    private String equipmentModel;
    // 品牌编码
    private String brandCode;
    // 账户类型
    private Integer accountRole;
    // 是否为默认充电设备（true: 默认充电设备, false: 非默认充电设备）
    private Boolean defaultEVCharger;
    // 授权关系信息
    private AuthInfo authInfo;

    public BindEVChargerInfoRsp() {
        // 255 is 0xFF and sets all eight bits, so every field starts null, including
        // defaultEVCharger. AuthInfo's own default differs: it gives readFlag FALSE.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    // Fills the fields whose bit is set in mask with null
    public BindEVChargerInfoRsp(
            String evchargerID,
            String equipmentID,
            String equipmentName,
            String equipmentModel,
            String brandCode,
            Integer accountRole,
            Boolean defaultEVCharger,
            AuthInfo authInfo,
            int mask,
            ContentBase marker) {
        // Bits run in parameter order, 0x01 for evchargerID up to 0x80 for authInfo. The last test
        // is written the other way round, where a clear bit keeps the argument, but it has the
        // same effect. marker is not read. Example: mask 0x81 nulls only evchargerID and authInfo.
        this((mask & 1) != 0 ? null : evchargerID, (mask & 2) != 0 ? null : equipmentID,
                (mask & 4) != 0 ? null : equipmentName, (mask & 8) != 0 ? null : equipmentModel,
                (mask & 0x10) != 0 ? null : brandCode, (mask & 0x20) != 0 ? null : accountRole,
                (mask & 0x40) != 0 ? null : defaultEVCharger, (mask & 0x80) == 0 ? authInfo : null);
    }

    public BindEVChargerInfoRsp(
            String evchargerID,
            String equipmentID,
            String equipmentName,
            String equipmentModel,
            String brandCode,
            Integer accountRole,
            Boolean defaultEVCharger,
            AuthInfo authInfo) {
        // Values are stored as given, and the AuthInfo reference is not copied, so changes made
        // through that AuthInfo's setters show through getAuthInfo.
        this.evchargerID = evchargerID;
        this.equipmentID = equipmentID;
        this.equipmentName = equipmentName;
        this.equipmentModel = equipmentModel;
        this.brandCode = brandCode;
        this.accountRole = accountRole;
        this.defaultEVCharger = defaultEVCharger;
        this.authInfo = authInfo;
    }

    public final Integer getAccountRole() {
        return this.accountRole;
    }

    public final AuthInfo getAuthInfo() {
        return this.authInfo;
    }

    public final String getBrandCode() {
        return this.brandCode;
    }

    public final Boolean getDefaultEVCharger() {
        return this.defaultEVCharger;
    }

    public final String getEquipmentID() {
        return this.equipmentID;
    }

    public final String getEquipmentModel() {
        return this.equipmentModel;
    }

    public final String getEquipmentName() {
        return this.equipmentName;
    }

    public final String getEvchargerID() {
        return this.evchargerID;
    }

    public final void setAccountRole(Integer accountRole) {
        this.accountRole = accountRole;
    }

    public final void setAuthInfo(AuthInfo authInfo) {
        this.authInfo = authInfo;
    }

    public final void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public final void setDefaultEVCharger(Boolean defaultEVCharger) {
        this.defaultEVCharger = defaultEVCharger;
    }

    public final void setEquipmentID(String equipmentID) {
        this.equipmentID = equipmentID;
    }

    public final void setEquipmentModel(String equipmentModel) {
        this.equipmentModel = equipmentModel;
    }

    public final void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public final void setEvchargerID(String evchargerID) {
        this.evchargerID = evchargerID;
    }
}

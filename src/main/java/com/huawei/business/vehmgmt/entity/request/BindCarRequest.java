/*
 * Gathers the data for binding a vehicle to an owner: VIN and plate, the owner's identity
 * documents with their uploaded image references, the reserved phone and its SMS code, and an
 * alias. It is a serializable holder filled through setters. No field is checked, so every String
 * is null until set.
 */
package com.huawei.business.vehmgmt.entity.request;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 绑车请求
 *
 */
public class BindCarRequest implements Serializable {
    /**
     * Fixed serial id, so serialized instances keep matching this class while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -8896230225089338081L;

    // 证件类型
    private String certificateType;

    // 证件号
    private String idCardNo;

    // 图片里的文件和类型
    private List<ImageTypeRequest> imageTypeReqs;

    // 车主姓名
    private String ownerName;

    // 预留手机号
    private String phoneNo;

    // 车牌号
    private String plateNo;

    // 车辆别名
    private String vehicleAliasName;

    // 手机验证码
    private String verifyCode;

    // 车辆的vin
    private String vin;

    public String getCertificateType() {
        return certificateType;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    /**
     * Each ImageTypeRequest pairs an uploaded file id with its image type. ImageTypeRequest is
     * Serializable, which this list needs for the whole request to serialize.
     */
    public List<ImageTypeRequest> getImageTypeReqs() {
        return imageTypeReqs;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getVehicleAliasName() {
        return vehicleAliasName;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getVin() {
        return vin;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list by the caller also change this
     * request.
     */
    public void setImageTypeReqs(List<ImageTypeRequest> imageTypeReqs) {
        this.imageTypeReqs = imageTypeReqs;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setVehicleAliasName(String vehicleAliasName) {
        this.vehicleAliasName = vehicleAliasName;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}

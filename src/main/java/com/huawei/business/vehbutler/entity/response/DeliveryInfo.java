/*
 * Serializable vehicle-delivery data: a delivery type code, the specialist's name, and the owner's
 * name and phone. It has only plain accessors with no checks, so the strings stay null and the
 * type stays 0 until set.
 */
package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;

/**
 * 交车信息
 */
public class DeliveryInfo implements Serializable {
    /**
     * 交付类型
     */
    private long deliveryType;

    /**
     * 专员名称
     */
    private String specialistName;

    /**
     * 车主姓名
     */
    private String ownerName;

    /**
     * 车主手机号
     */
    private String ownerPhone;

    /**
     * Raw long code, and no constant in this class defines its values.
     */
    public long getDeliveryType() {
        return deliveryType;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public String getSpecialistName() {
        return specialistName;
    }

    public void setDeliveryType(long deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public void setSpecialistName(String specialistName) {
        this.specialistName = specialistName;
    }
}

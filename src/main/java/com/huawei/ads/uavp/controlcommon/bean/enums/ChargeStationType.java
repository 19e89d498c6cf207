/*
 * Maps charge station kinds to int codes, and tests whether a station response supports automatic
 * charging by comparing its int type against these codes.
 */
package com.huawei.ads.uavp.controlcommon.bean.enums;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;

/**
 * charge station type
 *
 */
public enum ChargeStationType {

    /**
     * 不适用
     */
    NONE(0),

    /**
     * 无感充电
     */
    AUTO(1),

    /**
     * 有感充电
     */
    ARTI(2),

    /**
     * 无感充电 AND 有感充电
     */
    AUTO_AND_ARTI(3);

    private final int chargeStationType;

    ChargeStationType(int chargeType) {
        this.chargeStationType = chargeType;
    }

    /**
     * 是否是无感充电桩
     *
     * @param res 充电桩
     * @return boolean 是否是无感充电
     */
    public static boolean isSupportAutoCharge(AvpChargeStationRes res) {
        // Only codes 3 and 1 pass: a station reporting 3 returns true, one reporting 2 returns
        // false. A null res throws NullPointerException.
        return res.getChargeStationType() == AUTO_AND_ARTI.getChargeStationType() || res.getChargeStationType()
                == AUTO.getChargeStationType();
    }

    public int getChargeStationType() {
        return chargeStationType;
    }
}

/*
 * Maps each of three park operators to a lowercase string stored per constant and read through
 * getUrlElement.
 */
package com.huawei.ads.uavp.sdksource.constants.parkfee;

public enum ParkOperatorEnum {
    /**
     * Enum for park operator
     */
    KEYTOP("keytop"),
    JPARKING("jparking"),
    WEIXIN("weixin");

    private String urlElement;

    ParkOperatorEnum(String urlElement) {
        this.urlElement = urlElement;
    }

    public String getUrlElement() {
        return urlElement;
    }
}

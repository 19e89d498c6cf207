/*
 * Two order categories, each with a type name and a numeric code string. The constructor takes the
 * type first, so SOFTWARE_ORDERS gets code "1" and SELECTED_ORDERS gets "0".
 */
package com.elvatra.qiankun.model.mine.order;

public enum OrderType {

    SOFTWARE_ORDERS("SOFTWARE_ORDERS", "1"),
    SELECTED_ORDERS("SELECTED_ORDERS", "0");

    private final String code;

    private final String type;

    OrderType(String type, String code) {
        this.type = type;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }
}

/*
 * Enum of complaint targets, each carrying a fixed string code that getValue returns.
 */
package com.elvatra.qiankun.h5.bean;

public enum ComplainType {
    COMMENT("1"), USER("2"), POST("3");
    private final String value;

    ComplainType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}

/*
 * Names the four build environments and gives each a lowercase label through getEnvType; nothing
 * here maps a label back to a constant.
 */
package com.huawei.ads.uavp.controlcommon.constants;

/**
 * buildEnv common define
 */
public enum ADSEnvironmentType {
    /**
     * beta
     */
    BETA("beta"),

    /**
     * gamma
     */
    GAMMA("gamma"),

    /**
     * pre
     */
    PRE("pre"),

    /**
     * product
     */
    PRODUCT("product");

    private final String buildEnv;

    ADSEnvironmentType(String buildEnv) {
        this.buildEnv = buildEnv;
    }

    public String getEnvType() {
        return this.buildEnv;
    }
}

/*
 * Maps each build environment to a lowercase string code, e.g. PRE_ENV to "pre", via getEnvType.
 */
package com.huawei.ads.uavp.uavpbase.enums;

public enum AppBuildEnvType {
    BETA_ENV("beta"), GAMMA_ENV("gamma"), PRE_ENV("pre"), PRODUCT_ENV("product");

    private final String buildEnv;

    AppBuildEnvType(String result) {
        buildEnv = result;
    }

    public String getEnvType() {
        return buildEnv;
    }
}

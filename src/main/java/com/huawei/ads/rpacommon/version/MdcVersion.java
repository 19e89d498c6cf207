/*
 * Lists the supported MDC versions as fixed main/sub number pairs, from 0.0 to 2.0;
 * VersionFeatureUtils.isVersionSatisfy compares a given pair against one constant, main number
 * first and then sub number.
 */
package com.huawei.ads.rpacommon.version;

/**
 * 适配MDC版本枚举
 */

public enum MdcVersion {
    /**
     * 适配MDC 0.0版本
     */
    VERSION_DEFAULT(0, 0),

    /**
     * 适配MDC 1.0版本
     */
    VERSION_1_0(1, 0),

    /**
     * 适配MDC 2.0版本
     */
    VERSION_2_0(2, 0);

    private final int mdcVersionMain;
    private final int mdcVersionSub;

    MdcVersion(int mdcVersionMain, int mdcVersionSub) {
        this.mdcVersionMain = mdcVersionMain;
        this.mdcVersionSub = mdcVersionSub;
    }

    /**
     * 获取主版本
     *
     * @return 主版本
     */
    public int getMdcVersionMain() {
        return mdcVersionMain;
    }

    /**
     * 获取子版本
     *
     * @return 子版本
     */
    public int getMdcVersionSub() {
        return mdcVersionSub;
    }
}

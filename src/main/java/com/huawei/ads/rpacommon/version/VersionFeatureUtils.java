package com.huawei.ads.rpacommon.version;

/**
 * mdc版本兼容工具类
 */
public class VersionFeatureUtils {
    /**
     * Version 0.0 is the default; both parts must be zero.
     */
    private static final int DEFAULT_VERSION = 0;

    /**
     * 查询当前版本是否为MDC默认版本（1.0以前为默认版本）
     *
     * @param mdcVersionMain 主版本号
     * @param mdcVersionSub  子版本号
     * @return 当前版本是否为MDC默认版本
     */
    public static boolean isDefaultVersion(int mdcVersionMain, int mdcVersionSub) {
        return mdcVersionMain == DEFAULT_VERSION && mdcVersionSub == DEFAULT_VERSION;
    }

    /**
     * 查询当前版本是否满足比较版本
     *
     * @param mdcVersionMain  mdcVersionMain
     * @param mdcVersionSub   mdcVersionSub
     * @param compareVersions compareVersions
     * @return 是否满足比较版本
     */
    public static boolean isVersionSatisfy(int mdcVersionMain, int mdcVersionSub, MdcVersion compareVersions) {
        // The main version decides first; the sub version is compared only when main versions are
        // equal, for example 1.5 satisfies VERSION_2_0 false and 2.0 satisfies it true.
        if (mdcVersionMain > compareVersions.getMdcVersionMain()) {
            return true;
        }
        if (mdcVersionMain < compareVersions.getMdcVersionMain()) {
            return false;
        }
        return mdcVersionSub >= compareVersions.getMdcVersionSub();
    }
}

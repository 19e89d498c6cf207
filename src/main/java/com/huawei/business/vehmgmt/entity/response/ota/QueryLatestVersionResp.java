/*
 * Reports whether the server has a newer version and its LatestVersionInfo. getVersion turns these
 * two fields into a display string.
 */
package com.huawei.business.vehmgmt.entity.response.ota;

import com.huawei.business.vehmgmt.entity.bean.ota.LatestVersionInfo;

/**
 * 查询服务端最新版本.
 */
public class QueryLatestVersionResp {
    /**
     * A primitive boolean defaulting to false, so a freshly built response reports no new version.
     */
    private boolean existLatest;

    private LatestVersionInfo versionInfo;

    /**
     * 版本号.
     *
     * @return 最新的版本号
     */
    public String getVersion() {
        // Both checks are needed. If existLatest is true but versionInfo is null, or versionInfo
        // is set but existLatest is false, the method returns "" instead of throwing or exposing a
        // stale version.
        if (existLatest && versionInfo != null) {
            return versionInfo.getPrettyVersion();
        }
        return "";
    }

    /**
     * 是否存在新版本.
     *
     * @return existLatest，true存在，false不存在
     */
    public boolean isExistLatest() {
        return existLatest;
    }

    /**
     * 新版本信息.
     *
     * @return 版本.
     */
    public LatestVersionInfo getVersionInfo() {
        return versionInfo;
    }

    /**
     * 设置新版本.
     *
     * @param existLatest 是否存在新版本
     */
    public void setExistLatest(boolean existLatest) {
        this.existLatest = existLatest;
    }

    /**
     * 设置新的版本信息.
     *
     * @param versionInfo 版本信息.
     */
    public void setVersionInfo(LatestVersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }
}

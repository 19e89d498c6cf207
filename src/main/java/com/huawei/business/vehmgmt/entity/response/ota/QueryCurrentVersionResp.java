/*
 * Adds a nullable install timestamp to the version fields inherited from VersionBaseInfo.
 */
package com.huawei.business.vehmgmt.entity.response.ota;

import com.huawei.business.vehmgmt.entity.bean.ota.VersionBaseInfo;

/**
 * 查询当前版本.
 */
public class QueryCurrentVersionResp extends VersionBaseInfo {
    /**
     * Fixed serialVersionUID for this class. Changing it breaks reading instances written with the
     * old value.
     */
    private static final long serialVersionUID = -5953594127591960103L;

    /**
     * Long rather than long, so null means not set.
     */
    private Long installDate;

    /**
     * installDate.
     *
     * @return installDate
     */
    public Long getInstallDate() {
        return installDate;
    }

    /**
     * 设置最新的升级安装时间.
     *
     * @param installDate 最新的升级安装时间.
     */
    public void setInstallDate(Long installDate) {
        this.installDate = installDate;
    }
}

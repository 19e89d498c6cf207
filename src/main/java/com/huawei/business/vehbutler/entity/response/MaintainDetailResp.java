/*
 * Serializable page of maintenance detail results: a list of MaintainDetailInfo plus a totalCount.
 * The two are set separately, and nothing here ties totalCount to the size of the list.
 */
package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * 保养详情查询结果
 */
public class MaintainDetailResp implements Serializable {
    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = -8048706963492343994L;

    private List<MaintainDetailInfo> maintainDetailInfos;

    /**
     * Reads 0 until set, while the list stays null until set.
     */
    private int totalCount;

    public List<MaintainDetailInfo> getMaintainDetailInfos() {
        return maintainDetailInfos;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setMaintainDetailInfos(List<MaintainDetailInfo> maintainDetailInfos) {
        this.maintainDetailInfos = maintainDetailInfos;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}

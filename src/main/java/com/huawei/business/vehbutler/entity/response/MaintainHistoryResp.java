/*
 * Serializable page of maintenance history: a list of MaintainHistoryInfo records plus a
 * totalCount. The two are set separately, and nothing here keeps the count equal to the list size.
 */
package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * 保养历史查询结果
 */
public class MaintainHistoryResp implements Serializable {
    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 2854534135146545761L;

    private List<MaintainHistoryInfo> maintainHistoryInfos;

    /**
     * Reads 0 until set, while the list stays null until set.
     */
    private int totalCount;

    public List<MaintainHistoryInfo> getMaintainHistoryInfos() {
        return maintainHistoryInfos;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setMaintainHistoryInfos(List<MaintainHistoryInfo> maintainHistoryInfos) {
        this.maintainHistoryInfos = maintainHistoryInfos;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}

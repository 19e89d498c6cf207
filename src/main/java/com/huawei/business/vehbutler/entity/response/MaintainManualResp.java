/*
 * Serializable page of maintenance-manual results: a list of MaintainManualInfo entries plus a
 * totalCount. The two are set separately, and nothing here keeps the count equal to the list size.
 */
package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * 保养手册查询结果
 */
public class MaintainManualResp implements Serializable {
    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = -3743090808404939769L;

    private List<MaintainManualInfo> maintainManualInfos;

    /**
     * Reads 0 until set, while the list stays null until set.
     */
    private int totalCount;

    public List<MaintainManualInfo> getMaintainManualInfos() {
        return maintainManualInfos;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setMaintainManualInfos(List<MaintainManualInfo> maintainManualInfos) {
        this.maintainManualInfos = maintainManualInfos;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}

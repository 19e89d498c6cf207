/*
 * Wraps a batch of digital-key events in one serializable object under the field dotEventDataList.
 */
package com.huawei.business.basebiz.bean;

import java.io.Serializable;
import java.util.List;

/**
 * DKEY事件上报列表
 */
public class DKeyEventReportListBean implements Serializable {

    /**
     * 序列号
     */
    private static final long serialVersionUID = -4398419580760335515L;

    private List<DKeyEventReportBean> dotEventDataList;

    /**
     * Keeps the caller's list reference, so later changes to that list show through.
     */
    public DKeyEventReportListBean(List<DKeyEventReportBean> dotEventDataList) {
        this.dotEventDataList = dotEventDataList;
    }
}

/*
 * Wraps a list of PeriodType entries. getItems returns the stored reference, which is null until
 * setItems is called.
 */
package com.huawei.business.vehbutler.entity.response;

import java.util.List;

/**
 * 服务周期类型列表响应数据
 */
public class PeriodTypeListResp {

    /**
     * 服务周期类型列表
     */
    private List<PeriodType> items;

    public List<PeriodType> getItems() {
        return items;
    }

    public void setItems(List<PeriodType> items) {
        this.items = items;
    }
}

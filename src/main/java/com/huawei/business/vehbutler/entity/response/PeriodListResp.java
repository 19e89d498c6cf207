/*
 * Wraps the list of bookable dates, each a PeriodData with its own time slots. The items field
 * stays null until setItems is called.
 */
package com.huawei.business.vehbutler.entity.response;

import java.util.List;

/**
 * 可预约服务周期列表
 */
public class PeriodListResp {
    private List<PeriodData> items;

    public List<PeriodData> getItems() {
        return items;
    }

    public void setItems(List<PeriodData> items) {
        this.items = items;
    }
}

/*
 * Wraps the list of QueryPeriodData items. getItems returns the stored reference, which is null
 * until set.
 */
package com.huawei.business.vehbutler.entity.response;

import java.util.List;

public class QueryPeriodListResp {

    private List<QueryPeriodData> items;

    public List<QueryPeriodData> getItems() {
        return items;
    }

    public void setItems(List<QueryPeriodData> items) {
        this.items = items;
    }
}

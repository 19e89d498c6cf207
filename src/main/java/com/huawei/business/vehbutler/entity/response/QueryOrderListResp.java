/*
 * Holds a list of ServiceOrderInfo items with a separate totalCount. The two are set
 * independently, so nothing here keeps totalCount equal to items.size().
 */
package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;
import java.util.List;

public class QueryOrderListResp implements Serializable {
    private long totalCount;

    /**
     * 订单列表
     */
    private List<ServiceOrderInfo> items;

    public List<ServiceOrderInfo> getItems() {
        return items;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setItems(List<ServiceOrderInfo> items) {
        this.items = items;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }
}

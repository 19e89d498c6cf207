/*
 * One page of shop results: an items list plus a totalCount that is set separately from the list,
 * so the count need not match the page's size.
 */
package com.huawei.business.vehbutler.entity.response;

import java.util.List;

public class ShopsPageResp {

    private List<ShopsData> items;
    private int totalCount;

    public List<ShopsData> getItems() {
        return this.items;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public void setItems(List<ShopsData> items) {
        this.items = items;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}

/*
 * Carries a list of PeriodType items through one getter and setter pair, and the list stays null
 * until set.
 */
package com.huawei.business.vehbutler.entity.response;

import java.util.List;

public class CancelReasonListResp {
    private List<PeriodType> items;

    public List<PeriodType> getItems() {
        return items;
    }

    public void setItems(List<PeriodType> items) {
        this.items = items;
    }
}

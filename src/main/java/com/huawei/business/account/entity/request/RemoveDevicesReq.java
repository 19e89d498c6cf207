package com.huawei.business.account.entity.request;

import java.util.List;

/**
 * Request body for removing trusted login devices by their ids.
 */
public class RemoveDevicesReq {
    private List<Long> ids;

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
}

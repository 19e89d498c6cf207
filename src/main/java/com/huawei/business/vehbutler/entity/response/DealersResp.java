package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;

/**
 * 经销商: one dealer of a district's list. Its callers hand it between the service, the API and the callback without reading or setting a field.
 */
public class DealersResp implements Serializable {
    private static final long serialVersionUID = 1L;
}

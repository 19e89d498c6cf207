package com.huawei.business.vehbutler.entity.request;

import java.io.Serializable;

/**
 * 区域门店查询请求. Its callers hand it between the service, the API and the callback without reading or setting a field.
 */
public class RegionShopsReq implements Serializable {
    private static final long serialVersionUID = 1L;
}

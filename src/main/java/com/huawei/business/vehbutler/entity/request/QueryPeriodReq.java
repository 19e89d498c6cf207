package com.huawei.business.vehbutler.entity.request;

import java.io.Serializable;

/**
 * 保养周期查询请求. Its callers hand it between the service, the API and the callback without reading or setting a field.
 */
public class QueryPeriodReq implements Serializable {
    private static final long serialVersionUID = 1L;
}
